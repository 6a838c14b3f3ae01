package com.brimevo.ui.shell

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ApkAssets
import android.content.res.AssetManager
import android.net.Uri
import android.os.Looper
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
import androidx.test.core.app.ActivityScenario
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.apkbuilder.BuildResult
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.i18n.Strings
import com.brimevo.core.notification.NotificationPollingService
import com.brimevo.core.notification.ShellPush
import com.brimevo.core.shell.MultiWebShellConfig
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.StatusBarPageColorTracker
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.NotificationExportConfig
import com.brimevo.data.model.NotificationType
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.components.ACTIVATION_CODE_FIELD
import com.brimevo.util.GsonProvider
import com.brimevo.util.HtmlStorage
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

/** A context whose assets are [apk]'s, as the exported app of [packageName] sees them. */
internal fun installedAs(base: Context, apk: File, packageName: String): Context {
    // Loaded APKs are cached by path, and rebuilds of an app reuse its APK's name
    val copy = File.createTempFile("installed", ".apk", base.cacheDir).also { apk.copyTo(it, overwrite = true) }
    val assets = AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(copy.path)).build()
    return object : ContextWrapper(base.applicationContext) {
        override fun getAssets() = assets
        override fun getPackageName() = packageName
    }
}

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val created = mutableListOf<WebView>()

    private fun loaded(url: String) = created.any { shadowOf(it).lastLoadedUrl == url }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun noText(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()

    private fun show(content: @Composable () -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { it.setContent(content = content) }

    private fun built(app: WebApp): File {
        val result = runBlocking { ApkBuilder(RuntimeEnvironment.getApplication()).buildApk(app) }
        assertTrue(result.toString(), result is BuildResult.Success)
        return (result as BuildResult.Success).apkFile
    }

    /** The config the exported app reads from its assets ([installed]), as ShellActivity reads it. */
    private fun packedConfig(installed: Context) =
        GsonProvider.gson.fromJson(String(AssetDecryptor(installed).loadAsset("app_config.json")), ShellConfig::class.java)

    /** Shows the shell as the installed app whose assets [installed] reads; gives its page's WebView once it loads. */
    private fun shellOn(installed: Context): WebView {
        val config = packedConfig(installed)
        show { CompositionLocalProvider(LocalContext provides installed) { ShellScreen(config, onWebViewCreated = { created += it }) } }
        compose.waitUntil(10_000) { created.any { shadowOf(it).lastLoadedUrl != null } }
        return created.last()
    }

    /** What the shell answers its page's request for [url] with; null leaves it to the network. */
    private fun answer(webView: WebView, url: String, mainFrame: Boolean = false) =
        shadowOf(webView).webViewClient.shouldInterceptRequest(webView, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        })

    @Test
    fun shellActivityLoadsTheResolvedEntryOfThePackedHtmlApp() {
        // The packed app_config.json names home.html, which the pack does not have: index.html is loaded.
        ActivityScenario.launch(ShellActivity::class.java).use { scenario ->
            var activity: ShellActivity? = null
            scenario.onActivity { activity = it }
            compose.waitUntil(10_000) { activity!!.webView?.let { shadowOf(it).lastLoadedUrl } != null }
            assertEquals("Packed Page", activity!!.config!!.appName)
            assertEquals("file:///android_asset/www/index.html", shadowOf(activity!!.webView!!).lastLoadedUrl)
        }
    }

    @Test
    fun activationCodeOpensThePageOnlyWhenRight() {
        val url = "https://locked.example/"
        val config = ShellConfig(
            appType = "WEB", targetUrl = url, activationEnabled = true, activationRequireEveryTime = true,
            activationCodes = listOf(GsonProvider.gson.toJson(ActivationCode("GOOD-1")))
        )
        show { ShellScreen(config, onWebViewCreated = { created += it }) }
        // The locked page's button also reads enterActivationCode: wait for the dialog's field.
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(ACTIVATION_CODE_FIELD).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(ACTIVATION_CODE_FIELD).performTextInput("WRONG")
        compose.onNodeWithText(Strings.activate).performClick()
        waitForText(Strings.invalidActivationCode)
        assertTrue(created.isEmpty())

        compose.onNodeWithTag(ACTIVATION_CODE_FIELD).performTextClearance()
        compose.onNodeWithTag(ACTIVATION_CODE_FIELD).performTextInput("GOOD-1")
        compose.onNodeWithText(Strings.activate).performClick()
        compose.waitUntil(10_000) { loaded(url) }
        assertTrue(noText(Strings.invalidActivationCode))
    }

    @Test
    fun launchThatSpendsAOneUseCodeShowsTheActivationDialog() {
        val code = ActivationCode("ONCE-1", type = com.brimevo.core.activation.ActivationCodeType.USAGE_LIMITED, usageLimit = 1)
        runBlocking { ActivationManager(RuntimeEnvironment.getApplication()).verifyActivationCode(SHELL_APP_ID, "ONCE-1", listOf(code)) }
        val config = ShellConfig(
            appType = "WEB", targetUrl = "https://once.example/", activationEnabled = true,
            activationCodes = listOf(GsonProvider.gson.toJson(code))
        )
        show { ShellScreen(config, onWebViewCreated = { created += it }) }
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(ACTIVATION_CODE_FIELD).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(created.none { shadowOf(it).lastLoadedUrl != null })
    }

    @Test
    fun showOnceAnnouncementShowsOnlyOnFirstLaunch() {
        val config = ShellConfig(
            appType = "WEB", targetUrl = "https://news.example/", announcementEnabled = true,
            announcementTitle = "Shell notes", announcementContent = "Once only", announcementShowOnce = true, announcementVersion = 3
        )
        show { ShellScreen(config, onWebViewCreated = { created += it }) }
        waitForText("Shell notes")
        compose.onNodeWithText(Strings.gotIt).performClick()
        compose.waitUntil(5_000) { noText("Shell notes") }

        created.clear()
        show { ShellScreen(config, onWebViewCreated = { created += it }) }
        compose.waitUntil(10_000) { loaded("https://news.example/") }
        // The announcement check reads the stored state after the page starts: give a second showing time to appear.
        assertTrue(runCatching { compose.waitUntil(2_000) { !noText("Shell notes") } }.isFailure)
    }

    @Test
    fun theSampledTopColorOfAShellPageSetsTheStatusBarIcons() {
        val url = "https://tinted-shell.example/"
        val activity = show { ShellScreen(ShellConfig(appType = "WEB", targetUrl = url), onWebViewCreated = { created += it }) }
        compose.waitUntil(10_000) { loaded(url) }
        compose.waitForIdle()
        val webView = created.last()
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StatusBarPageColorTracker.SAMPLE_DELAY_MS))
        assertEquals(StatusBarPageColorTracker.SAMPLE_SCRIPT, shadowOf(webView).lastEvaluatedJavascript)
        val icons = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        assertFalse(icons.isAppearanceLightStatusBars)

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
        compose.waitUntil(10_000) { loaded(a) }
        assertTrue(!loaded(b))

        compose.onNodeWithText("Site B").performClick()
        compose.waitForIdle()
        compose.waitUntil(10_000) { loaded(b) }
        // The first site's page stays loaded, and the shell's current page is the second site's.
        assertTrue(loaded(a))
        assertEquals(b, shadowOf(created.last()).lastLoadedUrl)
    }

    @Test
    fun phpAppUnpacksItsPackedProjectStartsItAndLoadsTheLocalAddress() {
        val context = RuntimeEnvironment.getApplication()
        val mirror = RuntimeMirror(context)
        mirror.addPhp()
        runBlocking { WordPressDependencyManager.downloadPhp(context) }
        mirror.shutdown()
        val shell = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        shell.get().setContent { ShellScreen(ShellConfig(appType = "PHP_APP"), onWebViewCreated = { created += it }) }
        compose.waitUntil(30_000) { created.any { shadowOf(it).lastLoadedUrl?.startsWith("http://127.0.0.1:") == true } }
        val url = URL(shadowOf(created.last()).lastLoadedUrl)
        assertEquals("Shell served 42", url.readText())
        // Leaving the shell stops the server.
        shell.pause().stop().destroy()
        compose.waitUntil(10_000) { runCatching { url.readText() }.isFailure }
    }

    @Test
    fun anEncryptedHtmlAppsApkHoldsNoPlainPageAndItsShellServesThePagesDecrypted() {
        val context = RuntimeEnvironment.getApplication()
        val projectId = HtmlStorage.createProject(context)
        HtmlStorage.getProjectDir(context, projectId).apply {
            resolve("index.html").writeText("<html><body>Sealed page text<script src=\"js/worker.js\"></script></body></html>")
            resolve("js").mkdirs()
            resolve("js/worker.js").writeText("postMessage('sealed')")
        }
        val app = WebApp(
            name = "Sealed Html", url = "", appType = AppType.HTML, htmlConfig = HtmlConfig(projectId = projectId),
            apkExportConfig = ApkExportConfig(encryption = ApkEncryptionConfig(enabled = true, keyMode = ApkEncryptionConfig.KEY_MODE_EMBEDDED)),
        )
        val apk = built(app)
        val pages = ZipFile(apk).use { zip -> zip.entries().toList().map { it.name }.filter { it.startsWith("assets/www/") } }
        assertEquals(setOf("assets/www/index.html.enc", "assets/www/js/worker.js.enc"), pages.toSet())

        val webView = shellOn(installedAs(context, apk, ApkBuilder.resolvePackageName(app)))
        val entry = PACKED_PAGE_ORIGIN + "index.html"
        assertEquals(entry, shadowOf(webView).lastLoadedUrl)
        val page = answer(webView, entry, mainFrame = true)!!
        assertTrue(String(page.data.readBytes()).contains("Sealed page text"))
        // The pack has a worker, so its pages get cross-origin isolation.
        assertEquals("require-corp", page.responseHeaders["Cross-Origin-Embedder-Policy"])
        assertEquals("postMessage('sealed')", String(answer(webView, PACKED_PAGE_ORIGIN + "js/worker.js")!!.data.readBytes()))
    }

    @Test
    fun aWebAppsPackedStaticFileIsServedToTheShellsPageFromThePackUntilItsMaxAge() {
        val site = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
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
        assertEquals("body { color: teal }", String(answer(webView, css)!!.data.readBytes()))
        assertNull(answer(webView, other))

        val config = packedConfig(installed)
        val expired = config.copy(staticAssetPackBuiltAt = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(config.webViewConfig.staticAssetPackMaxAgeDays + 1L))
        assertNull(shellPackedResponses(installed, expired))
    }

    @Test
    fun aPollingPushAppShowsItsServersMessageAsANotificationThatOpensTheMessagesAddressInTheShell() {
        val server = MockWebServer().apply {
            enqueue(MockResponse().setBody("""{"messages":[{"id":"m1","title":"Order shipped","body":"On its way","url":"https://shop.example/orders/1"}]}"""))
            start()
        }
        val context = RuntimeEnvironment.getApplication()
        val push = NotificationExportConfig(type = NotificationType.POLLING, pollUrl = server.url("/inbox").toString(), authToken = "t0k")
        val app = WebApp(
            name = "Push Shop", url = "https://shop.example/", appType = AppType.WEB,
            apkExportConfig = ApkExportConfig(notificationEnabled = true, notificationConfig = push),
        )
        val config = packedConfig(installedAs(context, built(app), ApkBuilder.resolvePackageName(app)))
        assertEquals("polling", config.notificationConfig?.type)
        val shell = Robolectric.buildActivity(ShellActivity::class.java).setup()
        compose.waitUntil(10_000) { shell.get().webView?.let { shadowOf(it).lastLoadedUrl } != null }

        // The shell starts the polling service, which asks the server at once.
        ShellPush.start(context, config)
        val service = Robolectric.buildService(NotificationPollingService::class.java, shadowOf(context).allStartedServices.last()).create().startCommand(0, 1)
        assertEquals("Bearer t0k", server.takeRequest(10, TimeUnit.SECONDS)?.getHeader("Authorization"))
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        fun shown() = notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Order shipped" }
        compose.waitUntil(10_000) { shown() != null }
        service.destroy()
        server.shutdown()

        shell.newIntent(shadowOf(shown()!!.contentIntent).savedIntent)
        assertEquals("https://shop.example/orders/1", shadowOf(shell.get().webView!!).lastLoadedUrl)
    }

    @Test
    fun entryResolutionPrefersTheConfiguredPageThenIndexPagesThenAnyHtml() {
        fun catalog(vararg files: String) = catalogAssetTree("www") { path ->
            val prefix = if (path == "www") "" else path.removePrefix("www/") + "/"
            files.filter { it.startsWith(prefix) }.map { it.removePrefix(prefix).substringBefore('/') }.distinct().toTypedArray()
        }

        assertEquals("docs/start.html", catalog("docs/start.html", "index.html").resolveEntry("/docs/start.html"))
        assertEquals("index.html", catalog("main.html", "index.htm", "index.html").resolveEntry("missing.html"))
        assertEquals("index.htm", catalog("main.html", "index.htm").resolveEntry(""))
        assertEquals("main.html", catalog("pages/a.html", "main.html").resolveEntry("missing.html"))
        assertEquals("pages/a.html", catalog("pages/a.html", "style.css").resolveEntry("missing.html"))
        assertEquals("missing.html", catalog("style.css").resolveEntry("missing.html"))

        // An encrypted pack declares its pages without the .enc suffix and maps them to the encrypted asset.
        val encrypted = catalog("index.html.enc", "js/app.js.enc")
        assertTrue(encrypted.encrypted)
        assertEquals("www/index.html.enc", encrypted.files[encrypted.resolveEntry("index.html")])
        assertEquals(setOf("js"), encrypted.directories)
    }
}
