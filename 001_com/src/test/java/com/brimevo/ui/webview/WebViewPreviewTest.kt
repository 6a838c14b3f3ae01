/*
 * Tests the web app preview screen under Robolectric: each test stores a WebApp through the
 * repository, launches WebViewActivity with the new row id, and waits on Compose semantics or the
 * shadow WebView for results. The checks cover the activation dialog, show-once announcements,
 * background music, back button modes, auto refresh and the ActivationManager rules for code
 * types. The database and the managers' stored state outlive one ActivityScenario, so the restart
 * checks can launch the same id twice. The auto refresh and activation checks call
 * restartAutoRefresh and ActivationManager directly, without launching an activity.
 */
package com.brimevo.ui.webview

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.i18n.Strings
import com.brimevo.core.webview.AutoRefreshController
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.components.ACTIVATION_CODE_FIELD
import android.webkit.WebView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class WebViewPreviewTest {
    /**
     * An empty rule, because ActivityScenario starts each activity itself; the rule only finds and
     * drives whatever Compose content that activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val url = "https://preview.example/"

    /**
     * Returns the id that createWebApp gives the new row, which launch passes as EXTRA_APP_ID;
     * runBlocking is needed because the tests themselves are not suspending.
     */
    private fun save(app: WebApp): Long =
        runBlocking { WebAppRepository(AppDatabase.getInstance(context).webAppDao()).createWebApp(app) }

    private fun launch(appId: Long): ActivityScenario<WebViewActivity> =
        ActivityScenario.launch(Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_APP_ID, appId))

    /**
     * onActivity runs its block on the main thread before it returns, so the captured variable is
     * set by the time the !! is reached.
     */
    private fun ActivityScenario<WebViewActivity>.activity(): WebViewActivity {
        var activity: WebViewActivity? = null
        onActivity { activity = it }
        return activity!!
    }

    /** Waits until the preview has loaded the app's page into its WebView. */
    private fun ActivityScenario<WebViewActivity>.awaitPageLoad(): WebView {
        // A missing WebView or a different last URL keeps it polling; after 10 seconds waitUntil
        // throws and the test fails.
        compose.waitUntil(10_000) { activity().webView?.let { shadowOf(it).lastLoadedUrl } == url }
        return activity().webView!!
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun noText(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()

    @Test
    fun wrongCodeKeepsTheDialogAndTheRightCodeActivatesAcrossRestarts() {
        val appId = save(
            WebApp(name = "Locked", url = url, activationEnabled = true, activationCodes = listOf(ActivationCode("GOOD-1")))
        )
        val first = launch(appId)
        waitForText(Strings.enterActivationCode)
        compose.onNodeWithTag(ACTIVATION_CODE_FIELD).performTextInput("WRONG")
        compose.onNodeWithText(Strings.activate).performClick()
        waitForText(Strings.invalidActivationCode)
        // No URL was ever loaded, so the wrong code did not unlock the page.
        assertNull(shadowOf(first.activity().webView!!).lastLoadedUrl)

        // performTextInput adds to the text already in the field, so without clearing it the field
        // would read "WRONGGOOD-1".
        compose.onNodeWithTag(ACTIVATION_CODE_FIELD).performTextClearance()
        compose.onNodeWithTag(ACTIVATION_CODE_FIELD).performTextInput("GOOD-1")
        compose.onNodeWithText(Strings.activate).performClick()
        first.awaitPageLoad()
        assertTrue(noText(Strings.enterActivationCode))
        first.close()

        val second = launch(appId)
        second.awaitPageLoad()
        assertTrue(noText(Strings.enterActivationCode))
        second.close()
    }

    @Test
    fun launchThatSpendsAOneUseCodeShowsTheActivationDialog() {
        val code = ActivationCode("ONCE-1", type = com.brimevo.core.activation.ActivationCodeType.USAGE_LIMITED, usageLimit = 1)
        val appId = save(WebApp(name = "Once", url = url, activationEnabled = true, activationCodes = listOf(code)))
        // Uses the code's single allowed use before the app is launched, so the launch finds it
        // already spent.
        runBlocking { ActivationManager(context).verifyActivationCode(appId, "ONCE-1", listOf(code)) }

        val scenario = launch(appId)
        waitForText(Strings.enterActivationCode)
        compose.onNodeWithTag(ACTIVATION_CODE_FIELD).performTextInput("ONCE-1")
        compose.onNodeWithText(Strings.activate).performClick()
        waitForText(Strings.invalidActivationCode)
        // The spent code is refused in the dialog, and the WebView still has no page loaded.
        assertNull(shadowOf(scenario.activity().webView!!).lastLoadedUrl)
        scenario.close()
    }

    @Test
    fun showOnceAnnouncementShowsOncePerVersion() {
        // showOnce together with version 1 means that once this version is dismissed, it should
        // stay hidden on later launches.
        val announcement = Announcement(title = "Release notes", content = "New things", showOnce = true, version = 1)
        val appId = save(WebApp(name = "News", url = url, announcementEnabled = true, announcement = announcement))
        val first = launch(appId)
        waitForText("Release notes")
        compose.onNodeWithText(Strings.gotIt).performClick()
        compose.waitUntil(5_000) { noText("Release notes") }
        // The shown mark is written off the main thread: closing before it lands would cancel it
        compose.waitUntil(5_000) { !runBlocking { AnnouncementManager(context).shouldShowAnnouncement(appId, announcement) } }
        first.close()

        val second = launch(appId)
        second.awaitPageLoad()
        // Runs any pending main-thread work, so an announcement still queued after the page load
        // would show up before the check.
        ShadowLooper.idleMainLooper()
        assertTrue(noText("Release notes"))
        second.close()
        // The shown mark belongs to version 1 only; the same announcement at version 2 counts as
        // unseen again.
        assertTrue(runBlocking { AnnouncementManager(context).shouldShowAnnouncement(appId, announcement.copy(version = 2)) })
    }

    @Test
    fun bgmPlaysTheFirstTrackOnceThePageStartsAndLeavingReleasesIt() {
        val first = "/music/first.mp3"
        // Registers this path with a 60,000 ms duration and no preparation delay, so the shadow
        // player can prepare it and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), ShadowMediaPlayer.MediaInfo(60_000, 0))
        var player: ShadowMediaPlayer? = null
        // Captures the shadow of the player the app creates, so the test can read its state and
        // data source later.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        // The list is out of order: "First" has sortOrder 0 but comes second, so the test shows
        // that play order follows sortOrder, not list position.
        val playlist = listOf(BgmItem(name = "Second", path = "/music/second.mp3", sortOrder = 1), BgmItem(name = "First", path = first, sortOrder = 0))
        val scenario = launch(save(WebApp(name = "Music", url = url, bgmEnabled = true, bgmConfig = BgmConfig(playlist = playlist))))
        val webView = scenario.awaitPageLoad()
        // Loading the page alone creates no player; the music waits for the page-start callback.
        assertNull(player)
        // The shadow WebView records loads but does not run the client's callbacks, so the test
        // calls onPageStarted itself.
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        ShadowLooper.idleMainLooper()
        compose.waitForIdle()
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
        assertEquals(DataSource.toDataSource(first), player!!.dataSource)
        scenario.close()
        // Closing the activity must release the player, which moves the shadow to END.
        assertEquals(ShadowMediaPlayer.State.END, player!!.state)
    }

    @Test
    fun backExitFinishesAndGoBackExitWalksHistoryThenKeepsThePage() {
        val exitId = save(WebApp(name = "Exit", url = url, webViewConfig = WebViewConfig(backButtonBehavior = WebViewConfig.BACK_EXIT)))
        val exit = launch(exitId)
        exit.awaitPageLoad()
        exit.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // With BACK_EXIT, a single back press finishes the activity at once, even though a page is
        // loaded.
        assertTrue(exit.activity().isFinishing)
        exit.close()

        val backId = save(WebApp(name = "Back", url = url, webViewConfig = WebViewConfig(backButtonBehavior = WebViewConfig.BACK_GO_BACK_EXIT)))
        val back = launch(backId)
        val webView = back.awaitPageLoad()
        // Fakes history, so the back press has somewhere to go once the page declines it.
        shadowOf(webView).setCanGoBack(true)
        back.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The page is asked first (an Escape key event); it did not handle it.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("false")
        // The page returned "false" and history exists, so exactly one goBack was made.
        assertEquals(1, shadowOf(webView).goBackInvocations)

        shadowOf(webView).setCanGoBack(false)
        back.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("false")
        // With no history and the page not handling the key, BACK_GO_BACK_EXIT still leaves the
        // activity open, keeping the page.
        assertFalse(back.activity().isFinishing)
        back.close()
    }

    @Test
    fun autoRefreshWaitsForActivationAndRunsAtLeastEverySecond() = runBlocking {
        val app = WebApp(
            name = "Refresh", url = url, activationEnabled = true,
            webViewConfig = WebViewConfig(autoRefreshEnabled = true, autoRefreshIntervalSec = 0)
        )
        val controller = mutableStateOf<AutoRefreshController?>(null)
        val activated = mutableStateOf(false)
        val webView = WebView(context)
        val webViewRef = mutableStateOf<WebView?>(webView)
        // No engine surface is given, so a refresh can only reach the plain WebView.
        val surfaceRef = mutableStateOf<BrowserSurface?>(null)

        restartAutoRefresh(controller, mutableStateOf(app), activated, surfaceRef, webViewRef)
        // activationEnabled is true and the app is not yet activated, so no controller is created.
        assertNull(controller.value)

        activated.value = true
        restartAutoRefresh(controller, mutableStateOf(app), activated, surfaceRef, webViewRef)
        assertEquals(1, controller.value!!.intervalSec)
        // Advances the main looper by exactly the 1-second interval, which should produce exactly
        // one reload.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, shadowOf(webView).reloadInvocations)
        // Stopped so its repeating reloads do not continue past this test.
        controller.value!!.stop()
    }

    @Test
    fun timeLimitedCodeGivesARemainingDaysNoticeAndUsageLimitEndsActivation() = runBlocking {
        val manager = ActivationManager(context)
        val timed = ActivationCode("T-30", type = com.brimevo.core.activation.ActivationCodeType.TIME_LIMITED, validityDays = 30)
        val timedId = save(WebApp(name = "Timed", url = url))
        manager.verifyActivationCode(timedId, "T-30", listOf(timed))
        // A 30-day code activated just now gives a notice of 29 remaining days, not 30.
        assertEquals(29L, manager.remainingDaysNoticeForLaunch(timedId, listOf(timed))!!.days)

        val counted = ActivationCode("U-1", type = com.brimevo.core.activation.ActivationCodeType.USAGE_LIMITED, usageLimit = 1)
        val countedId = save(WebApp(name = "Counted", url = url))
        manager.verifyActivationCode(countedId, "U-1", listOf(counted))
        assertTrue(manager.getStatus(countedId).isValid())
        manager.recordLaunch(countedId)
        // With usageLimit 1, one recorded launch uses up the code, and the status turns invalid.
        assertFalse(manager.getStatus(countedId).isValid())
    }

    @Test
    fun remoteActivationOverPlainHttpIsRefused() = runBlocking {
        val appId = save(WebApp(name = "Remote", url = url))
        // The verify URL uses plain http; the result must be an Error, and nothing may be stored
        // as activated.
        val result = ActivationManager(context).verifyRemote(
            appId, "ANY", com.brimevo.data.model.RemoteActivationConfig(enabled = true, verifyUrl = "http://activation.invalid/verify", publicKey = "AAAA")
        )
        assertTrue(result is com.brimevo.core.activation.ActivationResult.Error)
        assertFalse(ActivationManager(context).getStatus(appId).isActivated)
    }
}
