/*
 * Covers Node.js app creation from a picked project folder: the screen reads the folder and picks
 * a build mode and a port, and the saved config is checked and, in one test, started. importFolder
 * writes the files and answers the folder picker with a tree Uri, then waits for NAME_FIELD, which
 * shows the folder has been read. createAndFind then saves the app and returns its id. A new
 * RuntimeMirror is made in setUp and shut down in tearDown, and tests that need Node call addNode
 * on it before importing.
 */
package com.brimevo.ui.screens

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.i18n.Strings
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.nodejs.NodeRuntime
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.AppType
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.ui.MainActivity
import com.brimevo.ui.TestDocumentsProvider
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.waitForText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class CreateNodeJsAppScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * lateinit because it is built from the rule's activity in setUp.
     */
    private lateinit var mirror: RuntimeMirror

    @Before
    fun setUp() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        // Earlier tests' apps stay in the process's database: Home is to show its empty state.
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
        // A new mirror for each test, so runtimes added by one test do not carry into the next.
        mirror = RuntimeMirror(compose.activity)
    }

    @After
    fun tearDown() {
        // Shuts down this test's mirror, which setUp replaces with a new one for the next test.
        mirror.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /** Opens the Node.js screen from Home and picks [files] as the project folder; waits for the app-name field. */
    private fun importFolder(name: String, files: Map<String, String>) {
        // Writes each file under cacheDir/name and makes the parent folders first, so nested paths
        // can be written.
        val folder = File(compose.activity.cacheDir, name).apply {
            files.forEach { (path, text) -> File(this, path).apply { parentFile!!.mkdirs() }.writeText(text) }
        }
        compose.waitForText(Strings.createApp)
        compose.onAllNodesWithText(Strings.createApp)[0].performClick()
        compose.waitForText(Strings.appTypeNodeJs)
        compose.onNodeWithText(Strings.appTypeNodeJs).performScrollTo().performClick()
        compose.waitForText(Strings.njsSelectProjectFolder)
        compose.onNodeWithText(Strings.njsSelectProjectFolder).performClick()
        val activity = shadowOf(compose.activity)
        val request = activity.nextStartedActivityForResult.intent
        // The folder goes back as a tree Uri from TestDocumentsProvider, the form a folder picker
        // returns, not as a plain file Uri.
        activity.receiveResult(request, Activity.RESULT_OK, Intent().setData(TestDocumentsProvider.treeUri(compose.activity, folder)))
        // The name field shows up only after the folder has been read; the 30-second limit covers
        // that scan.
        compose.waitUntil(30_000) { compose.onAllNodes(NAME_FIELD).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Returns the new app's database id. The wait for myApps also makes sure the screen is back on
     * Home before the test goes on.
     */
    private fun createAndFind(appName: String, viewModel: MainViewModel): Long {
        compose.onNode(NAME_FIELD).performTextReplacement(appName)
        compose.onNodeWithText(Strings.btnCreate).performClick()
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            viewModel.allSummaries.value.any { it.name == appName }
        }
        compose.waitForText(Strings.myApps)
        return viewModel.allSummaries.value.first { it.name == appName }.id
    }

    @Test
    fun expressBackendFolderIsSavedWithItsDetectedPortAndNodeServesIt() {
        // express in dependencies calls for Node, so the runtime is added to the mirror before the
        // import.
        mirror.addNode()
        // PORT=3917 in .env is the port the saved config must carry, and server.js listens on
        // process.env.PORT.
        importFolder("hello_node", mapOf(
            "package.json" to """{"name":"hello-node","main":"server.js","dependencies":{"express":"^4.19.0"}}""",
            "server.js" to "require('http').createServer((req, res) => res.end('Hello Node ' + req.url)).listen(process.env.PORT, '127.0.0.1');",
            ".env" to "PORT=3917\n",
        ))
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        val id = createAndFind("Hello Node", viewModel)
        val app = runBlocking { viewModel.getWebApp(id) }!!
        assertEquals(AppType.NODEJS_APP, app.appType)
        val config = app.nodejsConfig!!
        assertEquals(NodeJsBuildMode.API_BACKEND, config.mode)
        assertEquals(3917, config.port)
        val runtime = NodeRuntime(compose.activity)
        try {
            // getOrThrow turns a failed start into the test's failure, along with its exception.
            val url = runBlocking { runtime.start(config.projectId, config) }.getOrThrow()
            assertEquals("http://127.0.0.1:3917/", url)
            // server.js answers with the request path, so url plus api must return Hello Node
            // /api.
            assertEquals("Hello Node /api", URL(url + "api").readText())
        } finally {
            // In finally, so the server stops and the app is deleted even when an assert fails.
            runtime.stopServer()
            viewModel.deleteAppById(id)
        }
    }

    @Test
    fun folderWithoutServerDependenciesIsStaticAndDownloadsNoRuntime() {
        // Only vite, and only in devDependencies, so no server dependency is found.
        importFolder("static_node", mapOf(
            "package.json" to """{"name":"static-site","devDependencies":{"vite":"^5.0.0"}}""",
            "index.html" to "<h1>Static</h1>",
        ))
        // Checked after the import: this test added no Node to the mirror, and the import did not
        // fetch it.
        assertFalse(NodeDependencyManager.isNodeReady(compose.activity))
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        val id = createAndFind("Static Node", viewModel)
        assertEquals(NodeJsBuildMode.STATIC, runBlocking { viewModel.getWebApp(id) }!!.nodejsConfig!!.mode)
        viewModel.deleteAppById(id)
    }

    @Test
    fun failedDependencyInstallShowsItsDiagnosis() {
        // Node is added so the failure comes from the dependency install, not from a missing
        // runtime.
        mirror.addNode()
        importFolder("unreachable_registry", mapOf(
            "package.json" to """{"name":"offline-node","main":"server.js","dependencies":{"express":"^4.19.0"}}""",
            "server.js" to "",
            // npm's registry is a closed local port: the install fails to connect.
            ".npmrc" to "registry=http://127.0.0.1:9/\nfetch-retries=0\n",
        ))
        // Matches only the clickable node with this title, since the same text may also appear
        // where it cannot be clicked.
        compose.onNode(hasText(Strings.installDepsInAppTitle) and hasClickAction()).performScrollTo().performClick()
        // The connection failure must be diagnosed as the network case, shown with a title and a
        // message.
        compose.waitForText(Strings.installDiagNetworkTitle)
        compose.onNodeWithText(Strings.installDiagNetworkMessage).assertExists()
    }

    private companion object {
        /**
         * An editable node that has labelAppName as its text or label; its appearance marks the
         * end of the folder scan.
         */
        val NAME_FIELD = hasSetTextAction() and hasText(Strings.labelAppName)
    }
}
