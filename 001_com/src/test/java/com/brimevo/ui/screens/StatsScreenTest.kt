/*
 * Tests the statistics screen from the home screen's overflow menu. One test opens an app in the
 * WebView preview, waits until the database holds its launch and a session duration, checks the
 * stats row, and then clears it. The other runs health checks against a local MockWebServer that
 * first answers and then fails. openHome starts the server, marks onboarding done and deletes
 * every stored app, so each test sees only the apps it creates; tearDown undoes the first two.
 * openStats is called only after the test's data is in place.
 */
package com.brimevo.ui.screens

import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.createAppInRepository
import com.brimevo.ui.waitForText
import com.brimevo.ui.webview.WebViewActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * One server for each test instance; both tests point their app's URL at its port.
     */
    private val server = MockWebServer()
    private lateinit var viewModel: MainViewModel

    @Before
    fun openHome() {
        server.start()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        // Takes the same MainViewModel the activity uses, so the apps created through it show up
        // in the running UI.
        viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // Deleting every app left over from earlier tests keeps the app list and the stats
        // rankings down to this test's own app.
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
    }

    @After
    fun tearDown() {
        server.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    private fun openStats() {
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.menuStats).performScrollTo().performClick()
        compose.waitForText(Strings.statsRankings)
    }

    @Test
    fun anAppOpenedInThePreviewShowsALaunchInStatsUntilCleared() {
        // The preview loads this server's root page.
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Usage", url = "http://127.0.0.1:${server.port}/")) }
        compose.waitForText("Usage")
        compose.onNodeWithText("Usage").performClick()
        // The preview loads the app and writes its records off the main thread.
        val stats = AppStatsRepository(AppDatabase.getInstance(compose.activity).appUsageStatsDao())
        // Clicking the app only records an intent to start WebViewActivity, so it is launched here
        // from that intent; use closes it when the block ends.
        ActivityScenario.launch<WebViewActivity>(shadowOf(compose.activity).nextStartedActivity).use {
            // The launch count is written off the main thread, so the test polls the database
            // rather than the UI.
            compose.waitUntil(30_000) { runBlocking { stats.allStats.first() }.any { it.launchCount == 1 } }
            // Robolectric's clock stands still unless moved: the preview stays open for a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // The session duration is checked only after the preview has closed; a nonzero value shows
        // that the second of open time was counted.
        compose.waitUntil(10_000) { runBlocking { stats.allStats.first() }.any { it.launchCount == 1 && it.lastSessionDurationMs > 0 } }

        openStats()
        // One launch and a session of about a second show as the under-one-minute duration label.
        compose.waitForText("${Strings.statsLaunches}: 1 · ${Strings.statsDurationUnderOneMinute}")
        compose.onNodeWithContentDescription(Strings.statsClearAll).performClick()
        compose.onNodeWithText(Strings.confirm).performClick()
        // After Clear all and its confirmation, the same app's row shows zero launches.
        compose.waitForText("${Strings.statsLaunches}: 0 · ${Strings.statsDurationUnderOneMinute}")
    }

    @Test
    fun checkNowShowsOnlineThenOfflineWhenTheServerFails() {
        // The dispatcher reads this local on each request, so setting it later turns every
        // following answer from ok into a 500 without restarting the server.
        var failing = false
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (failing) MockResponse().setResponseCode(500) else MockResponse().setBody("ok")
        }
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Beta", url = "http://127.0.0.1:${server.port}/")) }
        openStats()

        // This is the button without an app name, the check for every app, and it runs before any
        // request fails.
        compose.onNodeWithContentDescription(Strings.healthCheckNow).performClick()
        waitForSubstring(Strings.healthOnline)
        failing = true
        // The per-app button's content description adds the app's name; here it targets Beta
        // alone, after the server has started failing.
        compose.onNodeWithContentDescription("${Strings.healthCheckNow} Beta").performScrollTo().performClick()
        waitForSubstring(Strings.healthOffline)
    }

    /**
     * Matches substrings because the status word appears inside a longer label; it gives up after
     * ten seconds.
     */
    private fun waitForSubstring(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }
}
