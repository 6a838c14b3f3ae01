/*
 * Shows the long-press menu for a WebView hit result in the configured style and wires each menu
 * action to LongPressHandler or an external intent. The action lambdas are remembered, so they
 * keep their identity across recompositions until handler or context change. Each style receives
 * only the actions and anchor coordinates it accepts. Save and download report their outcome as a
 * short toast, while opening a link launches an ACTION_VIEW intent and falls back to a toast if
 * that throws.
 */
package com.brimevo.ui.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.i18n.Strings
import com.brimevo.core.webview.LongPressHandler
import com.brimevo.ui.components.ContextMenuLongPressMenu
import com.brimevo.ui.components.FloatingBubbleLongPressMenu
import com.brimevo.ui.components.IosStyleLongPressMenu
import com.brimevo.ui.components.LongPressMenuSheet
import com.brimevo.ui.components.SimpleLongPressMenuSheet

@Composable
fun WebViewLongPressMenu(
    style: com.brimevo.data.model.LongPressMenuStyle,
    result: LongPressHandler.LongPressResult,
    anchorX: Float,
    anchorY: Float,
    handler: LongPressHandler,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    val copyToClipboard: (String) -> Unit = remember(handler) { { handler.copyToClipboard(it) } }
    // The callback's first argument is ignored; only the message is shown.
    val saveImage: (String) -> Unit = remember(handler, context) {
        { imageUrl ->
            handler.saveImage(imageUrl) { _, message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    val downloadVideo: (String) -> Unit = remember(handler, context) {
        { videoUrl ->
            handler.downloadVideo(videoUrl) { _, message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    // Keyed only on context because it never touches the handler.
    val openLinkInNewTab: (String) -> Unit = remember(context) { { url -> openLongPressLink(context, url) } }

    when (style) {
        com.brimevo.data.model.LongPressMenuStyle.SIMPLE -> {
            // The simple sheet gets only copy and save, with no video download or link opening.
            SimpleLongPressMenuSheet(
                result,
                onDismiss,
                copyToClipboard,
                saveImage
            )
        }
        com.brimevo.data.model.LongPressMenuStyle.FULL -> {
            LongPressMenuSheet(
                result,
                onDismiss,
                copyToClipboard,
                saveImage,
                downloadVideo,
                openLinkInNewTab
            )
        }
        com.brimevo.data.model.LongPressMenuStyle.IOS -> {
            IosStyleLongPressMenu(
                result,
                onDismiss,
                copyToClipboard,
                saveImage,
                downloadVideo,
                openLinkInNewTab
            )
        }
        com.brimevo.data.model.LongPressMenuStyle.FLOATING -> {
            // Floating and context styles position themselves at anchorX and anchorY; the sheet
            // styles ignore them.
            FloatingBubbleLongPressMenu(
                result,
                anchorX,
                anchorY,
                onDismiss,
                copyToClipboard,
                saveImage,
                downloadVideo,
                openLinkInNewTab
            )
        }
        com.brimevo.data.model.LongPressMenuStyle.CONTEXT -> {
            ContextMenuLongPressMenu(
                result,
                anchorX,
                anchorY,
                onDismiss,
                copyToClipboard,
                saveImage,
                downloadVideo,
                openLinkInNewTab
            )
        }
        com.brimevo.data.model.LongPressMenuStyle.DISABLED -> {
            // Disabled draws nothing and dismisses immediately, from within composition.
            onDismiss()
        }
    }
}

private fun openLongPressLink(context: Context, url: String) {
    // Any exception, such as no app able to handle the URI, is caught and shown as
    // Strings.cannotOpenLink instead of crashing.
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url.normalizeExternalUrlForIntent())
            )
        )
    } catch (e: Exception) {
        Toast.makeText(context, Strings.cannotOpenLink, Toast.LENGTH_SHORT).show()
    }
}
