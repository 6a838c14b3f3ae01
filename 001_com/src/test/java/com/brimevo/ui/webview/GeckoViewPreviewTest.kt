/*
 * Drives the path from engine download to a page running in GeckoView. A MockWebServer serves a
 * small zip as the engine artifact, and the downloader fetches it. Onboarding is then marked
 * complete, an app set to the GECKOVIEW engine is added through MainViewModel and tapped on Home,
 * and the started WebViewActivity is launched until its GeckoViewEngine reports the app's URL. The
 * tests then check blob downloads, plus share and NativeBridge messages sent through built-in web
 * extensions. The After hook undoes what the tests change: the server, the installed engine and
 * the onboarding flag.
 */
package com.brimevo.ui.webview

import android.content.Intent
import android.os.Environment
import android.util.Base64
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.brimevo.core.engine.EngineManager
import com.brimevo.core.engine.EngineType
import com.brimevo.core.engine.GeckoViewEngine
import com.brimevo.core.engine.download.DownloadState
import com.brimevo.core.engine.download.GeckoEngineDownloader
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.NativeBridgeCapabilities
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.createAppInRepository
import com.brimevo.ui.waitForText
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.json.JSONObject
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.WebExtension
import org.mozilla.geckoview.WebResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GeckoViewPreviewTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A new server is created for each test instance; it is started only inside openThroughGecko,
     * after its one response is queued.
     */
    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
        // Removing the engine and clearing onboarding stop a later test from starting with
        // GeckoView installed or with Home already shown.
        EngineManager(compose.activity).removeEngine(EngineType.GECKOVIEW)
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /** Downloads the engine from the local server, then opens [app] from Home, whose page shows in GeckoView. */
    private fun openThroughGecko(app: WebApp): Pair<ActivityScenario<WebViewActivity>, WebViewActivity> {
        val bytes = ByteArrayOutputStream()
        // The body is a zip with a single classes.jar entry of 1024 bytes, each set to 7, so the
        // downloader receives a well-formed archive.
        ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("classes.jar")); it.write(ByteArray(1024) { 7 }); it.closeEntry() }
        // The response is queued before start, so the first request the downloader makes receives
        // it.
        server.enqueue(MockResponse().setBody(Buffer().write(bytes.toByteArray())))
        server.start()
        val downloader = GeckoEngineDownloader(compose.activity, server.url("/maven").toString())
        // download is awaited inside runBlocking, so the state read on the next line is the final
        // one.
        runBlocking { downloader.download() }
        assertEquals(DownloadState.Completed, downloader.state.value)

        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // The copy replaces any apkExportConfig the caller set, so every app opened here asks for
        // GeckoView.
        runBlocking { viewModel.createAppInRepository(app.copy(apkExportConfig = ApkExportConfig(engineType = "GECKOVIEW"))) }
        compose.waitForText(app.name)
        compose.onNodeWithText(app.name).performClick()

        // Tapping the app only records the intent on the shadow activity; Robolectric does not
        // start it, so the test launches it itself.
        val started = shadowOf(compose.activity).nextStartedActivity
        val scenario = ActivityScenario.launch<WebViewActivity>(started)
        var activity: WebViewActivity? = null
        // Polls for up to 10 seconds, re-reading the activity on each pass. While the engine is
        // not a GeckoViewEngine the cast gives null and the wait goes on.
        compose.waitUntil(10_000) {
            scenario.onActivity { activity = it }
            (activity?.browserSurface?.engine as? GeckoViewEngine)?.currentUrl == app.url
        }
        // activity is non-null here because the wait ends only after onActivity has set it.
        return scenario to activity!!
    }

    @Test
    fun withTheEngineDownloadedAGeckoViewAppOpensThroughGeckoViewEngine() {
        val (scenario, activity) = openThroughGecko(WebApp(name = "Geckoed", url = "https://gecko.test/page"))
        val engine = activity.browserSurface!!.engine as GeckoViewEngine
        // With GeckoView in use, the activity holds no WebView.
        assertNull(activity.webView)
        assertTrue(engine.session.isOpen)
        // The engine's view displays the same session that the engine opened.
        assertEquals(engine.session, engine.view.session)

        // A blob: download comes with its bytes in the response and is saved from that stream.
        engine.session.contentDelegate!!.onExternalResponse(
            engine.session,
            WebResponse("blob:https://gecko.test/9", mapOf("Content-Type" to "text/plain", "webresponseinfo-filename" to "gecko.txt"), "gecko bytes".byteInputStream())
        )
        val saved = File(compose.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "gecko.txt")
        // Idles the main looper on each poll so any work posted to the main thread runs before the
        // file is checked again.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); saved.isFile && saved.readText() == "gecko bytes" }
        scenario.close()
    }

    /** What a built-in extension's content script in the page sends to the native app [nativeApp]. */
    private fun sendFromPage(engine: GeckoViewEngine, extension: String, nativeApp: String, message: JSONObject): JSONObject {
        val runtime = GeckoRuntime.getDefault(compose.activity)
        var installed: WebExtension? = null
        // The extension is loaded from the app's assets folder named by extension.
        runtime.webExtensionController.installBuiltIn("resource://android/assets/web_extensions/$extension/").accept({ installed = it })
        var reply: Any? = null
        engine.session.webExtensionController.sendNativeMessage(installed!!, nativeApp, message.toString()).accept({ reply = it })
        compose.waitUntil(10_000) { reply != null }
        // The native reply arrives as a JSON string and is parsed for the caller.
        return JSONObject(reply as String)
    }

    @Test
    fun aGeckoViewPagesShareAndNativeBridgeReachTheAppThroughTheExtensions() {
        val (scenario, activity) = openThroughGecko(
            WebApp(
                name = "Sharing Gecko", url = "https://gecko.test/share",
                webViewConfig = WebViewConfig(enableNativeBridge = true, nativeBridgeCapabilities = NativeBridgeCapabilities(privateNetwork = false))
            )
        )
        val engine = activity.browserSurface!!.engine as GeckoViewEngine
        // Each share call sends one message to the wta_share extension's native app, which has the
        // same name.
        fun share(vararg fields: Pair<String, String>) = sendFromPage(engine, "wta_share", "wta_share", JSONObject(mapOf(*fields)))

        // begin returns the id that ties the following file, chunk and finish messages to one
        // share.
        val id = share("op" to "begin", "title" to "Notes", "text" to "From Gecko", "url" to "").getString("id")
        assertTrue(share("op" to "file", "id" to id, "name" to "notes.txt", "mime" to "text/plain").getBoolean("ok"))
        // Chunk data travels as Base64 with no line breaks; the expected file content below is
        // these decoded bytes.
        assertTrue(share("op" to "chunk", "id" to id, "data" to Base64.encodeToString("gecko notes".toByteArray(), Base64.NO_WRAP)).getBoolean("ok"))
        assertTrue(share("op" to "finish", "id" to id).getBoolean("ok"))
        // finish leads to a chooser, which Robolectric records on the application instead of
        // launching.
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("From Gecko", send.getStringExtra(Intent.EXTRA_TEXT))
        // The file sits under share/<id>/, with its index 0 put before its declared name.
        assertEquals("gecko notes", File(activity.cacheDir, "share/$id/0_notes.txt").readText())

        // The page's NativeBridge asks which addresses its requests may reach.
        assertEquals("public", sendFromPage(engine, "wta_bridge", "wta_bridge", JSONObject().put("op", "scope")).getString("scope"))
        scenario.close()
    }
}
