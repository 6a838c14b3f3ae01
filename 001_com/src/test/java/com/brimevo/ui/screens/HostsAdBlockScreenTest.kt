/*
 * Checks the hosts ad-block screen using a local MockWebServer that serves a hosts list with two
 * rules. openAndImportFromUrl goes from Home's More menu to the screen, imports the list from the
 * server's URL and waits for the success text with the count 2. blocks builds a fresh AdBlocker,
 * prepares its runtime filters and asks whether a URL would be blocked. The tests cover the rules
 * taking effect and then stopping when the source's toggle is turned off, cancelling a refresh
 * from the UI, and, calling AdBlocker directly, that a failed or cancelled download keeps no
 * source.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.adblock.importHostsFromUrl
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HostsAdBlockScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * JUnit makes a new instance for each test, so each test gets its own server; responses are
     * served in the order they are enqueued.
     */
    private val server = MockWebServer()
    private val hosts = "# test list\n0.0.0.0 ads.tracker.test\n0.0.0.0 pixel.tracker.test\n"

    @Before
    fun setUp() {
        server.start()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
    }

    @After
    fun tearDown() {
        server.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /**
     * A new AdBlocker is built and its runtime filters prepared on every call, so no blocker state
     * carries from one check to the next within a test.
     */
    private fun blocks(context: Context, url: String): Boolean = AdBlocker().run {
        runBlocking { prepareRuntimeFilters(context, true, emptyList(), emptyList(), true) }
        shouldBlock(url)
    }

    /** Opens the screen from Home and imports the local server's hosts list from its URL. */
    private fun openAndImportFromUrl() {
        // Only one response is enqueued here, for the import request.
        server.enqueue(MockResponse().setBody(hosts))
        val url = server.url("/lists/hosts.txt").toString()
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.waitForText(Strings.menuHostsAdBlock)
        compose.onNodeWithText(Strings.menuHostsAdBlock).performScrollTo().performClick()
        compose.waitForText(Strings.hostsAdBlockSubtitle)

        compose.onNodeWithContentDescription(Strings.importFromUrl).performClick()
        compose.onNode(hasSetTextAction() and hasText(Strings.importHostsUrlHint)).performTextInput(url)
        compose.onNodeWithText(Strings.confirm).performClick()
        // importHostsSuccess is a format string, filled here with the count 2.
        compose.waitForText(String.format(Strings.importHostsSuccess, 2))
    }

    @Test
    fun downloadedSourceBlocksItsHostsUntilDisabled() {
        openAndImportFromUrl()
        compose.onNodeWithText(Strings.hostsActiveRulesCount.format(2)).assertExists()
        // A host from the list is blocked and a host not in it is not.
        assertTrue(blocks(compose.activity, "https://ads.tracker.test/banner.js"))
        assertFalse(blocks(compose.activity, "https://news.test/"))

        compose.onNodeWithText(Strings.hostsFilterDownloaded).performClick()
        // Scrolls the list until a toggle is on screen; onNode(isToggleable()) then requires it to
        // be the only one.
        compose.onNode(hasScrollAction()).performScrollToNode(isToggleable())
        compose.onNodeWithText("hosts.txt").assertExists()
        compose.onNode(isToggleable()).performClick()
        // Polled for up to 10 s until the listed URL is no longer blocked.
        compose.waitUntil(10_000) { !blocks(compose.activity, "https://ads.tracker.test/banner.js") }
    }

    @Test
    fun cancelledDownloadLeavesTheCardReadyToDownloadAgain() {
        openAndImportFromUrl()
        // 200 copies of the 64-byte list make 12,800 bytes, and at 64 bytes per second the refresh
        // would take about 200 s, leaving plenty of time to tap Cancel.
        server.enqueue(MockResponse().setBody(hosts.repeat(200)).throttleBody(64, 1, TimeUnit.SECONDS))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(Strings.refresh))
        compose.onNodeWithText(Strings.refresh).performClick()
        compose.waitForText(Strings.cancel)
        compose.onNodeWithText(Strings.cancel).performClick()
        compose.waitForText(Strings.downloadCanceled)
        compose.onNodeWithText(Strings.refresh).assertExists()
        // After cancelling, no Cancel label remains anywhere on screen.
        assertTrue(compose.onAllNodesWithText(Strings.cancel).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun failedOrCancelledDownloadLeavesNoSource() = runBlocking {
        val context = compose.activity
        server.enqueue(MockResponse().setResponseCode(500))
        val blocker = AdBlocker()
        // A 500 response makes the import return a failed Result whose message is HTTP 500.
        val failed = blocker.importHostsFromUrl(server.url("/500").toString(), context, saveAfterImport = true)
        assertEquals("HTTP 500", failed.exceptionOrNull()?.message)

        server.enqueue(MockResponse().setBody(hosts.repeat(200)).throttleBody(64, 1, TimeUnit.SECONDS))
        // Runs on the IO dispatcher with allowCancellation set, so it can be cancelled while the
        // throttled body is still arriving.
        val download = async(Dispatchers.IO) {
            blocker.importHostsFromUrl(server.url("/slow").toString(), context, allowCancellation = true)
        }
        // After 1.5 s of the throttled body the download is still far from complete when it is
        // cancelled.
        delay(1500)
        download.cancel()
        // join waits for the cancelled download to finish, bounded at 5 s.
        withTimeout(5_000) { download.join() }
        assertTrue(blocker.enabledHostsSources.isEmpty())
        // A second AdBlocker loads the stored registry to show that neither download left a source
        // or a rule count behind.
        AdBlocker().apply { loadSourcesRegistry(context) }.let { assertTrue(it.enabledHostsSources.isEmpty() && it.sourceRuleCounts.isEmpty()) }
    }
}
