/*
 * Tests the website offline pack: WebsiteScraper crawls a MockWebServer site, and the saved HTML
 * project is checked for rewritten links and downloaded files. The default dispatcher serves the
 * site map by path and answers 404 for anything else. One test swaps in a dispatcher that serves a
 * GBK page at every path. The UI test fills in the URL, name and skip pattern, starts the scrape,
 * waits for the app on Home, then reads the saved files and the server's request log to see which
 * pages were fetched.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.scraper.WebsiteScraper
import com.brimevo.data.model.AppType
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.waitForText
import com.brimevo.util.HtmlStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class CreateOfflinePackScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * One server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Keys are encoded paths, so the root is /. The root page mixes an absolute /css link,
     * relative app.js and img links, an about link with a fragment, and a /private link that the
     * skip pattern should exclude. about.html links on to /deeper.html, which the test expects
     * never to be requested.
     */
    private val site = mapOf(
        "/" to "<html><head><link rel=\"stylesheet\" href=\"/css/site.css\"><script src=\"app.js\"></script></head><body>" +
            "<img src=\"img/logo.png\"><a href=\"about.html#team\">About</a><a href=\"/private/secret.html\">Secret</a></body></html>",
        "/about.html" to "<html><body><a href=\"/\">Home</a><a href=\"/deeper.html\">Deeper</a></body></html>",
        "/css/site.css" to "body { background: url('../img/bg.png'); }",
        "/app.js" to "console.log('hi')",
        "/img/logo.png" to "PNG",
        "/img/bg.png" to "BG",
        "/private/secret.html" to "secret",
        "/deeper.html" to "deeper",
    )

    @Before
    fun setUp() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        // Earlier tests' apps stay in the process's database: Home is to show its empty state.
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        runBlocking { viewModel.repository.allSummaries.first() }.forEach { viewModel.deleteAppById(it.id) }
        server.dispatcher = object : Dispatcher() {
            // encodedPath leaves out the query string, so a query does not change the lookup.
            // Unknown paths get a 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                site[request.requestUrl!!.encodedPath]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    @Test
    fun aPageInALegacyCharsetKeepsItsText() {
        val page = "<html><head><meta charset=\"gbk\"></head><body>离线阅读</body></html>"
        server.dispatcher = object : Dispatcher() {
            // This dispatcher returns the GBK bytes for any path and sets no headers, so the meta
            // tag is the only charset hint.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(page.toByteArray(charset("GBK"))))
        }
        // Calls the scraper directly, with no UI and no app record.
        val result = runBlocking { WebsiteScraper(compose.activity).scrape(server.url("/").toString()) }.getOrThrow()
        val project = HtmlStorage.getProjectDir(compose.activity, result.projectId)
        // The saved entry file must decode as GBK back to the exact page, so it is kept in its
        // original encoding.
        assertEquals(page, File(project, result.entryFile).readBytes().toString(charset("GBK")))
        // Only the project directory was created, so it is removed through HtmlStorage.
        HtmlStorage.deleteProject(compose.activity, result.projectId)
    }

    @Test
    fun siteScrapedIntoAnAppUsingLocalCopiesAndHonouringSkipPatterns() {
        compose.waitForText(Strings.createApp)
        compose.onAllNodesWithText(Strings.createApp)[0].performClick()
        compose.waitForText(Strings.websiteOfflinePack)
        compose.onNodeWithText(Strings.websiteOfflinePack).performScrollTo().performClick()
        compose.waitForText(Strings.startScraping)
        // server.url("/") ends with a slash, so root plus a path gives the absolute URLs expected
        // below.
        val root = server.url("/").toString()
        compose.onNode(hasSetTextAction() and hasText(Strings.websiteUrl)).performTextInput(root)
        compose.onNode(hasSetTextAction() and hasText(Strings.labelAppName)).performTextInput("Offline Site")
        // The glob matches any URL that has a /private/ segment.
        compose.onNode(hasSetTextAction() and hasText(Strings.skipPatterns)).performTextInput("*/private/*")
        compose.onNodeWithText(Strings.startScraping).performScrollTo().performClick()

        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        compose.waitUntil(20_000) {
            compose.waitForIdle()
            viewModel.allSummaries.value.any { it.name == "Offline Site" }
        }
        compose.waitForText(Strings.myApps)
        val summary = viewModel.allSummaries.value.first { it.name == "Offline Site" }
        assertEquals(AppType.HTML, summary.appType)
        val config = runBlocking { viewModel.getWebApp(summary.id) }!!.htmlConfig!!
        assertEquals("index.html", config.entryFile)
        val project = HtmlStorage.getProjectDir(compose.activity, config.projectId)
        val index = File(project, "index.html").readText()
        // The absolute /css/site.css is rewritten to the local css/site.css, and relative links
        // stay as they are. Passing the file as the assert message shows its text on failure.
        assertTrue(index, "href=\"css/site.css\"" in index && "src=\"app.js\"" in index && "src=\"img/logo.png\"" in index)
        // The fragment survives the rewrite, and the skipped private page stays an absolute link
        // to the server.
        assertTrue(index, "href=\"about.html#team\"" in index && "href=\"${root}private/secret.html\"" in index)
        // The CSS url() is left unchanged, and the image it points to is downloaded to the
        // matching place.
        assertEquals("body { background: url('../img/bg.png'); }", File(project, "css/site.css").readText())
        assertEquals("BG", File(project, "img/bg.png").readText())
        val about = File(project, "about.html").readText()
        // In about.html, the link to / now points at the local index.html, and deeper.html stays
        // an absolute link.
        assertTrue(about, "href=\"index.html\"" in about && "href=\"${root}deeper.html\"" in about)

        // takeRequest with a zero timeout returns null once the log is empty, which ends the
        // sequence.
        val requested = generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.map { it.path }.toList()
        // Neither the skipped private page nor deeper.html may appear among the fetched paths.
        assertFalse(requested.toString(), requested.any { it!!.startsWith("/private") || it == "/deeper.html" })
        viewModel.deleteAppById(summary.id)
    }
}
