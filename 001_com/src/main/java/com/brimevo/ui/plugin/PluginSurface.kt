/*
 * Draws a plugin layer over a page. The session's entries for the page URL are grouped by entry
 * style into a top toolbar row, a top-end menu button, and either one draggable floating handle or
 * an expandable cluster. Every entry calls session.activateEntry. The panel request held in
 * session.hostState is drawn as a bottom sheet, a draggable window, or a full-screen dialog. A
 * panel's body is a separate WebView loaded with the plugin's HTML and CSS against the page URL.
 * Its WtaPluginPanel bridge posts to the main thread, either to dispatch a message event into the
 * page WebView or to close the panel.
 */
package com.brimevo.ui.plugin

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brimevo.core.i18n.Strings
import com.brimevo.core.plugin.PluginEntryStyle
import com.brimevo.core.plugin.PluginHostState
import com.brimevo.core.plugin.PluginPanelStyle
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.webview.WtaWebView
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * 页面上方的插件界面：[session] 中匹配 [pageUrl] 的插件入口（悬浮按钮，多个时收成一簇；工具栏一排；
 * 或一个菜单），点入口按插件的面板样式打开它的面板（底部面板、浮动窗口或全屏）。面板里的
 * `WtaPluginPanel.postMessage(text)` 把消息发给页面（页面的 message 事件），`WtaPluginPanel.close()` 关闭面板。
 */
@Composable
fun PluginSurface(session: PluginSession, pageUrl: String, pageWebView: WtaWebView?, modifier: Modifier = Modifier) {
    // The entry list is recomputed only when the session object or pageUrl changes.
    val entries = remember(session, pageUrl) { session.entriesFor(pageUrl) }
    Box(modifier.fillMaxSize()) {
        // groupBy keeps the original entry order within each style. A style with no entries yields
        // null, and its block is skipped.
        val byStyle = entries.groupBy { it.style }
        byStyle[PluginEntryStyle.TOOLBAR]?.let { PluginToolbarRow(it, session, Modifier.align(Alignment.TopCenter)) }
        byStyle[PluginEntryStyle.MENU]?.let { PluginMenuButton(it, session, Modifier.align(Alignment.TopEnd)) }
        val floating = byStyle[PluginEntryStyle.FLOATING].orEmpty()
        // Zero floating entries draw nothing, one draws a single draggable button, and two or more
        // draw the collapsible cluster.
        when {
            floating.size == 1 -> DraggableFloatingHandle(floating.first(), session, Modifier.align(Alignment.BottomEnd))
            floating.size > 1 -> PluginHandleCluster(floating, session, Modifier.align(Alignment.BottomEnd))
        }
        // Drawn last in the Box, so a WINDOW-style panel sits above the entry buttons.
        session.hostState.panel.value?.let { PluginPanel(it, session, pageUrl, pageWebView) }
    }
}

/** 入口的图标：插件设了短图标（如表情）就显示它，否则是扩展图标；读屏读插件名。 */
@Composable
private fun EntryIcon(entry: PluginHostState.Entry) {
    val icon = entry.icon
    // The icon string is shown as text only when it is non-blank and at most 4 UTF-16 chars: "⭐"
    // qualifies, but "Tools" (5) falls back to the extension icon. The icon has no description of
    // its own, since the title is supplied by entryLabel or by visible text.
    if (icon.isNotBlank() && icon.length <= 4) Text(icon) else Icon(Icons.Filled.Extension, null)
}

/**
 * Gives the node the entry title as its accessibility description.
 */
private fun Modifier.entryLabel(entry: PluginHostState.Entry) = semantics { contentDescription = entry.title }

/**
 * The lambda form of offset reads the offsets during placement, so dragging moves the element
 * without recomposing it. Offsets are rounded, so 12.6 becomes 13 px.
 */
private fun Modifier.dragOffset(offsetX: MutableState<Float>, offsetY: MutableState<Float>) =
    offset { IntOffset(offsetX.value.roundToInt(), offsetY.value.roundToInt()) }

/** 一个悬浮入口，可拖动 */
@Composable
private fun DraggableFloatingHandle(entry: PluginHostState.Entry, session: PluginSession, modifier: Modifier) {
    // Offsets start at 0 relative to the bottom-end corner. They are remembered without keys, so
    // they survive recomposition but reset when this handle leaves composition.
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    val drag = remember { DraggableFloatingHandleDrag(offsetX, offsetY) }
    // pointerInput comes after dragOffset in the chain, so the touch area moves with the button.
    SmallFloatingActionButton(
        onClick = { session.activateEntry(entry) },
        modifier = modifier.padding(16.dp).dragOffset(offsetX, offsetY).pointerInput(Unit, drag).entryLabel(entry)
    ) { EntryIcon(entry) }
}

/** 多个悬浮入口收成一簇：点主按钮展开或收起，拖动时收起 */
@Composable
private fun PluginHandleCluster(entries: List<PluginHostState.Entry>, session: PluginSession, modifier: Modifier) {
    // Starts collapsed, so only the main button shows until it is tapped.
    val expanded = remember { mutableStateOf(false) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    // 拖动一开始就收起，重组时仍是同一个手势处理器，拖动不被打断
    val drag = remember { PluginHandleClusterDrag(expanded, offsetX, offsetY) }
    Column(
        modifier.padding(16.dp).dragOffset(offsetX, offsetY).pointerInput(Unit, drag),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End
    ) {
        // Expanded entries come before the main button in the Column, so they stack above it,
        // right-aligned.
        if (expanded.value) {
            entries.forEach { entry ->
                SmallFloatingActionButton(
                    onClick = {
                        expanded.value = false
                        session.activateEntry(entry)
                    },
                    modifier = Modifier.entryLabel(entry)
                ) { EntryIcon(entry) }
            }
        }
        FloatingActionButton(onClick = { expanded.value = !expanded.value }) {
            // The description includes the count, for example "<plugins label> (3)" for three
            // entries.
            Icon(Icons.Filled.Extension, "${Strings.previewLabelPlugins} (${entries.size})")
        }
    }
}

/** 工具栏样式的入口：页面顶部一排 */
@Composable
private fun PluginToolbarRow(entries: List<PluginHostState.Entry>, session: PluginSession, modifier: Modifier) {
    // A full-width Surface placed at TopCenter by the caller. The Row scrolls horizontally, so
    // many chips scroll rather than wrap.
    Surface(modifier.fillMaxWidth(), tonalElevation = 2.dp) {
        Row(
            Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            entries.forEach { entry ->
                AssistChip(
                    onClick = { session.activateEntry(entry) },
                    label = { Text(entry.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    leadingIcon = { EntryIcon(entry) }
                )
            }
        }
    }
}

/** 菜单样式的入口：一个插件按钮，点开是入口菜单 */
@Composable
private fun PluginMenuButton(entries: List<PluginHostState.Entry>, session: PluginSession, modifier: Modifier) {
    val open = remember { mutableStateOf(false) }
    Box(modifier.padding(8.dp)) {
        SmallFloatingActionButton(onClick = { open.value = true }) { Icon(Icons.Filled.Extension, Strings.previewLabelPlugins) }
        // The menu anchors to this Box, which contains the button. Dismissing the menu and
        // choosing an item both close it.
        DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
            entries.forEach { entry ->
                DropdownMenuItem(
                    text = { Text(entry.title) },
                    leadingIcon = { EntryIcon(entry) },
                    onClick = {
                        open.value = false
                        session.activateEntry(entry)
                    }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PluginPanel(request: PluginHostState.PanelRequest, session: PluginSession, pageUrl: String, pageWebView: WtaWebView?) {
    // Both dismissal and the header's close button call session.closePanel().
    val close = { session.closePanel() }
    when (request.style) {
        PluginPanelStyle.SHEET -> ModalBottomSheet(onDismissRequest = close) {
            PanelHeader(request, close, Modifier)
            // A sheet has a fixed body height of 420 dp.
            PanelBody(request, session, pageUrl, pageWebView, Modifier.fillMaxWidth().height(420.dp))
        }
        PluginPanelStyle.WINDOW -> {
            // These offsets live inside the WINDOW branch, so switching away from that style drops
            // them, and a later window starts centered.
            val offsetX = remember { mutableFloatStateOf(0f) }
            val offsetY = remember { mutableFloatStateOf(0f) }
            val drag = remember { PluginPanelFloatingDrag(offsetX, offsetY) }
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Surface(
                    Modifier.dragOffset(offsetX, offsetY).size(320.dp, 420.dp),
                    shape = RoundedCornerShape(16.dp), tonalElevation = 6.dp, shadowElevation = 8.dp
                ) {
                    Column {
                        // Only the header receives the drag gesture, so touches in the WebView
                        // body still reach the panel page.
                        PanelHeader(request, close, Modifier.pointerInput(Unit, drag))
                        // weight(1f) gives the body all the height left below the header within
                        // the 420 dp card.
                        PanelBody(request, session, pageUrl, pageWebView, Modifier.weight(1f).fillMaxWidth())
                    }
                }
            }
        }
        // usePlatformDefaultWidth = false lets the Surface fill the whole screen instead of the
        // dialog's default width.
        PluginPanelStyle.FULLSCREEN -> Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(Modifier.fillMaxSize()) {
                Column {
                    PanelHeader(request, close, Modifier)
                    PanelBody(request, session, pageUrl, pageWebView, Modifier.weight(1f).fillMaxWidth())
                }
            }
        }
    }
}

@Composable
private fun PanelHeader(request: PluginHostState.PanelRequest, onClose: () -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the title take the free width and ellipsize, which keeps the close
        // button at the end.
        Text(
            request.entry.title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, Strings.close) }
    }
}

/** 面板的内容：插件的面板标记和样式，放在自己的 WebView 里，以页面网址为基准 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun PanelBody(
    request: PluginHostState.PanelRequest,
    session: PluginSession,
    pageUrl: String,
    pageWebView: WtaWebView?,
    modifier: Modifier
) {
    // An AndroidView runs its factory only once. Keying it on the request disposes the old WebView
    // (onRelease destroys it) and builds a new one for each new request.
    key(request) {
    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            WebView(ctx).apply {
                webViewClient = PluginPanelWebViewClient()
                // JavaScript must be on for the panel's scripts to call the WtaPluginPanel bridge.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // Added before loading, because an injected interface becomes visible to pages
                // loaded after the call.
                addJavascriptInterface(PluginPanelBridge(session, pageWebView), "WtaPluginPanel")
                val resolved = request.entry.resolved
                // The plugin's CSS and panel HTML are inserted verbatim into one document with a
                // device-width viewport.
                val document = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                    "<style>${resolved.css}</style></head><body>${resolved.panelHtml}</body></html>"
                // Using pageUrl as the base makes relative URLs in the panel resolve against the
                // page's address. No history URL is given.
                loadDataWithBaseURL(pageUrl, document, "text/html", "utf-8", null)
            }
        },
        onRelease = { it.destroy() }
    )
    }
}

/** 面板页面里的 WtaPluginPanel：给页面发消息、关闭面板（都回到主线程） */
private class PluginPanelBridge(private val session: PluginSession, private val pageWebView: WtaWebView?) {
    /**
     * The Handler on the main looper moves bridge calls off the thread where WebView invokes
     * JavaScript interface methods, and onto the UI thread.
     */
    private val main = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun postMessage(message: String) {
        // When there is no page WebView, the message is dropped.
        val page = pageWebView ?: return
        main.post { sendToWebView(page, message) }
    }

    @JavascriptInterface
    fun close() {
        // Posted, so closing the panel happens on the main thread.
        main.post { session.closePanel() }
    }
}

/** 把面板的消息交给页面：页面上触发一个 message 事件，data 是消息文本 */
internal fun sendToWebView(webView: WtaWebView, message: String) {
    // JSONObject.quote turns the text into a quoted, escaped string literal, so that He said "hi"
    // becomes "He said \"hi\"" and quotes or newlines cannot end the literal. The origin is fixed,
    // and the script's result is not used.
    webView.evaluateJavascript(
        "window.dispatchEvent(new MessageEvent('message', { data: ${JSONObject.quote(message)}, origin: 'wta-plugin-panel' }));",
        null
    )
}
