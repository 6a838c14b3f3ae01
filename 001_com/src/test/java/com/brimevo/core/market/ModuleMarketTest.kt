/*
 * Runs install flows from three sources against a single MockWebServer: the module market index, a
 * GreasyFork-style script search, and a Chrome extension store download. Each test fills routes
 * with the responses it needs; the dispatcher answers with the first route whose key is a prefix
 * of the request path. Installs go into the shared PluginStore, and resolveForInjection then
 * yields the code, styles and @require contents that would be injected. Request counts and
 * recorded requests show which URLs were fetched, and that resolving loads nothing over the
 * network again.
 */
package com.brimevo.core.market

import androidx.compose.material3.SnackbarHostState
import androidx.test.core.app.ApplicationProvider
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.extension.installChromeExtensionFromStore
import com.brimevo.core.i18n.Strings
import com.brimevo.core.plugin.PluginImporter
import com.brimevo.core.plugin.PluginKind
import com.brimevo.core.plugin.PluginStore
import com.brimevo.ui.screens.installModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ModuleMarketTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = MockWebServer()
    /**
     * Maps path prefixes to responses. It is filled in each test before any request and read by
     * the dispatcher.
     */
    private val routes = mutableMapOf<String, MockResponse>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                routes.entries.firstOrNull { request.path!!.startsWith(it.key) }?.value ?: MockResponse().setResponseCode(404)
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Absolute URLs on this server, which the test embeds in index and script bodies.
     */
    private fun url(path: String) = server.url(path).toString()

    @Test
    fun moduleInstallsWithProgressIntoInstalledList() = runBlocking {
        // An index with one module whose code and style URLs point back at this server.
        routes["/index.json"] = MockResponse().setBody(
            """{"modules":[{"id":"clock","name":"Clock","version":"1.2.0","matches":["*"],
               "codeUrl":"${url("/clock.js")}","styleUrl":"${url("/clock.css")}","sourceUrl":"${url("/clock")}"}]}""",
        )
        routes["/clock.js"] = MockResponse().setBody("document.title = 'tick';")
        routes["/clock.css"] = MockResponse().setBody("body{margin:0}")
        val store = PluginStore.getInstance(context)
        val repo = ModuleMarketRepository(context, url("/index.json"), store)
        repo.refresh(true)
        // The first emission of views must hold exactly the one module, not yet installed.
        val entry = repo.views.first().single().also { assertEquals(MarketInstallState.NOT_INSTALLED, it.installState) }.entry

        val progress = mutableListOf<InstallProgress>()
        // Installs through the same function the screen uses, collecting every progress report.
        installModule(entry, repo, SnackbarHostState(), context, { progress += it })

        assertEquals(listOf("clock"), store.installed.value.map { it.id })
        // The code and style downloads each report progress under their own label, and the last
        // report reaches 1.
        assertTrue(progress.any { it.label == Strings.moduleMarketDlCode } && progress.any { it.label == Strings.moduleMarketDlStyle })
        assertEquals(1f, progress.last().fraction)
        assertEquals(MarketInstallState.INSTALLED, repo.views.first().single().installState)
        // The installed module resolves to exactly the downloaded script and stylesheet.
        val resolved = store.resolveForInjection(listOf("clock")).single()
        assertEquals("document.title = 'tick';", resolved.mainJs)
        assertEquals("body{margin:0}", resolved.css)
    }

    @Test
    fun userscriptFromSearchInstallsWithRequireCached() = runBlocking {
        val lib = url("/lib.js")
        routes["/en/scripts.json"] = MockResponse().setBody("""[{"id":7,"name":"Dark Tube","version":"2.0","code_url":"${url("/7.user.js")}"}]""")
        routes["/7.user.js"] = MockResponse().setBody(
            "// ==UserScript==\n// @name Dark Tube\n// @match *://*.tube.example/*\n// @require $lib\n// @grant GM_addStyle\n// ==/UserScript==\nGM_addStyle('x');",
        )
        routes["/lib.js"] = MockResponse().setBody("var lib = 42;")
        val store = PluginStore.getInstance(context)
        val client = GreasyForkClient(url("/"))
        // Searching "dark" with GfSort.TOTAL must send q=dark and sort=total_installs, as the next
        // line checks on the first recorded request.
        val result = client.search("dark", GfSort.TOTAL).single()
        assertEquals("/en/scripts.json?q=dark&sort=total_installs", server.takeRequest().path)

        // The progress callback is empty; the cast fails the test unless the import succeeded.
        val outcome = client.install(result, PluginImporter(context, store)) {} as PluginImporter.ImportResult.Success
        assertEquals(PluginKind.USERSCRIPT, outcome.plugin.kind)
        assertEquals(listOf("GM_addStyle"), outcome.plugin.gmGrants)
        // The cache file is named by the SHA-256 hex of the @require URL, not of its content.
        val hash = java.security.MessageDigest.getInstance("SHA-256").digest(lib.toByteArray()).joinToString("") { "%02x".format(it) }
        val cached = File(context.cacheDir, "userscript_require/$hash")
        assertEquals("var lib = 42;", cached.readText())

        val requests = server.requestCount
        // Resolving the installed script must not hit the server: the @require content comes from
        // the cache, and the request count stays the same.
        val resolved = store.resolveForInjection(store.effectiveIds(true, listOf(outcome.plugin.id))).single()
        assertEquals(mapOf(lib to "var lib = 42;"), resolved.requireContents)
        // The @require content is kept apart in requireContents, and the script body still ends
        // with its own code.
        assertTrue(resolved.mainJs.endsWith("GM_addStyle('x');"))
        assertEquals(requests, server.requestCount)
    }

    /**
     * Builds a CRX from the given files: a zip preceded by the header below.
     */
    private fun crx(vararg files: Pair<String, String>): ByteArray {
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out -> files.forEach { (name, text) -> out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()) } }
        // CRX3: magic, version 3, an empty header, then the zip.
        return "Cr24".toByteArray() + byteArrayOf(3, 0, 0, 0, 0, 0, 0, 0) + zip.toByteArray()
    }

    @Test
    fun extensionIdInstallsItsRowsAsOnePlugin() = runBlocking {
        val id = "abcdefghijklmnopabcdefghijklmnop"
        val manifest = """{"name":"Two Scripts","version":"3.1","content_scripts":[
            {"matches":["*://a.example/*"],"js":["a.js"],"css":["a.css"],"run_at":"document_start"},
            {"matches":["*://b.example/*"],"exclude_matches":["*://b.example/private/*"],"js":["b.js"]}]}"""
        // The store download is served as a CRX holding a manifest with two content scripts.
        routes["/service/update2/crx"] = MockResponse().setBody(Buffer().write(crx(
            "manifest.json" to manifest, "a.js" to "window.a = 1;", "b.js" to "window.b = 2;", "a.css" to "p{}",
        )))
        val store = PluginStore.getInstance(context)
        val result = ExtensionFileManager(context, url("/")).installChromeExtensionFromStore(id) {}
        assertTrue(result is ExtensionFileManager.ImportResult.Success)
        // The extension id is sent URL-encoded inside the x query parameter.
        assertTrue(server.takeRequest().path!!.contains("x=id%3D$id%26uc"))

        val plugin = store.installed.value.single()
        assertEquals(id, plugin.id)
        assertEquals("Two Scripts", plugin.name)
        assertEquals(PluginKind.CHROME_EXTENSION, plugin.kind)
        // exclude_matches from the second content script is applied, so its private path does not
        // match.
        assertTrue(plugin.matchesUrl("https://b.example/x") && !plugin.matchesUrl("https://b.example/private/x"))
        // The second content script's row id is an alias of the one plugin.
        assertEquals(listOf(id), store.effectiveIds(true, listOf("${id}_1")))
        val resolved = store.resolveForInjection(listOf(id)).single()
        // Both content scripts' code is merged into the one resolved plugin, with Chrome
        // compatibility on.
        assertTrue(resolved.chromeCompat && "window.a = 1;" in resolved.mainJs && "window.b = 2;" in resolved.mainJs)
    }

    @Test
    fun nonAlphanumericExtensionIdFailsWithoutRequest() = runBlocking {
        // An id with non-alphanumeric characters is rejected before any download, so the server
        // records no requests.
        val result = ExtensionFileManager(context, url("/")).installChromeExtensionFromStore("../abc") {}
        assertTrue(result is ExtensionFileManager.ImportResult.Error)
        assertEquals(0, server.requestCount)
    }
}
