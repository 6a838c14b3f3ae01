package com.brimevo.ui.codepreview

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.webkit.ConsoleMessage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brimevo.core.i18n.Strings
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HtmlPreviewActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun pageConsoleMessageIsListedAndCopied() {
        val page = File(context.cacheDir, "html_preview/s1/index.html").apply {
            parentFile!!.mkdirs()
            writeText("<html><body><script>console.warn('low on coffee')</script></body></html>")
        }
        val intent = Intent(context, HtmlPreviewActivity::class.java)
            .putExtra(HtmlPreviewActivity.EXTRA_FILE_PATH, page.path)
            .putExtra(HtmlPreviewActivity.EXTRA_TITLE, "Coffee")
        ActivityScenario.launch<HtmlPreviewActivity>(intent).use { scenario ->
            var activity: HtmlPreviewActivity? = null
            scenario.onActivity { activity = it }
            compose.waitUntil(10_000) { activity!!.webView != null }
            val webView = activity!!.webView!!
            assertEquals("file://${page.path}", shadowOf(webView).lastLoadedUrl)

            // The page's console reaches the WebView's chrome client, which lists it in the DevTools panel.
            scenario.onActivity {
                shadowOf(webView).webChromeClient!!.onConsoleMessage(
                    ConsoleMessage("low on coffee", "file://${page.path}", 1, ConsoleMessage.MessageLevel.WARNING)
                )
            }
            compose.waitUntil(5_000) { compose.onAllNodesWithText("low on coffee").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText("index.html:1", substring = true).fetchSemanticsNodes().single()

            compose.onAllNodesWithContentDescription(Strings.copy)[0].performClick()
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals("low on coffee", clipboard.primaryClip!!.getItemAt(0).text.toString())
            assertEquals(Strings.copied, ShadowToast.getTextOfLatestToast())
        }
    }
}
