/*
 * Tests the shell that exported apps run in two ways: by composing ShellScreen with a hand-made or
 * round-tripped ShellConfig, and by building a real APK with ApkBuilder and running the shell
 * against that APK's assets. Three top-level helpers support this: a context that reads a built
 * APK's assets under its package name, a fake GET request for the WebView client's interception,
 * and an HTTPS activation server that signs each reply. Inside the class, created collects every
 * WebView the shell reports, so loaded and answer inspect shadow state and not the screen. Tests
 * that build an APK pass it from built to installedAs or installed, then to packedConfig and
 * shellOn or ShellActivity. Tests cover activation, announcements, status bar tint, tabs, PHP,
 * encrypted and packed assets, plugins, GeckoView, splash video, notifications, deep links,
 * network trust and signature checks.
 */
package com.brimevo.ui.shell

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ApkAssets
import android.content.res.AssetManager
import android.net.Uri
import android.os.Looper
import android.view.SurfaceView
import android.content.Intent
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.allViews
import androidx.test.core.app.ActivityScenario
import com.brimevo.core.activation.ActivationCertPin
import com.android.apksig.apk.ApkUtils
import com.android.apksig.internal.apk.AndroidBinXmlParser
import com.android.apksig.util.DataSources
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.activation.ActivationResult
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.apkbuilder.BuildResult
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.backup.toRestoredWebApp
import com.brimevo.core.apkbuilder.requestedPermissions
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.export.toShellConfig
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.notification.NotificationPollingService
import com.brimevo.core.shell.MultiWebShellConfig
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.NativeBridge
import com.brimevo.core.webview.StatusBarPageColorTracker
import com.brimevo.core.webview.WebNotificationBridge
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.data.model.RemoteActivationTrustMode
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.SplashType
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.NotificationExportConfig
import com.brimevo.data.model.NotificationType
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.components.ACTIVATION_CODE_FIELD
import com.brimevo.util.GsonProvider
import com.brimevo.util.HtmlStorage
import java.io.File
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.data.model.CustomCaCertificate
import com.brimevo.data.model.NetworkTrustConfig
import java.io.RandomAccessFile
import java.net.URL
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPowerManager
import androidx.compose.ui.test.onAllNodesWithContentDescription
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginMatchRule
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.shell.DnsShellConfig
import com.brimevo.core.shell.WebViewShellConfig
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.MultiWebConfig
import com.brimevo.data.model.MultiWebSite
import com.brimevo.data.repository.WebAppRepository
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.koin.java.KoinJavaComponent
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoRuntimeSettings

/** A context whose assets are [apk]'s, as the exported app of [packageName] sees them. */
internal fun installedAs(base: Context, apk: File, packageName: String): Context {
    // Loaded APKs are cached by path, and rebuilds of an app reuse its APK's name
    val copy = File.createTempFile("installed", ".apk", base.cacheDir).also { apk.copyTo(it, overwrite = true) }
    // The asset manager is built from the copied APK alone, so any asset read through this context
    // comes from the built app and none from the test app.
    val assets = AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(copy.path)).build()
    // Wraps the application context, so files, databases and system services stay the test app's;
    // only assets and the package name change.
    return object : ContextWrapper(base.applicationContext) {
        override fun getAssets() = assets
        // Code that asks this context for its package name sees the exported app's, as
        // ApkBuilder.resolvePackageName gave it.
        override fun getPackageName() = packageName
    }
}

/** A page's GET request for [url], as the WebView hands it to its client. */
internal fun getRequest(url: String, mainFrame: Boolean) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    // Tests pass true for an entry page and false for a subresource, so the client's choice
    // between the two cases can be checked.
    override fun isForMainFrame() = mainFrame
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    // There are no headers, no redirect and no gesture; only the URL and whether it is the main
    // frame vary between calls.
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}

/** An HTTPS check server with [held]'s certificate that answers each request's JSON with the payload [reply] makes, signed by [keys]. */
internal fun activationServer(held: HeldCertificate, keys: KeyPair, reply: (JSONObject) -> JSONObject) = MockWebServer().apply {
    // The second argument, false, makes the server answer directly rather than act as a tunnelling
    // proxy; clients must accept held's certificate to connect.
    useHttps(HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), false)
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            // reply gets the parsed request body. Its result is turned into a string once, and
            // that exact string is both signed and sent, so the bytes the client checks are the
            // bytes that were signed.
            val payload = reply(JSONObject(request.body.readUtf8())).toString()
            // SHA256withRSA over the payload's bytes with the private half of keys; the tests give
            // the shell the public half in Base64.
            val signed = Signature.getInstance("SHA256withRSA").apply { initSign(keys.private); update(payload.toByteArray()) }.sign()
            // The body is an envelope of the form {payload, signature}, with the signature in
            // standard Base64.
            return MockResponse().setBody(JSONObject().put("payload", payload).put("signature", Base64.getEncoder().encodeToString(signed)).toString())
        }
    }
    // Started before it is returned, so callers can call server.url at once; each caller shuts it
    // down in finally.
    start()
}

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * An empty rule: each test hosts its own activity through show, Robolectric or
     * ActivityScenario, and the rule only finds nodes and waits.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every WebView reported through onWebViewCreated, across all the shells a test shows; a test
     * that shows a second shell clears it by hand first.
     */
    private val created = mutableListOf<WebView>()

    /**
     * True when any collected WebView's last load was exactly this URL; it reads the shadow's
     * record and not the page content.
     */
    private fun loaded(url: String) = created.any { shadowOf(it).lastLoadedUrl == url }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun noText(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()

    /**
     * Builds and resumes a plain ComponentActivity, then sets the content; returns the activity so
     * tests can reach its window.
     */
    private fun show(content: @Composable () -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { it.setContent(content = content) }

    /**
     * Shows the shell for [config] and enters [code] in its activation dialog
     * (the locked page's button also reads enterActivationCode: wait for the dialog's field).
     */
    private fun enterCodeInTheShell(config: ShellConfig, code: String) {
        show { ShellScreen(config, onWebViewCreated = { created += it }) }
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(ACTIVATION_CODE_FIELD).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(ACTIVATION_CODE_FIELD).performTextInput(code)
        compose.onNodeWithText(Strings.activate).performClick()
    }

    private fun built(app: WebApp): File {
        // buildApk suspends, so the build runs inside runBlocking on the test application's
        // context.
        val result = runBlocking { ApkBuilder(RuntimeEnvironment.getApplication()).buildApk(app) }
        // The result's toString is the failure message, so a failed build reports why it failed.
        assertTrue(result.toString(), result is BuildResult.Success)
        return (result as BuildResult.Success).apkFile
    }

    /** The config the exported app reads from its assets ([installed]), as ShellActivity reads it. */
    private fun packedConfig(installed: Context) =
        GsonProvider.gson.fromJson(String(AssetDecryptor(installed).loadAsset("app_config.json")), ShellConfig::class.java)

    /** Shows the shell as the installed app whose assets [installed] reads; gives its page's WebView once it loads. */
    private fun shellOn(installed: Context): WebView {
        // The config is read from the installed context's assets, so the shell runs exactly what
        // the built APK packs.
        val config = packedConfig(installed)
        // Providing installed as LocalContext makes the shell read its assets and package name
        // from the built APK instead of the test app.
        show { CompositionLocalProvider(LocalContext provides installed) { ShellScreen(config, onWebViewCreated = { created += it }) } }
        // Waits until any WebView records a load, then returns the one created most recently.
        compose.waitUntil(10_000) { created.any { shadowOf(it).lastLoadedUrl != null } }
        return created.last()
    }

    /** What the shell answers its page's request for [url] with; null leaves it to the network. */
    private fun answer(webView: WebView, url: String, mainFrame: Boolean = false) =
        shadowOf(webView).webViewClient.shouldInterceptRequest(webView, getRequest(url, mainFrame))

    /** [app]'s app_config.json as the export writes it and the shell reads it back */
    private fun exported(app: WebApp): ShellConfig =
        GsonProvider.gson.fromJson(GsonProvider.gson.toJson(app.toShellConfig()), ShellConfig::class.java)

    @Test
    fun shellActivityLoadsTheResolvedEntryOfThePackedHtmlApp() {
        // The packed app_config.json names home.html, which the pack does not have: index.html is loaded.
        ActivityScenario.launch(ShellActivity::class.java).use { scenario ->
            var activity: ShellActivity? = null
            // Keeps the activity so the wait below can poll its webView.
            scenario.onActivity { activity = it }
            // The WebView is null until the shell makes it, and a null URL means nothing has
            // loaded yet.
            compose.waitUntil(10_000) { activity!!.webView?.let { shadowOf(it).lastLoadedUrl } != null }
            assertEquals("Packed Page", activity!!.config!!.appName)
            assertEquals("file:///android_asset/www/index.html", shadowOf(activity!!.webView!!).lastLoadedUrl)
        }
    }

    @Test
    fun activationCodeOpensThePageOnlyWhenRight() {
        val url = "https://locked.example/"
        // Codes go into the config as JSON strings of ActivationCode, and only GOOD-1 is valid.
        val config = ShellConfig(
            appType = "WEB", targetUrl = url, activationEnabled = true, activationRequireEveryTime = true,
            activationCodes = listOf(GsonProvider.gson.toJson(ActivationCode("GOOD-1")))
        )
        enterCodeInTheShell(config, "WRONG")
        waitForText(Strings.invalidActivationCode)
        // No WebView is created while the code is wrong, so the page cannot have loaded.
        assertTrue(created.isEmpty())

        // The dialog stays open with WRONG still in its field; clearing it first keeps the next
        // input from being added to the old text.
        compose.onNodeWithTag(ACTIVATION_CODE_FIELD).performTextClearance()
        compose.onNodeWithTag(ACTIVATION_CODE_FIELD).performTextInput("GOOD-1")
        compose.onNodeWithText(Strings.activate).performClick()
        compose.waitUntil(10_000) { loaded(url) }
        // The error message goes away once the right code has opened the page.
        assertTrue(noText(Strings.invalidActivationCode))
    }

    @Test
    fun launchThatSpendsAOneUseCodeShowsTheActivationDialog() {
        // A usage-limited code that can be used once.
        val code = ActivationCode("ONCE-1", type = com.brimevo.core.activation.ActivationCodeType.USAGE_LIMITED, usageLimit = 1)
        // Verifying it once under SHELL_APP_ID, before the shell runs, spends its one use, so the
        // shell launched next finds it used up.
        runBlocking { ActivationManager(RuntimeEnvironment.getApplication()).verifyActivationCode(SHELL_APP_ID, "ONCE-1", listOf(code)) }
        // This config does not set activationRequireEveryTime, unlike the other activation tests
        // here.
        val config = ShellConfig(
            appType = "WEB", targetUrl = "https://once.example/", activationEnabled = true,
            activationCodes = listOf(GsonProvider.gson.toJson(code))
        )
        show { ShellScreen(config, onWebViewCreated = { created += it }) }
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(ACTIVATION_CODE_FIELD).fetchSemanticsNodes().isNotEmpty() }
        // A WebView may exist, but none has loaded a URL: the page stays locked behind the dialog.
        assertTrue(created.none { shadowOf(it).lastLoadedUrl != null })
    }

    @Test
    fun aPinnedRemoteActivationOfAnExportedAppVerifiesAgainstThePinnedServer() {
        // A self-signed certificate with localhost as its subject alternative name; no CA the
        // system trusts vouches for it.
        val held = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        // A fresh 2048-bit RSA pair: the server signs with the private key, and the config carries
        // the encoded public key in Base64.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // The verify server answers a signed payload naming the code and the request's timestamp.
        val server = activationServer(held, keys) { asked ->
            JSONObject().put("code", asked.getString("code")).put("timestamp", asked.getLong("timestamp")).put("valid", true)
        }
        try {
            val url = "https://remote-locked.example/"
            // The pin is the hex SHA-256 that ActivationCertPin gives for the certificate's
            // encoded bytes, paired with the server's host name.
            val config = exported(
                WebApp(
                    name = "Remote", url = url, activationEnabled = true, activationRequireEveryTime = true,
                    remoteActivation = RemoteActivationConfig(
                        enabled = true, verifyUrl = server.url("/verify").toString(),
                        publicKey = Base64.getEncoder().encodeToString(keys.public.encoded),
                        trustMode = RemoteActivationTrustMode.PINNED, pinnedCertHost = server.hostName,
                        pinnedCertificate = ActivationCertPin.sha256Hex(held.certificate.encoded)
                    ),
                    translateConfig = TranslateConfig(showButton = false),
                    webViewConfig = WebViewConfig(deepLinkSchemes = listOf("remoteapp"))
                )
            )
            // The translate button and deep-link schemes come back as set, too.
            assertFalse(config.toRestoredWebApp().translateConfig!!.showButton)
            assertEquals(listOf("remoteapp"), config.toRestoredWebApp().webViewConfig.deepLinkSchemes)

            // The server's certificate isn't trusted by the system: only the pin lets the check through.
            enterCodeInTheShell(config, "REMOTE-1")
            // The page loads only after the signed reply has come back over the pinned connection.
            compose.waitUntil(20_000) { loaded(url) }
            // Exactly one request reached the server, so the shell checked the code once.
            assertEquals(1, server.requestCount)
        } finally {
            // Shuts the server down even when an assertion fails.
            server.shutdown()
        }
    }

    @Test
    fun aWrongPinShowsThePinMismatchAndAnUntrustedCertificateTheTlsFailure() {
        val held = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        // The server echoes each request body as its payload and signs it with the certificate's
        // own key pair.
        val server = activationServer(held, held.keyPair) { it }
        try {
            // The pin is the hash of a different certificate made on the spot, so it cannot match
            // the one the server presents.
            val remote = RemoteActivationConfig(
                enabled = true, verifyUrl = server.url("/verify").toString(),
                publicKey = Base64.getEncoder().encodeToString(held.keyPair.public.encoded),
                trustMode = RemoteActivationTrustMode.PINNED, pinnedCertHost = server.hostName,
                pinnedCertificate = ActivationCertPin.sha256Hex(HeldCertificate.Builder().build().certificate.encoded)
            )
            val config = exported(WebApp(name = "Pinned", url = "https://pinned.example/", activationEnabled = true, activationRequireEveryTime = true, remoteActivation = remote))
            enterCodeInTheShell(config, "PIN-1")
            waitForText(Strings.remoteActivationPinMismatch)
            // A mismatched pin keeps the page locked, and no WebView is created.
            assertTrue(created.isEmpty())

            // Without a pin the system doesn't trust the server's own certificate either: that stays a TLS failure.
            val system = remote.copy(trustMode = RemoteActivationTrustMode.SYSTEM)
            // Calls ActivationManager directly, without the shell UI, with the same code and app
            // id but system trust.
            val result = runBlocking { ActivationManager(RuntimeEnvironment.getApplication()).verifyRemote(SHELL_APP_ID, "PIN-1", system) }
            assertEquals(Strings.remoteActivationTlsFailed, (result as ActivationResult.Error).message)
            // Zero requests in total: both the pinned attempt and the system-trust attempt fail at
            // the TLS handshake, before the server records any request.
            assertEquals(0, server.requestCount)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun aDeviceBoundRemoteActivationRefusesAnotherDevicesReplyAndOpensTheDeliveredUrl() {
        val held = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // The address the server's reply hands back, which differs from the app's own URL.
        val delivered = "https://delivered.example/"
        // The code is bound to another device until the test lets it bind to the asking one.
        var boundTo: String? = "other-device"
        // The reply is valid only when the request asked to bind the device. Its deviceId is
        // boundTo while that is set, and otherwise the asking device's own id; url carries the
        // delivered address.
        val server = activationServer(held, keys) { asked ->
            JSONObject().put("code", asked.getString("code")).put("timestamp", asked.getLong("timestamp")).put("url", delivered)
                .put("valid", asked.optBoolean("bindDevice")).put("deviceId", boundTo ?: asked.getString("deviceId"))
        }
        try {
            // With deliverUrl and deviceBound set, the test expects a signed reply that names
            // another device to be refused, and a reply that names this device to open the reply's
            // url.
            val config = exported(
                WebApp(
                    name = "Bound", url = "https://bound.example/", activationEnabled = true, activationRequireEveryTime = true,
                    remoteActivation = RemoteActivationConfig(
                        enabled = true, verifyUrl = server.url("/verify").toString(),
                        publicKey = Base64.getEncoder().encodeToString(keys.public.encoded), deliverUrl = true, deviceBound = true,
                        trustMode = RemoteActivationTrustMode.PINNED, pinnedCertHost = server.hostName,
                        pinnedCertificate = ActivationCertPin.sha256Hex(held.certificate.encoded)
                    )
                )
            )
            enterCodeInTheShell(config, "BOUND-1")
            // The reply names other-device, so the shell rejects it even though its signature
            // checks out.
            waitForText(Strings.remoteActivationRejected)
            assertTrue(created.isEmpty())

            // From here on the reply echoes the asking device's id. The dialog still holds
            // BOUND-1, so clicking activate again sends it once more.
            boundTo = null
            compose.onNodeWithText(Strings.activate).performClick()
            // The page that opens is the delivered address, not the app's own bound.example URL.
            compose.waitUntil(20_000) { loaded(delivered) }
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun theNativeBridgeOfAnExportedAppShowsTheToastThePreviewAllows() {
        val url = "https://bridge.example/"
        val app = WebApp(name = "Bridge", url = url, webViewConfig = WebViewConfig(enableNativeBridge = true))
        show { ShellScreen(exported(app), onWebViewCreated = { created += it }) }
        compose.waitUntil(10_000) { loaded(url) }
        // The bridge is registered under the name NativeBridge because enableNativeBridge is on;
        // calling showToast on it here takes the same path a page script would.
        val bridge = shadowOf(created.last()).getJavascriptInterface("NativeBridge") as NativeBridge
        bridge.showToast("Hello from the page")
        // The toast is posted to the main looper; idle runs it before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hello from the page", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLongPressOnALinkInAnExportedAppShowsTheChosenMenu() {
        val url = "https://press.example/"
        val app = WebApp(name = "Press", url = url, webViewConfig = WebViewConfig(longPressMenuEnabled = true, longPressMenuStyle = LongPressMenuStyle.FULL))
        show { ShellScreen(exported(app), onWebViewCreated = { created += it }) }
        compose.waitUntil(10_000) { loaded(url) }
        val webView = created.last()
        // The hit test result tells the long-press handler what was pressed: an anchor whose href
        // is the next page.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://press.example/next"))
        // The system WebView hands a long press to the view's long-click listener.
        assertTrue(shadowOf(webView).onLongClickListener.onLongClick(webView))
        // The FULL style's menu offers copying the link.
        waitForText(Strings.longPressMenuCopyLink)
    }

    @Test
    fun showOnceAnnouncementShowsOnlyOnFirstLaunch() {
        val config = ShellConfig(
            appType = "WEB", targetUrl = "https://news.example/", announcementEnabled = true,
            announcementTitle = "Shell notes", announcementContent = "Once only", announcementShowOnce = true, announcementVersion = 3
        )
        // announcementShowOnce with version 3: the first shell shows it, and Got it dismisses it.
        show { ShellScreen(config, onWebViewCreated = { created += it }) }
        waitForText("Shell notes")
        compose.onNodeWithText(Strings.gotIt).performClick()
        compose.waitUntil(5_000) { noText("Shell notes") }

        // Forgets the first shell's WebViews so that loaded looks only at the second shell.
        created.clear()
        show { ShellScreen(config, onWebViewCreated = { created += it }) }
        // The dismissal carries over to a second shell with the same config, which loads the page;
        // the wait below must then time out.
        compose.waitUntil(10_000) { loaded("https://news.example/") }
        // The announcement check reads the stored state after the page starts: give a second showing time to appear.
        assertTrue(runCatching { compose.waitUntil(2_000) { !noText("Shell notes") } }.isFailure)
    }

    @Test
    fun theSampledTopColorOfAShellPageSetsTheStatusBarIcons() {
        val url = "https://tinted-shell.example/"
        // show returns the activity so that its window's status bar appearance can be read.
        val activity = show { ShellScreen(ShellConfig(appType = "WEB", targetUrl = url), onWebViewCreated = { created += it }) }
        compose.waitUntil(10_000) { loaded(url) }
        compose.waitForIdle()
        val webView = created.last()
        // The shadow WebView never calls its client, so onPageFinished is called by hand to start
        // the tracker's delayed sampling.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        // Moving the main looper on by exactly the sample delay runs the posted sampling script.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StatusBarPageColorTracker.SAMPLE_DELAY_MS))
        assertEquals(StatusBarPageColorTracker.SAMPLE_SCRIPT, shadowOf(webView).lastEvaluatedJavascript)
        val icons = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        // Before any color comes back, the light status bar appearance is off.
        assertFalse(icons.isAppearanceLightStatusBars)

        // evaluateJavascript hands back a JSON string literal, so the page's JSON is quoted before
        // it reaches the callback; a near-white top, rgb(250, 250, 250), turns the light
        // appearance on.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote("""{"top":"rgb(250, 250, 250)","bottom":null,"page":null}"""))
        assertTrue(icons.isAppearanceLightStatusBars)
    }

    @Test
    fun multiSiteTabsSwitchBetweenSitesAndKeepTheFirst() {
        val a = "https://a.example/"
        val b = "https://b.example/"
        val config = ShellConfig(
            appType = "MULTI_WEB",
            packageName = "com.brimevo.test.tabs",
            multiWebConfig = MultiWebShellConfig(
                sites = listOf(
                    MultiWebSiteShellConfig(id = "a", name = "Site A", url = a, sortIndex = 0),
                    MultiWebSiteShellConfig(id = "b", name = "Site B", url = b, sortIndex = 1)
                ),
                displayMode = "TABS",
                startTab = "FIRST"
            )
        )
        show { ShellScreen(config, onWebViewCreated = { created += it }) }
        // startTab FIRST loads site A alone; B has no load until its tab is picked.
        compose.waitUntil(10_000) { loaded(a) }
        assertTrue(!loaded(b))

        // The tab is found by the site's name.
        compose.onNodeWithText("Site B").performClick()
        compose.waitForIdle()
        compose.waitUntil(10_000) { loaded(b) }
        // The first site's page stays loaded, and the shell's current page is the second site's.
        assertTrue(loaded(a))
        // The most recent WebView shows B while A's still shows A, so each site has its own
        // WebView.
        assertEquals(b, shadowOf(created.last()).lastLoadedUrl)
    }

    @Test
    fun phpAppUnpacksItsPackedProjectStartsItAndLoadsTheLocalAddress() {
        val context = RuntimeEnvironment.getApplication()
        val mirror = RuntimeMirror(context)
        // The mirror serves PHP while downloadPhp runs and is shut down as soon as the download is
        // done.
        mirror.addPhp()
        runBlocking { WordPressDependencyManager.downloadPhp(context) }
        mirror.shutdown()
        // Kept as a controller so the activity's lifecycle can be taken down to destroy at the
        // end.
        val shell = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // A PHP_APP config without a target URL, and no LocalContext override, so the shell reads
        // the test app's own packed project.
        shell.get().setContent { ShellScreen(ShellConfig(appType = "PHP_APP"), onWebViewCreated = { created += it }) }
        // Allows thirty seconds to unpack and start the server; only the loopback prefix is
        // checked because the port varies.
        compose.waitUntil(30_000) { created.any { shadowOf(it).lastLoadedUrl?.startsWith("http://127.0.0.1:") == true } }
        val url = URL(shadowOf(created.last()).lastLoadedUrl)
        // Reading the loaded URL over real HTTP shows the packed project's output is being served.
        assertEquals("Shell served 42", url.readText())
        // Leaving the shell stops the server.
        shell.pause().stop().destroy()
        // Polls because the server may stop after destroy returns; once it has stopped, a read
        // fails to connect.
        compose.waitUntil(10_000) { runCatching { url.readText() }.isFailure }
    }

    @Test
    fun anEncryptedHtmlAppsApkHoldsNoPlainPageAndItsShellServesThePagesDecrypted() {
        val context = RuntimeEnvironment.getApplication()
        // The project lives in the app's HTML storage, which the build packs from.
        val projectId = HtmlStorage.createProject(context)
        HtmlStorage.getProjectDir(context, projectId).apply {
            resolve("index.html").writeText("<html><body>Sealed page text<script src=\"js/worker.js\"></script></body></html>")
            resolve("js").mkdirs()
            // A worker script in a subfolder, which later decides the cross-origin isolation
            // headers.
            resolve("js/worker.js").writeText("postMessage('sealed')")
        }
        val app = WebApp(
            name = "Sealed Html", url = "", appType = AppType.HTML, htmlConfig = HtmlConfig(projectId = projectId),
            apkExportConfig = ApkExportConfig(encryption = ApkEncryptionConfig(enabled = true, keyMode = ApkEncryptionConfig.KEY_MODE_EMBEDDED)),
        )
        val apk = built(app)
        // Lists only the entries under assets/www/, to show that none of them is in plain form.
        val pages = ZipFile(apk).use { zip -> zip.entries().toList().map { it.name }.filter { it.startsWith("assets/www/") } }
        // Each page is stored with a .enc suffix, and no plain copy sits next to it.
        assertEquals(setOf("assets/www/index.html.enc", "assets/www/js/worker.js.enc"), pages.toSet())

        // The shell runs as the installed app, so it decrypts with what the built APK carries.
        val webView = shellOn(installedAs(context, apk, ApkBuilder.resolvePackageName(app)))
        val entry = PACKED_PAGE_ORIGIN + "index.html"
        assertEquals(entry, shadowOf(webView).lastLoadedUrl)
        // The entry's main-frame request is answered by the shell with decrypted bytes rather than
        // left to the network.
        val page = answer(webView, entry, mainFrame = true)!!
        assertTrue(String(page.data.readBytes()).contains("Sealed page text"))
        // The pack has a worker, so its pages get cross-origin isolation.
        assertEquals("require-corp", page.responseHeaders["Cross-Origin-Embedder-Policy"])
        // Subresources under the same origin are decrypted as well.
        assertEquals("postMessage('sealed')", String(answer(webView, PACKED_PAGE_ORIGIN + "js/worker.js")!!.data.readBytes()))
    }

    @Test
    fun aWebAppsPackedStaticFileIsServedToTheShellsPageFromThePackUntilItsMaxAge() {
        val site = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // The root page links the stylesheet, and every other path returns the
                // stylesheet's body, so other.js would also get an answer if the shell asked the
                // site.
                override fun dispatch(request: RecordedRequest) = when (request.path) {
                    "/" -> MockResponse().setBody("<html><link rel=\"stylesheet\" href=\"/css/site.css\"></html>")
                    else -> MockResponse().setBody("body { color: teal }")
                }
            }
            start()
        }
        val css = site.url("/css/site.css").toString()
        val other = site.url("/other.js").toString()
        val app = WebApp(name = "Packed Site", url = site.url("/").toString(), appType = AppType.WEB, webViewConfig = WebViewConfig(staticAssetPackEnabled = true))
        // The site is gone once the app is built: only the pack can answer.
        val apk = try { built(app) } finally { site.shutdown() }
        val installed = installedAs(RuntimeEnvironment.getApplication(), apk, ApkBuilder.resolvePackageName(app))
        val webView = shellOn(installed)
        // The stylesheet the page links was packed at build time and is served from the APK.
        assertEquals("body { color: teal }", String(answer(webView, css)!!.data.readBytes()))
        // other.js was never linked, so it is not in the pack and its request goes to the network.
        assertNull(answer(webView, other))

        val config = packedConfig(installed)
        // Moves the build time back by the pack's max age plus one day; for example, a 7-day max
        // age moves it back 8 days.
        val expired = config.copy(staticAssetPackBuiltAt = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(config.webViewConfig.staticAssetPackMaxAgeDays + 1L))
        // An expired pack yields no responder at all.
        assertNull(shellPackedResponses(installed, expired))
    }

    @Test
    fun anExportedAppWithAPluginInjectsItsPackedCode() {
        val context = RuntimeEnvironment.getApplication()
        val url = "https://plugged-shell.test/page"
        val store = PluginStore.getInstance(context)
        runBlocking {
            // The match rule covers the page's URL, and the package holds a single script file.
            store.installPackage(
                Plugin(id = "stamp", name = "Stamp", matches = listOf(PluginMatchRule("https://plugged-shell.test/*"))),
                mapOf("plugin.html" to "<script>window.__shellStamped = 1;</script>".toByteArray())
            )
        }
        val app = WebApp(name = "Plugged Shell", url = url, pluginsEnabled = true, pluginIds = listOf("stamp"))
        // The build copies the installed plugin's code into the exported app.
        val apk = built(app)
        // The exported app has no plugin store: the snapshot packed in its config is what runs.
        runBlocking { store.removePlugin("stamp") }
        val webView = shellOn(installedAs(context, apk, ApkBuilder.resolvePackageName(app)))
        val client = shadowOf(webView).webViewClient
        // Each poll replays a page start and a page finish, because the injection may only be
        // ready after the WebView exists. The wait ends once the last evaluated script holds the
        // plugin's code.
        compose.waitUntil(10_000) {
            client.onPageStarted(webView, url, null)
            client.onPageFinished(webView, url)
            shadowOf(webView).lastEvaluatedJavascript?.contains("window.__shellStamped = 1;") == true
        }
    }

    @Test
    fun aGeckoViewAppsShellPageLoadsThroughGeckoViewWithItsEch() {
        val url = "https://gecko-shell.example/"
        val surfaces = mutableListOf<BrowserSurface>()
        // A custom DoH address with ECH on, for an app that runs on GeckoView.
        val config = ShellConfig(
            appType = "WEB", targetUrl = url, engineType = "GECKOVIEW",
            webViewConfig = WebViewShellConfig(dnsConfig = DnsShellConfig(provider = "custom", customDohUrl = "https://doh.example/q", echEnabled = true))
        )
        // The GeckoView surface is reported through onBrowserSurfaceCreated, and the test expects
        // onWebViewCreated never to fire.
        show { ShellScreen(config, onWebViewCreated = { created += it }, onBrowserSurfaceCreated = { surfaces += it }) }
        compose.waitUntil(10_000) { surfaces.lastOrNull()?.gecko?.currentUrl == url }
        assertTrue(created.isEmpty())
        // Reads the default Gecko runtime's settings, where the shell's DNS config ends up as the
        // trusted recursive resolver and its mode.
        val settings = GeckoRuntime.getDefault(RuntimeEnvironment.getApplication()).settings
        assertEquals("https://doh.example/q", settings.getTrustedRecursiveResolverUri())
        assertEquals(GeckoRuntimeSettings.TRR_MODE_FIRST, settings.getTrustedRecursiveResolverMode())
    }

    @Test
    fun anExportedMultiSiteAppsGallerySiteShowsItsPackedImages() {
        val context = RuntimeEnvironment.getApplication()
        // A 4×4 PNG made with ImageIO and written once for each gallery item.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val items = listOf("Dune", "Sea").map { name -> GalleryItem(id = name, path = File(context.filesDir, "$name.png").apply { writeBytes(png) }.path, name = name) }
        // The gallery must be a stored app, because the multi-site entry refers to it by its
        // repository id.
        val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
        val albumId = runBlocking { repository.createWebApp(WebApp(name = "Album", url = "", appType = AppType.GALLERY, galleryConfig = GalleryConfig(items = items))) }
        // The site points at the stored gallery app through sourceAppId, and the build packs that
        // app's images.
        val site = MultiWebSite(id = "album", name = "Album", type = "EXISTING_APP", appType = "GALLERY", sourceAppId = albumId)
        val app = WebApp(name = "Sites With Album", url = "", appType = AppType.MULTI_WEB, multiWebConfig = MultiWebConfig(sites = listOf(site)))
        val apk = built(app)
        // Only the APK holds the images now.
        items.forEach { File(it.path).delete() }
        val installed = installedAs(context, apk, ApkBuilder.resolvePackageName(app))
        val config = packedConfig(installed)
        show { CompositionLocalProvider(LocalContext provides installed) { ShellScreen(config) } }
        // Each image shows with its item's name as its content description.
        compose.waitUntil(10_000) { listOf("Dune", "Sea").all { compose.onAllNodesWithContentDescription(it).fetchSemanticsNodes().isNotEmpty() } }
    }

    @Test
    fun anExportedAppsSplashVideoPlaysFromItsTrimmedStartAndEndsAtItsTrimmedEnd() =
        splashVideoPlaysFromItsTrimmedStartToItsTrimmedEnd(WebApp(name = "Intro Shell", url = "https://intro-shell.example/"))

    /**
     * The same checks with embedded-key encryption turned on.
     */
    @Test
    fun anEncryptedApksSplashVideoOpensByDescriptorInTheShell() = splashVideoPlaysFromItsTrimmedStartToItsTrimmedEnd(
        WebApp(
            name = "Sealed Intro", url = "https://sealed-intro.example/",
            apkExportConfig = ApkExportConfig(encryption = ApkEncryptionConfig(enabled = true, keyMode = ApkEncryptionConfig.KEY_MODE_EMBEDDED)),
        )
    )

    private fun splashVideoPlaysFromItsTrimmedStartToItsTrimmedEnd(base: WebApp) {
        // 4 KiB of filler bytes; the media player shadow does not decode them.
        val video = File(RuntimeEnvironment.getApplication().filesDir, "intro.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // A 10-second splash that plays the video from 1000 ms to 3000 ms.
        val splash = SplashConfig(type = SplashType.VIDEO, mediaPath = video.path, duration = 10, videoStartMs = 1000, videoEndMs = 3000)
        val app = base.copy(splashEnabled = true, splashConfig = splash)
        // Every media source reports an 8-second duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(8_000, 0) }
        var player: ShadowMediaPlayer? = null
        // Keeps the shadow of the player the splash creates.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        installed(built(app)) { shell ->
            var surface: SurfaceView? = null
            // The splash's video view is the first SurfaceView under the shell's window.
            compose.waitUntil(10_000) { shell.window.decorView.allViews.filterIsInstance<SurfaceView>().firstOrNull().also { surface = it } != null }
            // The system creates the video's surface: the player opens the packed video by its file descriptor.
            val holder = shadowOf(surface!!).fakeSurfaceHolder
            // The callbacks are copied before being called, so any callback that changes the list
            // cannot disturb the loop.
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
            // waitForIdle inside the condition lets the player's start be processed between
            // checks.
            compose.waitUntil(10_000) { compose.waitForIdle(); player?.state == ShadowMediaPlayer.State.STARTED }
            // Playing from the trimmed start (the clock moves a few frames while it starts)
            assertTrue(player!!.currentPositionRaw in 1000..1200)
            // One second after the start at 1000 ms, still before the end at 3000 ms, so the
            // splash is still showing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
            compose.waitForIdle()
            assertTrue(surface!!.isAttachedToWindow)
            // At the trimmed end, long before the ten-second countdown, the splash closes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
            // After another second the player reaches 3000 ms, and the surface leaves the window
            // when the splash closes.
            compose.waitUntil(5_000) { !surface!!.isAttachedToWindow }
        }
    }

    @Test
    fun aPollingPushAppShowsItsServersMessageAsANotificationThatOpensTheMessagesAddressInTheShell() {
        val server = MockWebServer().apply {
            // One queued message for the first poll.
            enqueue(MockResponse().setBody("""{"messages":[{"id":"m1","title":"Order shipped","body":"On its way","url":"https://shop.example/orders/1"}]}"""))
            start()
        }
        val context = RuntimeEnvironment.getApplication()
        // POST with two headers, one per line, and a token the test expects back as a Bearer
        // Authorization header.
        val push = NotificationExportConfig(
            type = NotificationType.POLLING, pollUrl = server.url("/inbox").toString(), pollMethod = "POST", pollHeaders = "X-Shop: 7\nAccept: application/json", authToken = "t0k",
        )
        val app = WebApp(
            name = "Push Shop", url = "https://shop.example/", appType = AppType.WEB,
            apkExportConfig = ApkExportConfig(notificationEnabled = true, notificationConfig = push),
        )
        val apk = built(app)
        // The packed config names the type in lower case.
        assertEquals("polling", packedConfig(installedAs(context, apk, ApkBuilder.resolvePackageName(app))).notificationConfig?.type)
        // The shell starts the polling service, which asks the server at once.
        val started = installed(apk) {
            // Reads every recorded service start and keeps the last one for the polling service;
            // last throws if there is none.
            generateSequence { shadowOf(context).nextStartedService }.last { it.component?.className == NotificationPollingService::class.java.name }
        }
        // The service is created and started by hand from the recorded intent.
        val service = Robolectric.buildService(NotificationPollingService::class.java, started).create().startCommand(0, 1)
        // It asks with the set method, headers and token
        val poll = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals(
            listOf("POST", "7", "application/json", "Bearer t0k"),
            listOf(poll.method, poll.getHeader("X-Shop"), poll.getHeader("Accept"), poll.getHeader("Authorization")),
        )
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Finds the notification by the message's title.
        fun shown() = notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Order shipped" }
        compose.waitUntil(10_000) { shown() != null }
        service.destroy()
        server.shutdown()

        // Its tap opens the message's address in the shell
        installed(apk, shadowOf(shown()!!.contentIntent).savedIntent) { shell ->
            compose.waitUntil(10_000) { shell.webView?.let { shadowOf(it).lastLoadedUrl } == "https://shop.example/orders/1" }
        }
    }

    @Test
    fun aWebApiPushAppsPageNotificationShowsAsAWebNotificationThatOpensTheApp() {
        val context = RuntimeEnvironment.getApplication()
        val push = NotificationExportConfig(type = NotificationType.WEB_API)
        val app = WebApp(name = "Web Push", url = "https://news.example/", apkExportConfig = ApkExportConfig(notificationEnabled = true, notificationConfig = push))
        installed(built(app)) { shell ->
            compose.waitUntil(10_000) { shell.webView != null }
            val webView = shell.webView!!
            // The page gets its Notification API at start; its `new Notification(title, {body})` calls the bridge
            shadowOf(webView).webViewClient.onPageStarted(webView, app.url, null)
            assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains(WebNotificationBridge.SCRIPT))
            (shadowOf(webView).getJavascriptInterface(WebNotificationBridge.JS_INTERFACE) as WebNotificationBridge).show("Breaking", "Read all about it", "")
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Breaking" }
        assertEquals("Read all about it", shown.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        assertEquals(Strings.webAppNotificationChannelName, manager.getNotificationChannel(shown.channelId).name)
        // The notification's tap opens ShellActivity.
        assertEquals(ShellActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun entryResolutionPrefersTheConfiguredPageThenIndexPagesThenAnyHtml() {
        fun catalog(vararg files: String) = catalogAssetTree("www") { path ->
            val prefix = if (path == "www") "" else path.removePrefix("www/") + "/"
            files.filter { it.startsWith(prefix) }.map { it.removePrefix(prefix).substringBefore('/') }.distinct().toTypedArray()
        }

        // A configured page that exists wins, with its leading slash dropped.
        assertEquals("docs/start.html", catalog("docs/start.html", "index.html").resolveEntry("/docs/start.html"))
        // For a missing page, index.html beats index.htm and any other html file.
        assertEquals("index.html", catalog("main.html", "index.htm", "index.html").resolveEntry("missing.html"))
        // An empty configured page falls through the same way; without index.html, index.htm is
        // used.
        assertEquals("index.htm", catalog("main.html", "index.htm").resolveEntry(""))
        // With no index page, a top-level html file beats one in a subfolder.
        assertEquals("main.html", catalog("pages/a.html", "main.html").resolveEntry("missing.html"))
        // Any html file, however deep, beats none; css files never count.
        assertEquals("pages/a.html", catalog("pages/a.html", "style.css").resolveEntry("missing.html"))
        // With no html at all, the configured name comes back unchanged.
        assertEquals("missing.html", catalog("style.css").resolveEntry("missing.html"))

        // An encrypted pack declares its pages without the .enc suffix and maps them to the encrypted asset.
        val encrypted = catalog("index.html.enc", "js/app.js.enc")
        assertTrue(encrypted.encrypted)
        // files maps each declared path to its asset path, which has the www/ prefix and the .enc
        // suffix.
        assertEquals("www/index.html.enc", encrypted.files[encrypted.resolveEntry("index.html")])
        // directories lists folders without the www/ prefix.
        assertEquals(setOf("js"), encrypted.directories)
    }

    /** Starts ShellActivity (with [intent]) as the app [apk] installs: its APK stands in for this build's while [block] runs. */
    private fun <T> installed(apk: File, intent: Intent? = null, block: (ShellActivity) -> T): T {
        val context = RuntimeEnvironment.getApplication()
        // Loaded APKs are cached by path, and rebuilds of an app reuse its APK's name
        val copy = File.createTempFile("installed", ".apk", context.cacheDir).also { apk.copyTo(it, overwrite = true) }
        // Patches the application's own AssetManager in place, so the ShellActivity built below
        // reads the copy.
        val assets = context.assets
        val original = assets.apkAssets
        // Only the entry whose path is the app's sourceDir is swapped; every other asset path
        // stays as it was.
        assets.setApkAssets(original.map { if (it.assetPath == context.applicationInfo.sourceDir) ApkAssets.loadFromPath(copy.path) else it }.toTypedArray(), true)
        try {
            return block(Robolectric.buildActivity(ShellActivity::class.java, intent).setup().get())
        } finally {
            // Restores the original set in finally, so later code and tests read the test app's
            // assets again.
            assets.setApkAssets(original, true)
        }
    }

    /** The scheme://host of each data element in [activity]'s browsable VIEW intent filters, in [apk]'s manifest. */
    private fun viewLinks(apk: File, activity: String): List<String> {
        val parser = RandomAccessFile(apk, "r").use { AndroidBinXmlParser(ApkUtils.getAndroidManifest(DataSources.asDataSource(it))) }
        // Finds an attribute of the current element by its resource id, or null when the element
        // lacks it.
        fun attr(id: Int) = (0 until parser.attributeCount).firstOrNull { parser.getAttributeNameResourceId(it) == id }?.let(parser::getAttributeStringValue)
        var inActivity = false
        val filter = mutableListOf<String>()
        return buildList {
            while (parser.next() != AndroidBinXmlParser.EVENT_END_DOCUMENT) {
                val start = parser.eventType == AndroidBinXmlParser.EVENT_START_ELEMENT
                when {
                    // Each activity start records whether the elements that follow belong to the
                    // wanted activity, by comparing this attribute with the given class name.
                    start && parser.name == "activity" -> inActivity = attr(0x01010003) == activity
                    start && inActivity && parser.name in setOf("action", "category") -> filter += attr(0x01010003).orEmpty()
                    start && inActivity && parser.name == "data" -> filter += "${attr(0x01010027)}://${attr(0x01010028)}"
                    !start && parser.name == "intent-filter" -> {
                        if ("android.intent.action.VIEW" in filter && "android.intent.category.BROWSABLE" in filter) addAll(filter.filter { "://" in it })
                        filter.clear()
                    }
                }
            }
        }
    }

    @Test
    fun anExportedAppWithBackgroundRunStartsItsServiceWithTheGivenTitle() {
        val app = WebApp(
            name = "Runner", url = "https://runner.example/",
            apkExportConfig = ApkExportConfig(backgroundRunEnabled = true, backgroundRunConfig = BackgroundRunExportConfig(notificationTitle = "Runner on duty")),
        )
        val apk = built(app)
        // Keeping the CPU awake (on by default) asks for the wake lock
        assertTrue("android.permission.WAKE_LOCK" in requestedPermissions(apk))
        // The build's own service was started before the shell's
        val started = installed(apk) {
            // single fails unless the background service was started exactly once.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
                .single { it.component?.className == ShellBackgroundRunService::class.java.name }
        }

        // Created and started by hand from the recorded intent; get returns the service itself.
        val service = Robolectric.buildService(ShellBackgroundRunService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Runner on duty", notification.extras.getString(Notification.EXTRA_TITLE))
        // The notification has one action, the stop button.
        assertEquals(Strings.backgroundRunStop, notification.actions.single().title)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun theExportedAppKeepsItsLogOnlyWhenLoggingIsOn() {
        // The packed app_config.json leaves logging off
        ActivityScenario.launch(ShellActivity::class.java).use {
            AppLogger.w("ShellTest", "unkept")
            // Nothing is logged under the tag while logging is off.
            assertTrue(ShadowLog.getLogsForTag("ShellTest").isEmpty())
        }
        val app = WebApp(name = "Logged", url = "https://logged.example/", apkExportConfig = ApkExportConfig(loggingEnabled = true))
        // With loggingEnabled the same call is kept, while the earlier unkept line is still
        // absent.
        installed(built(app)) { AppLogger.w("ShellTest", "kept") }
        assertEquals(listOf("kept"), ShadowLog.getLogsForTag("ShellTest").map { it.msg })
    }

    @Test
    fun aBuiltApkWithDeepLinkHostsHasTheirViewFilterAndTheShellOpensAViewLink() {
        val app = WebApp(
            name = "Linked", url = "https://linked.example/",
            apkExportConfig = ApkExportConfig(deepLinkEnabled = true, deepLinkHosts = listOf("links.example")),
        )
        val apk = built(app)
        // A deep link host gets a browsable VIEW filter for both http and https.
        assertEquals(listOf("http://links.example", "https://links.example"), viewLinks(apk, ShellActivity::class.java.name))

        val link = "https://links.example/item/7"
        // The VIEW intent's URL is loaded in place of the app's own.
        installed(apk, Intent(Intent.ACTION_VIEW, Uri.parse(link))) { shell ->
            compose.waitUntil(10_000) { shell.webView?.let { shadowOf(it).lastLoadedUrl } == link }
        }
    }

    @Test
    fun networkTrustRefusesCleartextWhenOffAndPassesOnlyCertificatesOfATrustedCustomCa() {
        // A CA, a leaf for trusted.example that it signed, and a self-signed certificate for
        // another host.
        val ca = HeldCertificate.Builder().certificateAuthority(0).build()
        val signed = HeldCertificate.Builder().signedBy(ca).addSubjectAlternativeName("trusted.example").build()
        val stranger = HeldCertificate.Builder().addSubjectAlternativeName("other.example").build()
        val url = "http://plain.example/"
        // Cleartext is off, and the CA is the app's custom trust root.
        val trust = NetworkTrustConfig(customCaCertificates = listOf(CustomCaCertificate("CA", ca.certificatePem())), cleartextTrafficPermitted = false)
        show { ShellScreen(ShellConfig(appType = "WEB", targetUrl = url, networkTrustConfig = trust), onWebViewCreated = { created += it }) }
        compose.waitUntil(10_000) { loaded(url) }
        val webView = created.last()
        val client = shadowOf(webView).webViewClient
        // The shell answers a plain-HTTP page with 403 itself.
        assertEquals(403, answer(webView, url, mainFrame = true)?.statusCode)
        // The app's own local servers stay reachable
        assertNull(answer(webView, "http://127.0.0.1:8080/", mainFrame = true))
        // HTTPS requests are left to the network.
        assertNull(answer(webView, "https://secure.example/", mainFrame = true))

        val answers = mutableListOf<String>()
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }
        // An untrusted chain signed by the custom CA proceeds.
        client.onReceivedSslError(webView, handler, SslError(SslError.SSL_UNTRUSTED, signed.certificate, "https://trusted.example/"))
        // A certificate outside the custom CA is cancelled.
        client.onReceivedSslError(webView, handler, SslError(SslError.SSL_UNTRUSTED, stranger.certificate, "https://other.example/"))
        // An error that adds a host mismatch is cancelled even though the custom CA signed the
        // certificate.
        client.onReceivedSslError(webView, handler, SslError(SslError.SSL_IDMISMATCH, signed.certificate, "https://trusted.example/").apply { addError(SslError.SSL_UNTRUSTED) })
        // One answer per error, in the order of the calls.
        assertEquals(listOf("proceed", "cancel", "cancel"), answers)
    }

    @Test
    fun anEncryptedAppSignedByAnotherCertificateExitsSilentlyWhenSoSet() {
        val app = WebApp(
            name = "Guarded", url = "https://guarded.example/",
            apkExportConfig = ApkExportConfig(
                encryption = ApkEncryptionConfig(
                    enabled = true, keyMode = ApkEncryptionConfig.KEY_MODE_EMBEDDED, threatResponse = ApkEncryptionConfig.ThreatResponse.SILENT_EXIT,
                ),
            ),
        )
        // This run's own package has no signing certificate, so it isn't the builder's
        installed(built(app)) { shell ->
            assertTrue(shell.isFinishing)
            // threatInfo records why the shell stopped, and config stays null, so no page is set
            // up.
            assertEquals("SIGNATURE_MISMATCH", shell.threatInfo?.type)
            assertNull(shell.config)
        }
    }
}
