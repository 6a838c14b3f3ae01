package com.brimevo.ui.codepreview

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.i18n.Strings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 选中的控制台消息 */
internal fun selectedMessage(state: MutableState<ConsoleLogEntry?>): ConsoleLogEntry? = state.value

internal fun setSelectedMessage(state: MutableState<ConsoleLogEntry?>, entry: ConsoleLogEntry?) {
    state.value = entry
}

/** WebViewCallbacks.onConsoleMessage 的级别（0 DEBUG，1 LOG，2 INFO，3 WARNING，4 ERROR）对应的 [ConsoleLevel] */
fun consoleLevelOf(level: Int): ConsoleLevel = when (level) {
    0 -> ConsoleLevel.DEBUG
    1 -> ConsoleLevel.LOG
    3 -> ConsoleLevel.WARNING
    4 -> ConsoleLevel.ERROR
    else -> ConsoleLevel.INFO
}

private fun ConsoleLevel.color(): Color = when (this) {
    ConsoleLevel.ERROR -> Color(0xFFFF6B6B)
    ConsoleLevel.WARNING -> Color(0xFFFFC857)
    ConsoleLevel.INFO -> Color(0xFF6CB6FF)
    ConsoleLevel.DEBUG -> Color(0xFF9E9E9E)
    ConsoleLevel.LOG -> Color.White
}

/** 全部消息复制到剪贴板，每条一行：时间、级别、内容 */
internal fun copyAllLogs(logs: List<ConsoleLogEntry>, clipboardManager: ClipboardManager, context: Context, timeFormat: SimpleDateFormat) {
    val text = logs.joinToString("\n") { "[${timeFormat.format(Date(it.timestamp))}] ${it.level}: ${it.message}" }
    clipboardManager.setText(AnnotatedString(text))
    Toast.makeText(context, Strings.copiedAllLogs, Toast.LENGTH_SHORT).show()
}

/** 一条控制台消息：级别颜色的内容、时间与来源；点一下选中（再点取消），选中时显示整条内容 */
@Composable
internal fun ConsoleLogItem(
    log: ConsoleLogEntry,
    timeFormat: SimpleDateFormat,
    isSelected: Boolean,
    onSelect: () -> Unit,
    onCopy: () -> Unit
) {
    Row(
        Modifier.fillMaxWidth()
            .background(if (isSelected) Color.White.copy(alpha = 0.12f) else Color.Transparent)
            .clickable(onClick = onSelect)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(Modifier.weight(1f)) {
            Text(
                log.message,
                color = log.level.color(),
                fontFamily = FontFamily.Monospace,
                fontSize = 12.sp,
                maxLines = if (isSelected) Int.MAX_VALUE else 3
            )
            Text(
                "${timeFormat.format(Date(log.timestamp))}  ${log.source}:${log.lineNumber}",
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 10.sp,
                maxLines = 1
            )
        }
        IconButton(onClick = onCopy, modifier = Modifier.size(28.dp), content = ComposableSingletons.HtmlPreviewActivityKt.lambda_1934761301)
    }
}

/** 控制台消息列表（深色），新消息进来时滚到最后；没有消息时显示提示 */
@Composable
fun DevToolsLogList(logs: List<ConsoleLogEntry>, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val timeFormat = remember { SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()) }
    val selected = remember { mutableStateOf<ConsoleLogEntry?>(null) }
    val listState = rememberLazyListState()
    LaunchedEffect(logs.size) { if (logs.isNotEmpty()) listState.scrollToItem(logs.size - 1) }
    if (logs.isEmpty()) {
        Text(
            Strings.noConsoleMessages,
            color = Color.White.copy(alpha = 0.5f),
            style = MaterialTheme.typography.bodySmall,
            modifier = modifier.padding(16.dp)
        )
        return
    }
    val content = DevToolsPanelItemContent(logs, timeFormat, clipboardManager, context, selected)
    LazyColumn(modifier, state = listState, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        items(
            count = logs.size,
            contentType = DevToolsPanelItemContentType(DevToolsPanelDefaultItemKey, logs)
        ) { index -> content(this, index) }
    }
}
