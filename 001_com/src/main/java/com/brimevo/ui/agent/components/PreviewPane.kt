package com.brimevo.ui.agent.components

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.SwapHoriz
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaIconButton
import com.brimevo.ui.design.WtaSpacing
import java.io.File

/**
 * The session's web page running in a WebView, from its project folder: a toolbar with the file
 * shown, a switch to another page of the session, refresh and close.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun PreviewPane(root: File, path: String, pages: List<String>, onSwitch: (String) -> Unit, onClose: () -> Unit) {
    var reloads by remember { mutableIntStateOf(0) }
    var switching by remember { mutableStateOf(false) }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        Column {
            Row(Modifier.fillMaxWidth().padding(start = WtaSpacing.large), verticalAlignment = Alignment.CenterVertically) {
                Text(Strings.agentPreviewToolbarPrefix + path, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall,
                    maxLines = 1, overflow = TextOverflow.MiddleEllipsis)
                Box {
                    WtaIconButton(onClick = { switching = true }, icon = Icons.Outlined.SwapHoriz, contentDescription = Strings.agentPreviewSwitchTooltip)
                    DropdownMenu(expanded = switching, onDismissRequest = { switching = false }) {
                        Text(Strings.agentPreviewSwitchHeader, Modifier.padding(WtaSpacing.medium), style = MaterialTheme.typography.labelMedium)
                        val others = pages.filter { it != path }
                        if (others.isEmpty()) Text(Strings.agentPreviewSwitchEmpty, Modifier.padding(WtaSpacing.medium), style = MaterialTheme.typography.bodySmall)
                        others.forEach { page -> DropdownMenuItem(text = { Text(page) }, onClick = { switching = false; onSwitch(page) }) }
                    }
                }
                WtaIconButton(onClick = { reloads++ }, icon = Icons.Outlined.Refresh, contentDescription = Strings.agentPreviewRefresh)
                WtaIconButton(onClick = onClose, icon = Icons.Outlined.Close, contentDescription = Strings.agentPreviewClose)
            }
            val file = File(root, path)
            if (!file.isFile) {
                Text(Strings.agentPreviewNoFile, Modifier.padding(WtaSpacing.large))
            } else {
                val url = file.toURI().toString()
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            webViewClient = WebViewClient()
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            settings.allowFileAccess = true
                        }
                    },
                    update = { view -> if (view.tag != "$url#$reloads") { view.tag = "$url#$reloads"; view.loadUrl(url) } },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
