/*
 * Robolectric tests that start from MainActivity's Home screen, create an app through
 * MainViewModel, tap its name, and launch the recorded WebViewActivity intent as an
 * ActivityScenario. They cover a web app with a user script and ad blocking, plugins, PHP and
 * WordPress apps served on a local port, and HTML apps loaded from files or from a local server.
 * They also cover port hand-over, the port manager's stop, and multi-site apps. Each test marks
 * onboarding completed so Home shows the app list. The After hook shuts down the MockWebServer and
 * clears that onboarding flag.
 */
package com.brimevo.ui.webview

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.brimevo.core.download.RuntimeMirror
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.php.PhpAppRuntime
import com.brimevo.core.port.PortManager
import com.brimevo.core.port.ProcessPortScanner.ServiceType
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginMatchRule
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlLoadMode
import com.brimevo.data.model.MultiWebConfig
import com.brimevo.data.model.MultiWebSite
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.PortConflictMode
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.model.WordPressConfig
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.createAppInRepository
import com.brimevo.ui.waitForText
import java.io.File
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.brimevo.ui.shell.getRequest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PreviewFromHomeTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Serves the subscription filter list in the scripted-app test and gives that test its page
     * address.
     */
    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /**
     * Builds a subresource request rather than a main-frame one; this is the kind of request the
     * ad block checks below are given.
     */
    private fun request(url: String) = getRequest(url, mainFrame = false)

    /** Taps [name] on Home and opens the preview it starts, once its WebView has loaded an address that [loads] accepts. */
    private fun openFromHome(name: String, timeoutMs: Long = 10_000, loads: (String) -> Boolean): Pair<ActivityScenario<WebViewActivity>, WebView> {
        compose.waitForText(name)
        compose.onNodeWithText(name).performClick()
        // Robolectric records the started intent instead of starting the activity, so the intent
        // is taken from the shadow and launched as a scenario.
        val scenario = ActivityScenario.launch<WebViewActivity>(shadowOf(compose.activity).nextStartedActivity)
        var webView: WebView? = null
        // webView is fetched again on each poll because it may appear later. A predicate decides
        // when loading is done, because served apps get a port that is only known at run time.
        compose.waitUntil(timeoutMs) {
            scenario.onActivity { webView = it.webView }
            webView?.let { shadowOf(it).lastLoadedUrl }?.let(loads) == true
        }
        return scenario to webView!!
    }

    @Test
    fun tapOnAWebAppOpensItsPageWithItsScriptAndAdRules() {
        // The list mixes a ! comment line, a || domain rule and a hosts-file line, so both rule
        // formats come from one subscription.
        server.enqueue(MockResponse().setBody("! list\n||ads.blocked.test^\n0.0.0.0 tracker.blocked.test\n"))
        server.start()
        // Only one response is queued: the subscription fetch that is checked below.
        val pageUrl = server.url("/page").toString()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        // ViewModelProvider on the activity returns the MainViewModel that Home uses, so an app
        // created through it appears in the list.
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking {
            viewModel.createAppInRepository(
                WebApp(
                    name = "Scripted", url = pageUrl,
                    adBlockEnabled = true, adBlockRules = listOf("||banner.blocked.test^"),
                    adBlockSubscriptions = listOf(server.url("/filters.txt").toString()),
                    webViewConfig = WebViewConfig(injectScripts = listOf(UserScript(name = "mark", code = "window.__marked = 1;")))
                )
            )
        }
        compose.waitForText("Scripted")
        compose.onNodeWithText("Scripted").performClick()

        // The tap only records the intent; it is checked to name WebViewActivity before it is
        // launched.
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        val scenario = ActivityScenario.launch<WebViewActivity>(started)
        var activity: WebViewActivity? = null
        compose.waitUntil(10_000) {
            scenario.onActivity { activity = it }
            activity?.webView?.let { shadowOf(it).lastLoadedUrl } == pageUrl
        }
        // The preview fetched the subscription from the mock server while opening the page.
        assertEquals("/filters.txt", server.takeRequest().path)

        val webView = activity!!.webView!!
        val client = shadowOf(webView).webViewClient
        // onPageFinished is fired by hand because the shadow WebView calls no client callbacks;
        // the user script must then appear among the evaluated JavaScript.
        client.onPageFinished(webView, pageUrl)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("window.__marked = 1;"))

        // There is one URL per rule source: the subscription's || rule, a subdomain of the hosts
        // entry, and the app's own rule.
        for (blocked in listOf("https://ads.blocked.test/a.js", "https://cdn.tracker.blocked.test/t.gif", "https://banner.blocked.test/b.png")) {
            val response = client.shouldInterceptRequest(webView, request(blocked))
            assertNotNull(blocked, response)
            // A blocked request gets a response with an empty body rather than null, so the
            // WebView uses it instead of the network.
            assertEquals(0, response!!.data.available())
        }
        // null leaves the request to the WebView; the page address matches no rule.
        assertNull(client.shouldInterceptRequest(webView, request(pageUrl)))
        scenario.close()
    }

    /**
     * Collects every WebView under a view, depth first, so the plugin panel's WebView can be found
     * in the dialog window.
     */
    private fun View.webViews(): List<WebView> = when (this) {
        is WebView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
        else -> emptyList()
    }

    @Test
    fun anAppWithAnEnabledPluginGetsItsCodeAndItsPanelFromTheHandle() {
        val pageUrl = "https://plugged.test/page"
        runBlocking {
            PluginStore.getInstance(compose.activity).installPackage(
                Plugin(id = "notes", name = "Notes", matches = listOf(PluginMatchRule("https://plugged.test/*"))),
                mapOf(
                    "plugin.html" to "<div class=\"note\">Note panel</div>\n<script>window.__noted = 1;</script>".toByteArray(),
                    "style.css" to ".note{color:red}".toByteArray()
                )
            )
            OnboardingPrefs(compose.activity).setCompleted(true)
        }
        compose.waitForText(Strings.myApps)
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking { viewModel.createAppInRepository(WebApp(name = "Plugged", url = pageUrl, pluginsEnabled = true, pluginIds = listOf("notes"))) }
        val (scenario, webView) = openFromHome("Plugged") { it == pageUrl }
        val client = shadowOf(webView).webViewClient
        // Both page callbacks are fired by hand, in page order, before the plugin's code is looked
        // for.
        client.onPageStarted(webView, pageUrl, null)
        client.onPageFinished(webView, pageUrl)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("window.__noted = 1;"))

        // The plugin handle is found by the plugin's name as its content description; tapping it
        // opens the panel in a dialog.
        compose.onNodeWithContentDescription("Notes").performClick()
        compose.waitForText("Notes")
        // single() fails if the dialog holds no WebView or more than one.
        val panel = ShadowDialog.getLatestDialog().window!!.decorView.webViews().single()
        val panelPage = shadowOf(panel).lastLoadDataWithBaseURL
        assertTrue(panelPage.data.contains("<div class=\"note\">Note panel</div>") && panelPage.data.contains(".note{color:red}"))
        // The panel's HTML must not contain the inline script that the page already ran.
        assertTrue(!panelPage.data.contains("__noted"))
        scenario.close()
    }

    @Test
    fun aPhpAppStartsItsServerOnARegisteredPortLoadsItsLocalUrlAndStopsItOnLeave() {
        // A local mirror provides the PHP runtime for downloadPhp and is shut down after the
        // download.
        val mirror = RuntimeMirror(compose.activity)
        mirror.addPhp()
        runBlocking { WordPressDependencyManager.downloadPhp(compose.activity) }
        mirror.shutdown()
        // Each run gets a fresh project id. index.php prints 6 * 7, so the served text "Served 42"
        // shows that PHP ran the file rather than sending it as text.
        val projectId = "preview-${System.nanoTime()}"
        File(PhpAppRuntime(compose.activity).getProjectDir(projectId), "index.php").apply { parentFile!!.mkdirs() }
            .writeText("<?php echo 'Served ' . (6 * 7);")
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking {
            viewModel.createAppInRepository(
                WebApp(name = "Served PHP", url = "", appType = AppType.PHP_APP, phpAppConfig = PhpAppConfig(projectId = projectId))
            )
        }
        val (scenario, webView) = openFromHome("Served PHP", 30_000) { it.startsWith("http://127.0.0.1:") }
        val loaded = shadowOf(webView).lastLoadedUrl
        assertEquals("Served 42", URL(loaded).readText())
        val port = URL(loaded).port
        // PortManager must list the port exactly once, with the PHP service type.
        assertEquals(ServiceType.PHP, PortManager.allocations().single { it.port == port }.type)
        scenario.close()
        // Closing the scenario must stop the server and drop its port entry.
        assertTrue(runCatching { URL(loaded).readText() }.isFailure)
        assertTrue(PortManager.allocations().none { it.port == port })
    }

    @Test
    fun aWordPressAppWhoseFirstInstallWarnsAtLengthStillOpens() {
        // Same PHP runtime setup as the PHP app test.
        val mirror = RuntimeMirror(compose.activity)
        mirror.addPhp()
        runBlocking { WordPressDependencyManager.downloadPhp(compose.activity) }
        mirror.shutdown()
        val projectId = "wp-${System.nanoTime()}"
        // The install loads wp-load.php: this one fills the error pipe, then leaves the site installed
        File(WordPressManager.getProjectDir(compose.activity, projectId), "wp-load.php").apply { parentFile!!.mkdirs() }.writeText(
            "<?php fwrite(STDERR, str_repeat(\"warning\\n\", 50000)); mkdir('wp-content/database', 0777, true); " +
                "touch('wp-content/database/.ht.sqlite'); exit(0);"
        )
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking {
            viewModel.createAppInRepository(
                WebApp(name = "Warned WordPress", url = "", appType = AppType.WORDPRESS, wordpressConfig = WordPressConfig(projectId = projectId))
            )
        }
        // The script writes 50000 eight-byte "warning\n" lines, 400,000 bytes in all, to stderr.
        // The test passes once the preview still loads a local address within 30 seconds.
        openFromHome("Warned WordPress", 30_000) { it.startsWith("http://127.0.0.1:") }.first.close()
    }

    @Test
    fun anHtmlAppPreviewLoadsItsProjectEntryAsAFileOrFromItsLocalServerOnTheSavedPort() {
        val source = File(compose.activity.cacheDir, "two-pages-${System.nanoTime()}").apply { mkdirs() }
        val entry = "<a href=\"about.html\">About</a>"
        File(source, "page.html").writeText(entry)
        File(source, "about.html").writeText("About")
        // The c++ subfolder puts a + into a served path. It exists only in the source folder and
        // is not among the files listed for the file-mode app.
        File(source, "c++").mkdirs()
        File(source, "c++/guide.html").writeText("Guide")
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // The file-mode app lists only these two files.
        val files = listOf("page.html", "about.html").map { HtmlFile(it, File(source, it).path) }
        viewModel.saveHtmlApp(
            "File Pages", HtmlConfig(entryFile = "page.html", files = files, enableJavaScript = false, loadMode = HtmlLoadMode.FILE),
            null, false, emptyList(), false, BgmConfig()
        )
        // Binding port 0 and closing the socket yields a port that was just free; it is saved as
        // the served app's port.
        val port = ServerSocket(0).use { it.localPort }
        // A second app is saved from the whole source folder, in server mode, on that port, with
        // AUTO_KILL as the conflict mode.
        viewModel.saveZipHtmlApp("Served Pages", source.path, "page.html", null, true, true, HtmlLoadMode.SERVER, port, PortConflictMode.AUTO_KILL)

        val (fileScenario, fileView) = openFromHome("File Pages") { it.startsWith("file:") }
        val entryFile = File(Uri.parse(shadowOf(fileView).lastLoadedUrl).path!!)
        // The entry was copied into a project folder under filesDir/html_projects, two levels
        // above the file, and about.html sits next to it.
        assertEquals(File(compose.activity.filesDir, "html_projects"), entryFile.parentFile!!.parentFile)
        assertEquals(entry, entryFile.readText())
        assertEquals("About", File(entryFile.parentFile, "about.html").readText())
        // File access is on so the file: URL can load, and JavaScript is off, as the config asked.
        assertTrue(fileView.settings.allowFileAccess)
        assertFalse(fileView.settings.javaScriptEnabled)
        fileScenario.close()

        // The server must listen on the saved port, not on another free one.
        val (serverScenario, serverView) = openFromHome("Served Pages") { it.startsWith("http://127.0.0.1:$port/") }
        val served = URL(shadowOf(serverView).lastLoadedUrl)
        assertEquals(entry, served.readText())
        assertEquals("About", URL(served, "about.html").readText())
        // URL(served, "c++/guide.html") resolves against the entry's address, so this shows the
        // subfolder with + in its name is served as well.
        assertEquals("Guide", URL(served, "c++/guide.html").readText())
        serverScenario.close()
        // the preview's disposables stop the server as the activity's composition is disposed
        compose.waitUntil(10_000) { runCatching { served.readText() }.isFailure }
    }

    @Test
    fun stopTheOtherProcessHandsAServedPreviewsPortToTheNextPreview() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // Both apps are saved on this one port with AUTO_KILL, so the second preview finds the
        // port taken by the first.
        val port = ServerSocket(0).use { it.localPort }
        listOf("First", "Next").forEach { name ->
            val source = File(compose.activity.cacheDir, "$name-${System.nanoTime()}").apply { mkdirs() }
            File(source, "index.html").writeText("$name page")
            viewModel.saveZipHtmlApp("$name Pages", source.path, "index.html", null, true, true, HtmlLoadMode.SERVER, port, PortConflictMode.AUTO_KILL)
        }
        val root = URL("http://127.0.0.1:$port/")
        val (first, _) = openFromHome("First Pages") { it.startsWith("$root") }
        assertEquals("First page", root.readText())
        // The first preview still serves the port: the next one stops it and serves its own pages there.
        val (next, _) = openFromHome("Next Pages") { it.startsWith("$root") }
        assertEquals("Next page", root.readText())
        next.close()
        // Both scenarios are closed, the newer one first.
        first.close()
    }

    @Test
    fun thePortManagersStopClosesAServedPreviewsServer() {
        val source = File(compose.activity.cacheDir, "stoppable-${System.nanoTime()}").apply { mkdirs() }
        File(source, "index.html").writeText("Stoppable")
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        // Saved with port 0 and ALERT, so the test accepts any local port in the loaded address.
        viewModel.saveZipHtmlApp("Stoppable Pages", source.path, "index.html", null, true, true, HtmlLoadMode.SERVER, 0, PortConflictMode.ALERT)
        val (scenario, webView) = openFromHome("Stoppable Pages") { it.startsWith("http://127.0.0.1:") }
        val served = URL(shadowOf(webView).lastLoadedUrl)
        assertEquals("Stoppable", served.readText())

        // Opens the overflow menu and scrolls to the Port manager entry, which may sit below the
        // visible part of the menu.
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.menuPortManager).performScrollTo().performClick()
        compose.waitForText("${Strings.portManagerProject}: Stoppable Pages")
        // Several rows can carry a Kill button; the sibling filter picks the one in this project's
        // row.
        compose.onNode(hasText(Strings.portManagerKill) and hasAnySibling(hasText("${Strings.portManagerProject}: Stoppable Pages"))).performScrollTo().performClick()
        // A confirmation dialog follows; its Kill button is the one with a dialog ancestor.
        compose.onNode(hasText(Strings.portManagerKill) and hasAnyAncestor(isDialog())).performClick()
        compose.waitForText(Strings.portManagerServiceKilled)
        // Once the service is reported killed, the served address no longer answers.
        assertTrue(runCatching { served.readText() }.isFailure)
        scenario.close()
    }

    @Test
    fun aMultiSiteAppShowsItsSiteWithItsEnabledPlugin() {
        // The plugin matches site-a.test, which is the multi-web app's only site.
        val pageUrl = "https://site-a.test/page"
        runBlocking {
            PluginStore.getInstance(compose.activity).installPackage(
                Plugin(id = "stamp", name = "Stamp", matches = listOf(PluginMatchRule("https://site-a.test/*"))),
                mapOf("plugin.html" to "<script>window.__stamped = 1;</script>".toByteArray())
            )
            OnboardingPrefs(compose.activity).setCompleted(true)
        }
        compose.waitForText(Strings.myApps)
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking {
            viewModel.createAppInRepository(
                WebApp(
                    name = "Two Sites", url = "", appType = AppType.MULTI_WEB, pluginsEnabled = true, pluginIds = listOf("stamp"),
                    multiWebConfig = MultiWebConfig(sites = listOf(MultiWebSite(id = "a", name = "Site A", url = pageUrl)))
                )
            )
        }
        val (scenario, webView) = openFromHome("Two Sites") { it == pageUrl }
        val client = shadowOf(webView).webViewClient
        // The page callbacks are repeated on each poll because the plugin's code may not be ready
        // at the first page finish; the wait ends when the script appears in the evaluated
        // JavaScript.
        compose.waitUntil(10_000) {
            client.onPageStarted(webView, pageUrl, null)
            client.onPageFinished(webView, pageUrl)
            shadowOf(webView).lastEvaluatedJavascript?.contains("window.__stamped = 1;") == true
        }
        scenario.close()
    }

    @Test
    fun aMultiSiteAppOpensASiteTakenFromAnHtmlAppAtThatAppsEntry() {
        val source = File(compose.activity.cacheDir, "site-pages-${System.nanoTime()}").apply { mkdirs() }
        File(source, "start.html").writeText("<p>Site page</p>")
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        viewModel.saveHtmlApp(
            "Site Pages", HtmlConfig(entryFile = "start.html", files = listOf(HtmlFile("start.html", File(source, "start.html").path)), loadMode = HtmlLoadMode.FILE),
            null, false, emptyList(), false, BgmConfig()
        )
        compose.waitForText("Site Pages")
        // allSummaries gives the id the HTML app received, which the multi-web site uses as its
        // sourceAppId.
        val htmlApp = viewModel.allSummaries.value.first { it.name == "Site Pages" }
        runBlocking {
            // The single site is of type EXISTING_APP and takes its content from the HTML app,
            // with no URL of its own.
            viewModel.createAppInRepository(
                WebApp(
                    name = "Sites", url = "", appType = AppType.MULTI_WEB,
                    multiWebConfig = MultiWebConfig(
                        sites = listOf(MultiWebSite(id = "pages", name = "Pages", type = "EXISTING_APP", appType = "HTML", sourceAppId = htmlApp.id))
                    )
                )
            )
        }
        // The preview must open the HTML app's copied entry as a file, under html_projects, with
        // file access on.
        val (scenario, webView) = openFromHome("Sites") { it.startsWith("file:") }
        val entry = File(Uri.parse(shadowOf(webView).lastLoadedUrl).path!!)
        assertEquals(File(compose.activity.filesDir, "html_projects"), entry.parentFile!!.parentFile)
        assertEquals("<p>Site page</p>", entry.readText())
        assertTrue(webView.settings.allowFileAccess)
        scenario.close()
    }
}
