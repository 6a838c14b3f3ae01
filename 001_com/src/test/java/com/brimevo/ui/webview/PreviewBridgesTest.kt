/*
 * Robolectric tests of the bridges a previewed page uses to reach the device: a picked folder read
 * through the NativeBridge JavaScript interface, a capture-enabled file input answered by the
 * camera, and the object that settles a page's camera permission request. The first two tests save
 * a WebApp through the repository, launch WebViewActivity with its id and wait until the shadow
 * WebView reports the app's address as last loaded. They then answer the launched picker or camera
 * through the shadow activity. The permission test drives CapturePermissionBridge directly, using
 * fake PermissionRequest objects that record what they were given.
 */
package com.brimevo.ui.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brimevo.core.webview.CapturePermissionBridge
import com.brimevo.core.webview.NativeBridge
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.NativeBridgeCapabilities
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.TestDocumentsProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreviewBridgesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Opens the preview of [app] and waits until its page is loaded; returns the scenario and the page's WebView. */
    private fun preview(app: WebApp): Pair<ActivityScenario<WebViewActivity>, WebView> {
        val appId = runBlocking { WebAppRepository(AppDatabase.getInstance(context).webAppDao()).createWebApp(app) }
        val scenario = ActivityScenario.launch<WebViewActivity>(Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_APP_ID, appId))
        var webView: WebView? = null
        // onActivity runs on each poll because the activity's webView can still be null at first.
        // Polling ends only when the shadow's last loaded URL equals app.url, so a different
        // address times out after 10 seconds.
        compose.waitUntil(10_000) { scenario.onActivity { webView = it.webView }; webView?.let { shadowOf(it).lastLoadedUrl } == app.url }
        return scenario to webView!!
    }

    /**
     * Hands the activity out of onActivity so a test can reach its shadow; the !! fails if no
     * activity was set.
     */
    private fun ActivityScenario<WebViewActivity>.activity(): WebViewActivity {
        var activity: WebViewActivity? = null
        onActivity { activity = it }
        return activity!!
    }

    @Test
    fun aPageReadsTheFolderItsUserPicked() {
        // nanoTime in the name gives each run its own folder under cacheDir, so files from another
        // run don't show up in the listing.
        val folder = File(context.cacheDir, "picked-${System.nanoTime()}").apply { mkdirs() }
        File(folder, "notes.txt").writeText("hello folder")
        // Both the bridge and its directory capability are switched on, which this test needs to
        // reach pickDirectory and listDirectory.
        val config = WebViewConfig(enableNativeBridge = true, nativeBridgeCapabilities = NativeBridgeCapabilities(directory = true))
        val (scenario, wv) = preview(WebApp(name = "Folder", url = "https://folder.example/", webViewConfig = config))
        // The bridge is fetched by the name it was registered under on the WebView, which is the
        // object page script calls.
        val bridge = shadowOf(wv).getJavascriptInterface("NativeBridge") as NativeBridge
        // Before any folder is picked, listing answers with an error instead of entries.
        assertEquals("NO_DIRECTORY", JSONObject(bridge.listDirectory("")).getString("error"))

        // pickDirectory answers at once with pending; the chosen folder reaches the page later,
        // through a JavaScript call tagged with the request id r1.
        assertTrue(JSONObject(bridge.pickDirectory("r1")).getBoolean("pending"))
        val activity = shadowOf(scenario.activity())
        // The shadow activity stands in for the system picker. The intent it was asked to start is
        // answered with RESULT_OK and a tree URI for the folder from the test documents provider.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(TestDocumentsProvider.treeUri(context, folder)))
        // Listing waits until the page has been sent the result for r1, because the result arrives
        // asynchronously after receiveResult.
        compose.waitUntil(10_000) { shadowOf(wv).lastEvaluatedJavascript.orEmpty().contains("NativeBridgeDirectoryResult(\"r1\"") }

        val entries = JSONObject(bridge.listDirectory("")).getJSONArray("entries")
        assertEquals("notes.txt", entries.getJSONObject(0).getString("name"))
        // Offset 0 with a limit of 1000 covers the whole 12-byte file, so one page comes back,
        // Base64 encoded, with eof set.
        val page = JSONObject(bridge.readDirectoryFile("notes.txt", 0, 1000))
        assertEquals("hello folder", String(Base64.decode(page.getString("data"), Base64.DEFAULT)))
        assertTrue(page.getBoolean("eof"))
        // A path that climbs out of the picked folder with .. is answered with NOT_FOUND, not with
        // the file one level up.
        assertEquals("NOT_FOUND", JSONObject(bridge.readDirectoryFile("../notes.txt", 0, 10)).getString("error"))
        scenario.close()
    }

    @Test
    fun aFileInputWithCaptureOpensTheCameraAndGetsThePhoto() {
        val (scenario, wv) = preview(WebApp(name = "Camera", url = "https://camera.example/"))
        var received: Array<Uri>? = null
        // Hand-made FileChooserParams for an image input with capture on; the test expects that
        // isCaptureEnabled returning true sends the chooser straight to the camera.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = true
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // A true return means the chrome client kept the callback; received is filled only once a
        // result comes back.
        assertTrue(shadowOf(wv).webChromeClient.onShowFileChooser(wv, { received = it }, params))

        val activity = shadowOf(scenario.activity())
        // The next intent started for a result is a camera capture, not the GET_CONTENT intent
        // from createIntent.
        val camera = activity.nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The camera returns no data Intent, so the photo is known only by the EXTRA_OUTPUT URI,
        // and that URI is what the input receives.
        activity.receiveResult(camera, Activity.RESULT_OK, null)
        assertArrayEquals(arrayOf(output), received)
        scenario.close()
    }

    @Test
    fun aCaptureRequestCanceledWhileAskingIsNotSettledAndAGrantReloads() {
        // Each grant appends its resources and each deny appends an empty list, so granted.size
        // counts settled requests.
        val granted = mutableListOf<List<String>>()
        fun request() = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://cam.example/")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<out String>) { granted += resources.toList() }
            override fun deny() { granted += emptyList<String>() }
        }
        val bridge = CapturePermissionBridge()
        // Without remember() a runtime result settles nothing
        assertFalse(bridge.onRuntimeResult(true))

        val live = request()
        bridge.remember(live)
        // The remembered request is granted video capture, yet onRuntimeResult returns false here.
        assertFalse(bridge.onRuntimeResult(true))
        assertEquals(listOf(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)), granted)

        val canceled = request()
        bridge.remember(canceled)
        bridge.onCanceled(canceled)
        // After the remembered request is canceled, the runtime grant returns true instead of
        // granting it, and granted keeps its one earlier entry; the test name reads true as a
        // reload.
        assertTrue(bridge.onRuntimeResult(true))
        assertEquals(1, granted.size)
    }
}
