/*
 * Lays out the shell toolbar as one row: a leading button, then a title and URL column that takes
 * the spare width, then optional buttons. Which items appear comes from ToolbarButtonVisibility,
 * except the console button, which the caller switches with showConsole. The host can replace the
 * leading exit button and take over refresh. Every other action is reported through the callbacks.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ToolbarButtonVisibility

/**
 * 壳的浏览器外壳（工具栏）：最前面是 [BrowserChromeHost.leadingAction]（没有时是退出），标题与网址，
 * 再按配置显示后退、前进、刷新、控制台和页内查找。
 */
@Composable
fun BrowserChromeBar(
    host: BrowserChromeHost,
    title: String,
    url: String,
    visibility: ToolbarButtonVisibility,
    showConsole: Boolean,
    canGoBack: Boolean,
    canGoForward: Boolean,
    onExit: () -> Unit,
    onBack: () -> Unit,
    onForward: () -> Unit,
    onRefresh: () -> Unit,
    onConsole: () -> Unit,
    onFind: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier.fillMaxWidth(), tonalElevation = 2.dp) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // Read from host state, so setting leadingAction swaps this button on the next
            // recomposition.
            val leading = host.leadingAction
            if (leading != null) {
                IconButton(onClick = leading.onClick) { Icon(leading.icon, leading.label) }
            } else {
                IconButton(onClick = onExit) { Icon(Icons.Filled.Close, Strings.close) }
            }
            // weight(1f) gives the text whatever width the buttons leave, and long text is cut
            // with an ellipsis.
            Column(Modifier.weight(1f)) {
                if (visibility.title) Text(title, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (visibility.url) {
                    Text(
                        url, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            // Back and forward stay visible but disabled when history does not allow the move.
            if (visibility.back) IconButton(onClick = onBack, enabled = canGoBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, Strings.cdBack) }
            if (visibility.forward) IconButton(onClick = onForward, enabled = canGoForward) { Icon(Icons.AutoMirrored.Filled.ArrowForward, Strings.cdForward) }
            // 页面内容接管了刷新时（多网页的信息流），刷新按钮调用它
            if (visibility.refresh) IconButton(onClick = { host.refreshAction?.invoke() ?: onRefresh() }) { Icon(Icons.Filled.Refresh, Strings.refresh) }
            // The console button ignores the visibility settings and depends only on showConsole.
            if (showConsole) IconButton(onClick = onConsole) { Icon(Icons.Filled.Code, Strings.console) }
            if (visibility.find) IconButton(onClick = onFind) { Icon(Icons.Filled.Search, Strings.builtinFindInPage) }
        }
    }
}
