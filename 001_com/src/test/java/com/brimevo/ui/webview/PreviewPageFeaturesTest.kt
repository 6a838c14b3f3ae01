/*
 * Robolectric tests of page features in WebViewActivity's preview: background media playback,
 * safe-area insets, video fit, page zoom, status bar tint from sampled page colors, and
 * fullscreen. preview saves the app, launches the activity with its id and waits for the WebView
 * to report the app's URL. It then fires onPageStarted by hand so the page-start scripts get
 * evaluated. Each test drives a bridge or a client callback directly and idles the main looper so
 * posted work runs before the WebView shadow or the window is checked.
 */
package com.brimevo.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brimevo.core.webview.BackgroundMediaScript
import com.brimevo.core.webview.MediaSessionBridge
import com.brimevo.core.webview.SafeAreaInsets
import com.brimevo.core.webview.SafeAreaInsetsBridge
import com.brimevo.core.webview.StatusBarPageColorTracker
import com.brimevo.core.webview.VideoElementFit
import com.brimevo.core.webview.WtaWebView
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.repository.WebAppRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreviewPageFeaturesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Previews [app] and waits until its page is loaded. */
    private fun preview(app: WebApp): Pair<ActivityScenario<WebViewActivity>, WebView> {
        val appId = runBlocking { WebAppRepository(AppDatabase.getInstance(context).webAppDao()).createWebApp(app) }
        val scenario = ActivityScenario.launch<WebViewActivity>(Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_APP_ID, appId))
        var webView: WebView? = null
        compose.waitUntil(10_000) {
            scenario.onActivity { webView = it.webView }
            webView?.let { shadowOf(it).lastLoadedUrl } == app.url
        }
        // The shadow WebView calls no client callbacks, so page start is fired here for the tests
        // that read page-start scripts.
        shadowOf(webView!!).webViewClient.onPageStarted(webView!!, app.url, null)
        return scenario to webView!!
    }

    @Test
    fun backgroundPlaybackKeepsAPlayingPageRunningWhenThePreviewPausesAndPausesItWhenPlaybackEnds() {
        val (scenario, webView) = preview(WebApp(name = "Radio", url = "https://radio.example/", webViewConfig = WebViewConfig(backgroundMediaPlayback = true)))
        // With backgroundMediaPlayback on, the install script is evaluated at page start.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains(BackgroundMediaScript.INSTALL))
        val session = shadowOf(webView).getJavascriptInterface(MediaSessionBridge.JS_INTERFACE) as MediaSessionBridge
        // The page reports that it is playing; idling the main looper runs whatever the bridge
        // posted.
        session.onPlaybackState(true)
        shadowOf(Looper.getMainLooper()).idle()

        // Moving to STARTED pauses the activity. While playback runs, the WebView is held instead
        // of paused, and the page is sent the hold script.
        scenario.moveToState(Lifecycle.State.STARTED)
        assertFalse(shadowOf(webView).wasOnPauseCalled())
        assertTrue((webView as WtaWebView).backgroundHold.held)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains(BackgroundMediaScript.HOLD_ON))

        // When playback stops while the activity stays paused, the hold is released and the
        // WebView is paused after all.
        session.onPlaybackState(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(webView.backgroundHold.held)
        assertTrue(shadowOf(webView).wasOnPauseCalled())
        scenario.close()
    }

    @Test
    fun pagesGetTheSafeAreaInsetsAndTheVideoFitAndTheAppsPageZoom() {
        // The settings are expected to keep supportZoom on for this app, even with zoomEnabled
        // false, since it sets pageZoomPercent 150.
        val (scenario, webView) = preview(WebApp(name = "Edge", url = "https://edge.example/", webViewConfig = WebViewConfig(zoomEnabled = false, pageZoomPercent = 150)))
        val pageStart = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(pageStart.contains(SafeAreaInsetsBridge.DOCUMENT_START_SCRIPT) && pageStart.contains(VideoElementFit.SCRIPT))
        assertTrue(webView.settings.supportZoom())

        val insets = SafeAreaInsets(top = 35, bottom = 12)
        // Publishing insets sends an update script to the page, and the bridge's getInsets returns
        // the same values as JSON.
        SafeAreaInsetsBridge.publish(insets)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SafeAreaInsetsBridge.updateScript(insets), shadowOf(webView).lastEvaluatedJavascript)
        val bridge = shadowOf(webView).getJavascriptInterface(SafeAreaInsetsBridge.JS_BRIDGE_NAME)
        // getJavascriptInterface returns an untyped object, so getInsets is called by reflection.
        assertEquals(insets.toJson(), bridge.javaClass.getMethod("getInsets").invoke(bridge))
        scenario.close()
    }

    @Test
    fun theBarsTakeTheEdgeColorsOfTheNewestPageSample() {
        val (scenario, webView) = preview(WebApp(name = "Tinted", url = "https://tinted.example/", webViewConfig = WebViewConfig(fullscreenEnabled = false)))
        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, "https://tinted.example/")
        // Sampling runs SAMPLE_DELAY_MS after a page finishes; the first page's sample callback is
        // kept as the stale one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StatusBarPageColorTracker.SAMPLE_DELAY_MS))
        assertEquals(StatusBarPageColorTracker.SAMPLE_SCRIPT, shadowOf(webView).lastEvaluatedJavascript)
        val stale = shadowOf(webView).lastEvaluatedJavascriptCallback
        // A second page starts and finishes, which queues a newer sample with its own callback.
        client.onPageStarted(webView, "https://tinted.example/next", null)
        client.onPageFinished(webView, "https://tinted.example/next")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StatusBarPageColorTracker.SAMPLE_DELAY_MS))
        val icons = WindowInsetsControllerCompat(scenario.activity().window, scenario.activity().window.decorView)
        // Before any sample is answered, the status bar has a light appearance, meaning dark
        // icons.
        assertTrue(icons.isAppearanceLightStatusBars)

        // The newest sample reports a dark top edge, rgb(20, 20, 60), so the light appearance
        // turns off and the icons become light.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote("""{"top":"rgb(20, 20, 60)","bottom":null,"page":"rgb(255, 255, 255)"}"""))
        assertFalse(icons.isAppearanceLightStatusBars)
        // The stale sample reports a near-white top, rgb(250, 250, 250), but it is ignored and the
        // appearance stays as the newest sample set it.
        stale.onReceiveValue(JSONObject.quote("""{"top":"rgb(250, 250, 250)","bottom":null,"page":null}"""))
        assertFalse(icons.isAppearanceLightStatusBars)
        scenario.close()
    }

    @Test
    fun fullScreenHidesTheSystemBars() {
        val (scenario, _) = preview(WebApp(name = "Full", url = "https://full.example/", webViewConfig = WebViewConfig(fullscreenEnabled = true)))
        // With fullscreenEnabled, the root insets report both the status bars and the navigation
        // bars as hidden.
        val insets = ViewCompat.getRootWindowInsets(scenario.activity().window.decorView)!!
        assertFalse(insets.isVisible(WindowInsetsCompat.Type.statusBars()))
        assertFalse(insets.isVisible(WindowInsetsCompat.Type.navigationBars()))
        scenario.close()
    }

    /**
     * Hands the activity out of onActivity for window checks; the !! fails if no activity was set.
     */
    private fun ActivityScenario<WebViewActivity>.activity(): WebViewActivity {
        var activity: WebViewActivity? = null
        onActivity { activity = it }
        return activity!!
    }
}
