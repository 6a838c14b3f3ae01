/*
 * Tests the network paths of a configured WebView under Robolectric. They cover translation
 * requests routed through the app's HTTP proxy or a PAC script, page loads resolved through a DoH
 * server, the native bridge's private-network gate, and the silent retry of an offline main-frame
 * error. A MockWebServer plays the proxy, the PAC host, the DoH server or the web site.
 * PageTranslator.baseUrl and the TranslateProxyRoute endpoint are static state that both the tests
 * and the code under test change. stop() resets both after each test so no test sees another's
 * settings.
 */
package com.brimevo.core.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.DnsConfig
import com.brimevo.data.model.NativeBridgeCapabilities
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.webview.WebViewActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.brimevo.ui.shell.getRequest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewNetworkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = MockWebServer()
    /**
     * Gathers the codes reported through callbacks.onError; the retry test reads it to see whether
     * an error reached the app.
     */
    private val errors = mutableListOf<Int>()

    /**
     * Runs after every test: shuts the server down, puts the translator's base URL back and clears
     * the route.
     */
    @After
    fun stop() {
        server.shutdown()
        PageTranslator.baseUrl = PageTranslator.DEFAULT_BASE_URL
        TranslateProxyRoute.clear()
    }

    /**
     * Builds a request for shouldInterceptRequest and onReceivedError; mainFrame true marks it as
     * a top-level navigation.
     */
    private fun request(url: String) = getRequest(url, mainFrame = true)

    /**
     * Callbacks that ignore everything except errors; onShowFileChooser returns false, so no
     * chooser is handled.
     */
    private val callbacks = object : WebViewCallbacks {
        override fun onPageStarted(url: String?) {}
        override fun onPageFinished(url: String?) {}
        override fun onProgressChanged(progress: Int) {}
        override fun onTitleChanged(title: String?) {}
        override fun onIconReceived(icon: Bitmap?) {}
        override fun onError(errorCode: Int, description: String) { errors += errorCode }
        override fun onSslError(error: String) {}
        override fun onExternalLink(url: String) {}
        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {}
        override fun onHideCustomView() {}
        override fun onGeolocationPermission(origin: String?, callback: GeolocationPermissions.Callback?) {}
        override fun onPermissionRequest(request: PermissionRequest?) {}
        override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?) = false
        override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimeType: String, contentLength: Long) {}
    }

    /**
     * Configures a bare WebView with a new WebViewManager and no activity, for tests that need
     * only its client, its interfaces or the route it sets.
     */
    private fun configured(config: WebViewConfig): WebView =
        WebView(context).also { WebViewManager(context).configureWebView(it, config, callbacks) }

    /**
     * The route is set asynchronously, so this polls every 20 ms for up to 10 s. On timeout the
     * final assertEquals shows the last endpoint seen.
     */
    private fun awaitRoute(endpoint: TranslateProxyRoute.Endpoint) {
        val deadline = System.currentTimeMillis() + 10_000
        while (TranslateProxyRoute.endpoint != endpoint && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(endpoint, TranslateProxyRoute.endpoint)
    }

    /**
     * End to end: the app's custom HTTP proxy is the server. The preview must publish it as the
     * translate route, and a translate call from the page must go through it and return the
     * server's answer to the page.
     */
    @Test
    fun previewTranslatesThePageThroughTheAppsProxy() {
        // The local server is the app's HTTP proxy: it gets the translate API's absolute URL and answers with the query in capitals
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A proxy gets the absolute URL in its request line
                val q = request.requestLine.split(' ')[1].toHttpUrl().queryParameter("q")!!
                // The reply is a nested array whose first row pairs the uppercased query with the
                // original; the assertion below expects the uppercased text to come back.
                return MockResponse().setBody(JSONArray().put(JSONArray().put(JSONArray().put(q.uppercase()).put(q))).toString())
            }
        }
        server.start()
        // With a plain http base URL the request reaches the proxy unencrypted, so its request
        // line shows the absolute URL that the last assertion checks.
        PageTranslator.baseUrl = "http://translate.test"
        val url = "https://translated.example/"
        val app = WebApp(
            name = "Translated", url = url, translateEnabled = true, translateConfig = TranslateConfig(),
            webViewConfig = WebViewConfig(proxyMode = "custom", proxyHost = server.hostName, proxyPort = server.port)
        )
        val appId = runBlocking { WebAppRepository(AppDatabase.getInstance(context).webAppDao()).createWebApp(app) }
        val scenario = ActivityScenario.launch<WebViewActivity>(Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_APP_ID, appId))
        var webView: WebView? = null
        compose.waitUntil(10_000) { scenario.onActivity { webView = it.webView }; webView?.let { shadowOf(it).lastLoadedUrl } == url }
        val wv = webView!!
        // Waiting for the route first keeps translate from running before the proxy is in place.
        awaitRoute(TranslateProxyRoute.Endpoint(TranslateProxyRoute.Kind.HTTP, server.hostName, server.port))

        shadowOf(wv).webViewClient.onPageFinished(wv, url)
        val translator = shadowOf(wv).getJavascriptInterface("WtaTranslate") as PageTranslator
        // Two texts, one with a newline, go as a JSON array under request id r1, which is echoed
        // in __wtaTranslateDone.
        translator.translate("r1", JSONArray(listOf("hello", "two\nlines")).toString())
        // The result comes back from the translator's thread as a task posted to the main looper
        val deadline = System.currentTimeMillis() + 10_000
        // Loops until the done callback for r1 has been evaluated or 10 s have passed, idling the
        // main looper each time so posted tasks run.
        while (!shadowOf(wv).lastEvaluatedJavascript.orEmpty().contains("__wtaTranslateDone(\"r1\"") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The result must hold both texts uppercased, with the second one's newline still in
        // place.
        assertTrue(shadowOf(wv).lastEvaluatedJavascript.contains("[\"HELLO\",\"TWO\\nLINES\"]"))
        // The recorded request line must be an absolute GET to the translate base URL, which shows
        // the call went through the proxy.
        assertTrue(server.takeRequest().requestLine.startsWith("GET http://translate.test/translate_a/single?"))
        scenario.close()
    }

    /**
     * For translate.test, which ends in .test, the served script returns PROXY proxy.test:3128
     * first, and that first entry must become the HTTP route.
     */
    @Test
    fun aPacScriptPicksTheProxyForTranslateRequests() {
        server.enqueue(
            MockResponse().setBody(
                """function FindProxyForURL(url, host) {
                     if (isPlainHostName(host)) return "DIRECT";
                     if (dnsDomainIs(host, ".test")) { return "PROXY proxy.test:3128; DIRECT"; }
                     return "DIRECT";
                   }"""
            )
        )
        PageTranslator.baseUrl = "http://translate.test"
        configured(WebViewConfig(proxyMode = "pac", pacUrl = server.url("/proxy.pac").toString()))
        awaitRoute(TranslateProxyRoute.Endpoint(TranslateProxyRoute.Kind.HTTP, "proxy.test", 3128))
    }

    @Test
    fun bypassingSystemDnsResolvesThePageHostThroughTheDohServer() {
        // site.test exists only on the DoH server, which points it at this machine
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                return when {
                    // Only an A query for site.test is answered, with 127.0.0.1. Any other DoH
                    // query gets status 0 and no answers.
                    url.encodedPath == "/dns-query" && url.queryParameter("name") == "site.test" && url.queryParameter("type") == "A" ->
                        MockResponse().setBody("""{"Status":0,"Answer":[{"name":"site.test","type":1,"TTL":60,"data":"127.0.0.1"}]}""")
                    url.encodedPath == "/dns-query" -> MockResponse().setBody("""{"Status":0}""")
                    // Page requests are recognised by the Host header, which still says site.test
                    // although the connection went to 127.0.0.1.
                    request.getHeader("Host") == "site.test:${server.port}" -> MockResponse().setHeader("Content-Type", "text/html").setBody("hello from site.test")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // The system resolver does not know site.test, so the page body comes back only if the
        // host is resolved through DoH.
        val dns = DnsConfig(provider = "custom", customDohUrl = server.url("/dns-query").toString(), bypassSystemDns = true)
        val wv = configured(WebViewConfig(dnsMode = "custom", dnsConfig = dns))

        // shouldInterceptRequest must fetch the page itself and return its body instead of leaving
        // the load to the WebView.
        val response = shadowOf(wv).webViewClient.shouldInterceptRequest(wv, request("http://site.test:${server.port}/"))

        assertEquals("hello from site.test", response!!.data.bufferedReader().readText())
    }

    /**
     * The native bridge's httpRequest to the server's loopback address must fail with BLOCKED
     * unless the privateNetwork capability is on. With it on, the status and body come back.
     */
    @Test
    fun thePagesNativeRequestsReachThisMachineOnlyWithPrivateNetworkAccess() {
        server.enqueue(MockResponse().setBody("local answer"))
        server.start()
        val request = JSONObject().put("url", server.url("/api").toString()).toString()
        // Each call configures a new WebView, so the two bridges share no state.
        fun bridge(privateNetwork: Boolean) = shadowOf(
            configured(WebViewConfig(enableNativeBridge = true, nativeBridgeCapabilities = NativeBridgeCapabilities(privateNetwork = privateNetwork)))
        ).getJavascriptInterface("NativeBridge") as NativeBridge

        // Only one response is queued. The blocked call must not use it up, or the allowed call
        // would not get "local answer".
        assertEquals("BLOCKED", JSONObject(bridge(false).httpRequest(request)).getString("error"))
        val answer = JSONObject(bridge(true).httpRequest(request))
        assertEquals(200, answer.getInt("status"))
        assertEquals("local answer", answer.getString("body"))
    }

    /**
     * A host-lookup failure on the main frame is reloaded once without being reported, and only a
     * second failure for the same URL reaches onError.
     */
    @Test
    fun anOfflineMainFrameErrorIsRetriedOnceSilently() {
        val url = "https://offline.example/"
        val wv = configured(WebViewConfig())
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        }

        shadowOf(wv).webViewClient.onReceivedError(wv, request(url), error)
        // Advancing the looper clock by two seconds runs the pending retry, after which
        // lastLoadedUrl is the failed url again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(url, shadowOf(wv).lastLoadedUrl)
        assertTrue(errors.isEmpty())

        // The same address failing again shows the error
        shadowOf(wv).webViewClient.onReceivedError(wv, request(url), error)
        // Exactly one code is recorded: the first failure stayed silent and the second one got
        // through.
        assertEquals(listOf(WebViewClient.ERROR_HOST_LOOKUP), errors)
    }
}
