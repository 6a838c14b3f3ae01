package com.brimevo.ui.shell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.codepreview.ConsoleLogEntry
import com.brimevo.ui.codepreview.DevToolsLogList

/**
 * 壳的控制台面板（深色）：页面的 console 消息（与代码预览的开发者工具同一个列表：选中、复制），
 * 清空、关闭，以及在页面里执行 JavaScript 的输入行。
 */
@Composable
fun ConsolePanel(
    logs: List<ConsoleLogEntry>,
    onClear: () -> Unit,
    onRunScript: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val input = remember { mutableStateOf("") }
    Column(modifier.fillMaxWidth().background(Color(0xFF1E1E1E))) {
        CompositionLocalProvider(LocalContentColor provides Color.White.copy(alpha = 0.7f)) {
            Row(Modifier.fillMaxWidth().padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("${Strings.console} (${logs.size})", color = Color.White, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
                IconButton(onClick = onClear) { Icon(Icons.Outlined.Delete, Strings.clear, tint = Color.White.copy(alpha = 0.7f)) }
                IconButton(onClick = onClose) { Icon(Icons.Filled.Close, Strings.close, tint = Color.White.copy(alpha = 0.7f)) }
            }
            DevToolsLogList(logs, Modifier.fillMaxWidth().height(180.dp))
            Row(Modifier.fillMaxWidth().padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                BasicTextField(
                    value = input.value,
                    onValueChange = { input.value = it },
                    singleLine = true,
                    textStyle = TextStyle(color = Color.White, fontFamily = FontFamily.Monospace, fontSize = 13.sp),
                    cursorBrush = SolidColor(Color.White),
                    modifier = Modifier.weight(1f),
                    decorationBox = { field ->
                        if (input.value.isEmpty()) `ComposableSingletons$ConsolePanelKt`.inputJavaScriptText()
                        field()
                    }
                )
                IconButton(
                    onClick = {
                        val script = input.value.trim()
                        if (script.isNotEmpty()) {
                            onRunScript(script)
                            input.value = ""
                        }
                    },
                    content = `ComposableSingletons$ConsolePanelKt`.runIcon
                )
            }
        }
    }
}
