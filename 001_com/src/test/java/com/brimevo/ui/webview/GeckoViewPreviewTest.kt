package com.brimevo.ui.webview

import android.os.Environment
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
import com.brimevo.data.model.WebApp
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

    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
        EngineManager(compose.activity).removeEngine(EngineType.GECKOVIEW)
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    @Test
    fun withTheEngineDownloadedAGeckoViewAppOpensThroughGeckoViewEngine() {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("classes.jar")); it.write(ByteArray(1024) { 7 }); it.closeEntry() }
        server.enqueue(MockResponse().setBody(Buffer().write(bytes.toByteArray())))
        server.start()
        val downloader = GeckoEngineDownloader(compose.activity, server.url("/maven").toString())
        runBlocking { downloader.download() }
        assertEquals(DownloadState.Completed, downloader.state.value)

        val pageUrl = "https://gecko.test/page"
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking {
            viewModel.createAppInRepository(
                WebApp(name = "Geckoed", url = pageUrl, apkExportConfig = ApkExportConfig(engineType = "GECKOVIEW"))
            )
        }
        compose.waitForText("Geckoed")
        compose.onNodeWithText("Geckoed").performClick()

        val started = shadowOf(compose.activity).nextStartedActivity
        val scenario = ActivityScenario.launch<WebViewActivity>(started)
        var activity: WebViewActivity? = null
        compose.waitUntil(10_000) {
            scenario.onActivity { activity = it }
            (activity?.browserSurface?.engine as? GeckoViewEngine)?.currentUrl == pageUrl
        }
        val engine = activity!!.browserSurface!!.engine as GeckoViewEngine
        assertNull(activity!!.webView)
        assertTrue(engine.session.isOpen)
        assertEquals(engine.session, engine.view.session)

        // A blob: download comes with its bytes in the response and is saved from that stream.
        engine.session.contentDelegate!!.onExternalResponse(
            engine.session,
            WebResponse("blob:https://gecko.test/9", mapOf("Content-Type" to "text/plain", "webresponseinfo-filename" to "gecko.txt"), "gecko bytes".byteInputStream())
        )
        val saved = File(compose.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "gecko.txt")
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); saved.isFile && saved.readText() == "gecko bytes" }
        scenario.close()
    }
}
