/*
 * Runs MainActivity under Robolectric and exercises the local MCP server that HostMcpController
 * runs while advanced features are on. Tests turn the feature on through the About screen or
 * HostRuntimePrefs, wait for the Running state, then post JSON-RPC calls to its port with the
 * bearer token held in prefs. switchOff turns the feature and onboarding back off after each test
 * and waits for Off, so the next test starts with no server.
 */
package com.brimevo.core.agent.mcp

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.brimevo.core.host.HostRuntimePrefs
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalMcpServerTest {
    /**
     * Launches MainActivity for each test; the prefs objects are built on this activity.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var prefs: HostRuntimePrefs

    @Before
    fun setUp() {
        prefs = HostRuntimePrefs(compose.activity)
    }

    @After
    fun switchOff() {
        runBlocking {
            prefs.setAdvancedFeaturesEnabled(false)
            OnboardingPrefs(compose.activity).setCompleted(false)
        }
        // The server stops after the preference changes, not at once, so teardown waits for Off.
        compose.waitUntil(10_000) { HostMcpController.state.value == HostMcpController.State.Off }
    }

    private fun waitUntilRunning() = compose.waitUntil(10_000) { HostMcpController.state.value is HostMcpController.State.Running }

    /** Posts a JSON-RPC call to the server; the status and body it answers. */
    private fun post(method: String, params: String, token: String?): Pair<Int, String> {
        // Valid only while the state is Running; the cast throws otherwise.
        val port = (HostMcpController.state.value as HostMcpController.State.Running).port
        val conn = URL(HostMcpController.endpoint(port)).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        token?.let { conn.setRequestProperty("Authorization", "Bearer $it") }
        conn.outputStream.use { it.write("""{"jsonrpc":"2.0","id":1,"method":"$method","params":$params}""".toByteArray()) }
        val code = conn.responseCode
        // HttpURLConnection's inputStream throws for error statuses, so those bodies come from
        // errorStream, which may be null, hence the empty fallback.
        val body = (if (code < 400) conn.inputStream else conn.errorStream)?.use { it.readBytes().decodeToString() }.orEmpty()
        return code to body
    }

    @Test
    fun switchOnAboutServesToolsOnlyForTheCurrentToken() {
        // Completing onboarding lets Home show My apps, where the More menu leads to About.
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.menuAbout).performScrollTo().performClick()
        // About scrolls until the advanced features text is shown; clicking it turns the feature
        // on.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(Strings.advancedFeaturesDesc))
        compose.onNodeWithText(Strings.advancedFeaturesDesc).performClick()
        waitUntilRunning()
        // Brings the rotate-token control into view for the later click.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(Strings.localMcpRotateToken))

        val token = runBlocking { prefs.mcpToken() }
        val (code, body) = post("tools/list", "{}", token)
        assertEquals(200, code)
        assertTrue(body.contains("\"name\":\"WriteFile\"") && body.contains("\"inputSchema\""))
        // Without an Authorization header the server answers 401.
        assertEquals(401, post("tools/list", "{}", null).first)

        compose.onNodeWithText(Strings.localMcpRotateToken).performClick()
        // The new token lands in prefs after the click, so the test waits until it differs.
        compose.waitUntil(10_000) { runBlocking { prefs.mcpToken() } != token }
        // The old token stops working; only the new one is accepted.
        assertEquals(401, post("tools/list", "{}", token).first)
        assertEquals(200, post("tools/list", "{}", runBlocking { prefs.mcpToken() }).first)
    }

    @Test
    fun writeToolRunsAfterTheUserAllowsItInTheApp() {
        runBlocking { prefs.setAdvancedFeaturesEnabled(true) }
        waitUntilRunning()
        val token = runBlocking { prefs.mcpToken() }
        var answer: Pair<Int, String>? = null
        // The call blocks until the user answers, so it runs on its own thread while the test
        // clicks Allow in the app.
        val call = thread { answer = post("tools/call", """{"name":"WriteFile","arguments":{"path":"hello.txt","content":"hi"}}""", token) }
        compose.waitForText(Strings.agentPermissionRequired)
        compose.onNodeWithText(Strings.agentPermissionAllow).performClick()
        // If the call never returns, answer stays null and the !! below fails the test.
        call.join(10_000)
        assertEquals(200, answer!!.first)
        assertTrue(answer!!.second.contains("Wrote hello.txt") && answer!!.second.contains("\"isError\":false"))
        val read = post("tools/call", """{"name":"ReadFile","arguments":{"path":"hello.txt"}}""", token).second
        // ReadFile sees the file WriteFile made; the failure message shows the whole body.
        assertTrue(read, read.contains("hi"))
    }
}
