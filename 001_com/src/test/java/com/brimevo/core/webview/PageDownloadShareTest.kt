/*
 * Drives downloads, page sharing and the share inbox under Robolectric. The tests call the
 * WebView's download listener and JavaScript interfaces through shadows, standing in for the page
 * script. Each preview test stores a web app through the repository, launches WebViewActivity with
 * its id and waits until the page URL has been loaded. Saves finish in the background and post to
 * the main looper, so checks poll while idling that looper. Download tests look at files in the
 * external Downloads directory or at a picked document, share tests at the chooser intent and
 * cached files, and the last test at the shell's inbox bridge.
 */
package com.brimevo.core.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brimevo.core.share.ShareInboxBridge
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.DownloadLocationMode
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.shell.ShellActivity
import com.brimevo.ui.webview.WebViewActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Downloads of data: and blob: links, navigator.share and the share inbox in the preview and the shell. */
@RunWith(RobolectricTestRunner::class)
class PageDownloadShareTest {
    /**
     * The empty rule launches no activity itself; it is used only for waitUntil, which polls with
     * a timeout.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val url = "https://downloads.example/"
    /**
     * A getter, so the directory is looked up each time it is read; !! fails the test if external
     * storage is unavailable.
     */
    private val downloads get() = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!

    /**
     * NO_WRAP keeps the encoding on one line, so any substring of it is a chunk with no line
     * breaks in it.
     */
    private fun b64(text: String) = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    /** Opens [config]'s app in the preview and returns the activity once its page is loading. */
    private fun preview(name: String, config: WebViewConfig = WebViewConfig()): WebViewActivity {
        // Each call creates its own app record and launches the activity with the id it returns.
        val appId = runBlocking {
            WebAppRepository(AppDatabase.getInstance(context).webAppDao()).createWebApp(WebApp(name = name, url = url, webViewConfig = config))
        }
        val scenario = ActivityScenario.launch<WebViewActivity>(
            Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_APP_ID, appId)
        )
        var activity: WebViewActivity? = null
        scenario.onActivity { activity = it }
        // onActivity runs its block synchronously, so activity is set before the wait reads it.
        // The preview counts as ready once its WebView's last loaded URL is the app's url.
        compose.waitUntil(10_000) { activity!!.webView?.let { shadowOf(it).lastLoadedUrl } == url }
        return activity!!
    }

    /** Waits for [condition] while the main looper runs what background saves post to it. */
    private fun await(condition: () -> Boolean) = compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); condition() }

    /**
     * isFile is checked before reading so the wait keeps polling, rather than throwing, while the
     * file does not exist yet.
     */
    private fun awaitText(file: File, text: String) = await { file.isFile && file.readText() == text }

    /**
     * A data: URL carries its bytes inline, so no bridge is involved; the saved name comes from
     * the Content-Disposition header.
     */
    @Test
    fun dataLinkDownloadLandsInTheDownloadsFolder() {
        val webView = preview("Data download").webView!!
        shadowOf(webView).downloadListener.onDownloadStart(
            "data:text/plain;base64,${b64("hello data")}", "ua", "attachment; filename=\"note.txt\"", "text/plain", 10
        )
        awaitText(File(downloads, "note.txt"), "hello data")
    }

    @Test
    fun blobLinkIsReadByThePageAndSavedInChunks() {
        val webView = preview("Blob download").webView!!
        // For a blob: URL a script is evaluated in the page instead of a direct fetch. The test
        // checks that the script names the blob id and starts the chunked bridge with the header's
        // file name.
        shadowOf(webView).downloadListener.onDownloadStart("blob:$url/1234", "ua", "attachment; filename=\"blob.txt\"", "text/plain", 5)
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.contains("1234") && script.contains("DownloadBridge.startChunkedDownload(\"blob.txt\""))

        // What the script does in the page: the blob's bytes in chunks that need not end on a base64 quantum.
        val bridge = shadowOf(webView).getJavascriptInterface("DownloadBridge") as DownloadBridge
        val id = bridge.startChunkedDownload("blob.txt", "text/plain")
        val data = b64("hello blob")
        assertTrue(bridge.appendChunk(id, data.substring(0, 8)))
        assertTrue(bridge.appendChunk(id, data.substring(8)))
        // The file is expected only after finishChunkedDownload, and awaitText then waits for the
        // background save.
        bridge.finishChunkedDownload(id)
        awaitText(File(downloads, "blob.txt"), "hello blob")

        // A chunk that isn't base64 ends the download; later chunks for it are refused.
        val broken = bridge.startChunkedDownload("broken.txt", "text/plain")
        // Once this chunk is refused the download is over: even valid base64 afterwards returns
        // false, and no file is ever created.
        assertFalse(bridge.appendChunk(broken, "a"))
        assertFalse(bridge.appendChunk(broken, b64("more")))
        assertFalse(File(downloads, "broken.txt").exists())
    }

    /**
     * In ASK mode the download waits for a CREATE_DOCUMENT result instead of going to the
     * Downloads folder.
     */
    @Test
    fun askModeWritesWhereTheSystemPickerPoints() {
        val activity = preview("Ask download", WebViewConfig(downloadLocationMode = DownloadLocationMode.ASK))
        shadowOf(activity.webView!!).downloadListener.onDownloadStart(
            "data:text/plain;base64,${b64("picked")}", "ua", "attachment; filename=\"pick.txt\"", "text/plain", 6
        )
        // The picker is started after background work, so the test waits for it while idling the
        // main looper.
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        assertEquals("pick.txt", request.getStringExtra(Intent.EXTRA_TITLE))

        val target = File(context.cacheDir, "chosen.txt")
        val document = Uri.parse("content://com.example.documents/document/chosen")
        // The supplier sends writes for this URI to a cache file that the test can read back.
        shadowOf(activity.contentResolver).registerOutputStreamSupplier(document) { FileOutputStream(target) }
        // A RESULT_OK reply carrying the document URI is what lets the pending download be
        // written.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(document))
        awaitText(target, "picked")
        // Nothing reaches Downloads, so ASK mode writes only to the chosen document.
        assertFalse(File(downloads, "pick.txt").exists())
    }

    /**
     * Plays the page side of navigator.share: beginShare with title, text and url, one file in
     * base64 chunks, then finishShare, which must open a chooser around an ACTION_SEND.
     */
    @Test
    fun pageShareOfAFileOpensTheShareSheetWithIt() {
        val activity = preview("Share")
        val bridge = shadowOf(activity.webView!!).getJavascriptInterface("NativeShareBridge") as ShareBridge
        val id = bridge.beginShare("Report", "See this", "https://downloads.example/r")
        // The name tests sanitizing: the stored file is 0_report_1.txt under share/<id> in the
        // cache, with the ../ gone, the space made an underscore and an index prefix added.
        assertTrue(bridge.beginFile(id, "../report 1.txt", "application/octet-stream"))
        val data = b64("shared text")
        assertTrue(bridge.appendChunk(id, data.substring(0, 5)))
        assertTrue(bridge.appendChunk(id, data.substring(5)))
        assertTrue(bridge.finishShare(id))

        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The type is text/plain even though the file was declared application/octet-stream. As
        // shareMimeRules shows, octet-stream gives way to the file extension.
        assertEquals("text/plain", send.type)
        // The text and the url are joined by a newline; the title does not appear in EXTRA_TEXT.
        assertEquals("See this\nhttps://downloads.example/r", send.getStringExtra(Intent.EXTRA_TEXT))
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(stream.toString().endsWith("/0_report_1.txt"))
        assertEquals("shared text", File(context.cacheDir, "share/$id/0_report_1.txt").readText())
        // A finished share is gone.
        assertFalse(bridge.finishShare(id))
    }

    /**
     * A chunk sent before any file is refused, and that ends the upload: the next beginFile is
     * refused and finish returns null, though a fresh upload accepts beginFile.
     */
    @Test
    fun shareUploadRefusesChunksOutsideAFileAndMoreThanTenFiles() {
        val upload = ShareUpload()
        assertFalse(upload.appendChunk(b64("early")))
        assertFalse(upload.beginFile(File(context.cacheDir, "share/x"), "a.txt", "text/plain"))
        assertNull(upload.finish())

        val many = ShareUpload()
        // Exactly MAX_FILES calls to beginFile succeed; the next one is refused.
        repeat(ShareUpload.MAX_FILES) { assertTrue(many.beginFile(File(context.cacheDir, "share/y"), "f$it.txt", "")) }
        assertFalse(many.beginFile(File(context.cacheDir, "share/y"), "one-too-many.txt", ""))

    }

    @Test
    fun shareMimeRules() {
        // A declared type loses its parameters and its case. Generic octet-stream is replaced from
        // the file extension, and a file with neither a type nor an extension gets octet-stream.
        assertEquals("text/plain", shareMime("a.txt", "Text/Plain; charset=UTF-8"))
        assertEquals("application/gzip", shareMime("backup.tar.gz", "application/octet-stream"))
        assertEquals("application/octet-stream", shareMime("noext", ""))
        assertEquals("image/*", commonShareMime(listOf("image/png", "image/jpeg")))
        assertEquals("*/*", commonShareMime(listOf("image/png", "text/plain")))
        // A name made only of slashes sanitizes to nothing and falls back to shared_file.
        assertEquals("shared_file", sanitizeShareFileName("///"))
    }

    @Test
    fun shellTakesASharedFileIntoTheInboxAndThePageReadsIt() {
        val shared = File(context.cacheDir, "incoming.txt").apply { writeText("inbox bytes") }
        val intent = Intent(context, ShellActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))
        ActivityScenario.launch<ShellActivity>(intent).use { scenario ->
            var webView: WebView? = null
            compose.waitUntil(10_000) {
                // onActivity runs on every poll because the WebView may not exist yet when the
                // activity starts.
                scenario.onActivity { webView = it.webView }
                webView?.let { shadowOf(it).lastLoadedUrl } != null
            }
            val view = webView!!
            // onPageFinished is called by hand, and the push script is expected to be evaluated in
            // response.
            shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)
            val push = shadowOf(view).lastEvaluatedJavascript
            assertTrue(push.startsWith("window.__WTA_SHARE_PUSH__"))
            // The payload id is taken from the JSON inside the push script.
            val id = Regex("\"id\":\"([^\"]+)\"").find(push)!!.groupValues[1]

            val inbox = shadowOf(view).getJavascriptInterface("BrimeVoShare") as ShareInboxBridge
            assertEquals("text/plain", inbox.payloadMime(id))
            assertEquals(11L, inbox.payloadSize(id))
            // Reading from offset 6 with a limit of 100 bytes gets the rest of the 11-byte "inbox
            // bytes", which is "bytes", as base64.
            assertEquals("bytes", String(Base64.decode(inbox.readChunk(id, 6, 100), Base64.NO_WRAP)))
            // consume takes a JSON array of ids. The size is then polled, because -1 for a
            // consumed payload may only show up later.
            inbox.consume("[\"$id\"]")
            await { inbox.payloadSize(id) == -1L }
        }
    }
}
