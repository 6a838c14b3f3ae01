/*
 * Checks the browser kernel screen under Robolectric. The screen must show the current WebView
 * provider, and the downloadable engine must be fetched, retried after a failure, stored and
 * deleted. setUp points GeckoEngineDownloader at a MockWebServer through its shared preferences
 * and installs a fake WebView package as the current provider. The test queues a failing response
 * and then a working one, so the engine is ready only after a retry.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.brimevo.core.engine.download.EngineFileManager
import com.brimevo.core.engine.download.GeckoEngineDownloader
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class BrowserKernelScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Started in setUp and shut down in tearDown, so each test gets a fresh server and request
     * queue.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        val context = compose.activity
        // commit() writes synchronously, so the base URL is stored before the screen reads it.
        context.getSharedPreferences(GeckoEngineDownloader.PREFS, Context.MODE_PRIVATE).edit()
            .putString(GeckoEngineDownloader.KEY_BASE_URL, server.url("/maven").toString()).commit()
        val webView = PackageInfo().apply {
            packageName = "org.test.webview"
            versionName = "131.0.1"
            applicationInfo = ApplicationInfo().apply {
                packageName = "org.test.webview"
                nonLocalizedLabel = "Test WebView"
                // The WebView library metadata entry makes this package look like a WebView
                // provider, version 131.0.1.
                metaData = Bundle().apply { putString("com.android.webview.WebViewLibrary", "libwebview.so") }
            }
        }
        shadowOf(context.packageManager).installPackage(webView)
        ShadowWebView.setCurrentWebViewPackage(webView)
        runBlocking { OnboardingPrefs(context).setCompleted(true) }
    }

    @After
    fun tearDown() {
        server.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /**
     * Builds a small ZIP whose only entry is classes.jar, holding 4096 bytes of value 7. The
     * server sends it as the downloaded package.
     */
    private fun enginePackage(): Buffer {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("classes.jar")); it.write(ByteArray(4096) { 7 }); it.closeEntry() }
        return Buffer().write(bytes.toByteArray())
    }

    @Test
    fun webViewProviderShowsAndGeckoDownloadRetriesCompletesAndDeletes() {
        // Responses are served in order: HTTP 500 for the first download, then the package for the
        // retry.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody(enginePackage()))
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.waitForText(Strings.menuBrowserKernel)
        compose.onNodeWithText(Strings.menuBrowserKernel).performScrollTo().performClick()
        compose.waitForText("${Strings.webViewVersion}: 131.0.1")
        // The fake provider's label is expected in exactly two nodes.
        assertEquals(2, compose.onAllNodesWithText("Test WebView").fetchSemanticsNodes().size)

        compose.onNodeWithText(Strings.engineDownloadBtn).performScrollTo().performClick()
        compose.waitForText("HTTP 500")
        compose.onNodeWithText(Strings.engineRetry).performClick()
        compose.waitForText(Strings.engineReady)
        val abi = EngineFileManager(compose.activity).getDevicePrimaryAbi()
        val version = GeckoEngineDownloader.GECKO_VERSION
        // Takes the failed first request off the queue so that the next takeRequest reads the
        // retry.
        server.takeRequest()
        // The retry asks for /maven/geckoview-<abi>/<version>/geckoview-<abi>-<version>.aar, built
        // from the device's primary ABI and GECKO_VERSION.
        assertEquals("/maven/geckoview-$abi/$version/geckoview-$abi-$version.aar", server.takeRequest().path)
        val engineDir = File(compose.activity.filesDir, "engines/geckoview")
        // The engine is stored as geckoview.aar under its version and then its ABI.
        assertTrue(File(engineDir, "$version/$abi/geckoview.aar").isFile)

        compose.onNodeWithText(Strings.engineDeleteBtn).performScrollTo().performClick()
        compose.onNodeWithText(Strings.confirm).performClick()
        compose.waitForText(Strings.engineNotDownloaded)
        // Deleting removes the whole engines/geckoview directory, not just the file.
        assertFalse(engineDir.exists())
    }
}
