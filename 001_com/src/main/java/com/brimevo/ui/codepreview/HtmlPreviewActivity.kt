/*
 * Shows a local HTML file in a WebView, with a dark console panel below it and a dialog that shows
 * the raw source. The activity reads the file path from its intent and passes itself to
 * HtmlPreviewScreen. It owns the WebView reference, which the screen's view factory fills in;
 * refresh, script runs and onDestroy all go through that reference. Console messages from the page
 * and the results of scripts typed into the panel go into one shared state list of
 * ConsoleLogEntry, which DevToolsPanel counts, shows, copies and clears. The source dialog reads
 * the file on the IO dispatcher, and only while the dialog is open.
 */
package com.brimevo.ui.codepreview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Badge
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import com.brimevo.core.i18n.HostLanguage
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaIconButton
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.theme.BrimeVoTheme
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * HTML 代码预览：在 WebView 里打开一个 HTML 文件（同目录的样式与脚本一起生效），下方是开发者工具的
 * 控制台面板：页面的 console 消息（选中、复制、全部复制、清空）和执行 JavaScript 的输入框。
 * 顶栏可以刷新、查看源码、在浏览器里打开。
 */
class HtmlPreviewActivity : ComponentActivity() {

    /**
     * Only code in this module sets it, through the WebView factory in HtmlPreviewScreen. It is
     * null before the first composition and after onDestroy, so every caller uses ?. and does
     * nothing while it is null.
     */
    var webView: WebView? = null
        internal set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate, so whatever it applies is in place before the activity is
        // set up and any content is set.
        HostLanguage.applyBlocking(this)
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra(EXTRA_FILE_PATH)
        // With no path there is nothing to preview, so the activity closes at once and never sets
        // content.
        if (path == null) {
            finish()
            return
        }
        val file = File(path)
        // The title falls back to the file's name, so a path ending in site/index.html gives the
        // title index.html.
        val title = intent.getStringExtra(EXTRA_TITLE) ?: file.name
        setContent { BrimeVoTheme { HtmlPreviewScreen(file, title, this) } }
    }

    override fun onDestroy() {
        // Destroys the view before the activity goes, then clears the field so a late reload or
        // script run finds null instead of a destroyed WebView.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_FILE_PATH = "file_path"
        const val EXTRA_TITLE = "title"

        /** 预览 [file]（一个 HTML 文件） */
        fun start(context: Context, file: File, title: String) {
            val intent = Intent(context, HtmlPreviewActivity::class.java)
                .putExtra(EXTRA_FILE_PATH, file.absolutePath)
                .putExtra(EXTRA_TITLE, title)
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs FLAG_ACTIVITY_NEW_TASK. From an Activity, the preview joins the
            // caller's task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun HtmlPreviewScreen(file: File, title: String, activity: HtmlPreviewActivity) {
    val context = LocalContext.current
    // The WebView console callback, the script runner and the panel all share this list. remember
    // keeps it across recompositions, and because it is a state list, each append or clear
    // recomposes the panel.
    val logs = remember { mutableStateListOf<ConsoleLogEntry>() }
    val showSource = remember { mutableStateOf(false) }
    // The panel starts expanded.
    val panelOpen = remember { mutableStateOf(true) }
    val jsInput = remember { mutableStateOf("") }

    WtaScreen(
        title = title,
        onBack = { activity.finish() },
        actions = {
            IconButton(onClick = { activity.webView?.reload() }, content = ComposableSingletons.HtmlPreviewActivityKt.lambda_192218970)
            IconButton(onClick = { showSource.value = true }, content = ComposableSingletons.HtmlPreviewActivityKt.lambda_1540390685)
            IconButton(onClick = { openInBrowser(context, file) }, content = ComposableSingletons.HtmlPreviewActivityKt.lambda_438026844)
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The factory runs once, when the view is first created. Later recompositions neither
            // rebuild nor reload the WebView.
            AndroidView(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                factory = { ctx ->
                    WebView(ctx).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.allowFileAccess = true
                        // A plain WebViewClient keeps link navigation inside this WebView instead
                        // of passing it to another app.
                        webViewClient = WebViewClient()
                        webChromeClient = object : WebChromeClient() {
                            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                                // Maps WebView console levels onto ConsoleLevel. Any level not
                                // listed here, such as TIP, becomes INFO.
                                val level = when (consoleMessage.messageLevel()) {
                                    ConsoleMessage.MessageLevel.ERROR -> ConsoleLevel.ERROR
                                    ConsoleMessage.MessageLevel.WARNING -> ConsoleLevel.WARNING
                                    ConsoleMessage.MessageLevel.DEBUG -> ConsoleLevel.DEBUG
                                    ConsoleMessage.MessageLevel.LOG -> ConsoleLevel.LOG
                                    else -> ConsoleLevel.INFO
                                }
                                logs += ConsoleLogEntry(
                                    level, consoleMessage.message() ?: "", consoleMessage.sourceId()?.substringAfterLast('/') ?: "",
                                    consoleMessage.lineNumber(), System.currentTimeMillis()
                                )
                                // Returning true marks the message as handled by this client.
                                return true
                            }
                        }
                        loadUrl(Uri.fromFile(file).toString())
                        // Hands the view to the activity, where the refresh button, the script
                        // runner and onDestroy reach it.
                        activity.webView = this
                    }
                }
            )
            DevToolsPanel(
                logs = logs,
                open = panelOpen.value,
                onToggle = { panelOpen.value = !panelOpen.value },
                onClear = { logs.clear() },
                input = jsInput.value,
                onInputChange = { jsInput.value = it },
                onRun = {
                    val script = jsInput.value.trim()
                    if (script.isNotEmpty()) {
                        // The callback receives the result as a JSON string: 1+1 logs "← 2", a
                        // string comes back quoted, and undefined logs "← null".
                        activity.webView?.evaluateJavascript(script) { result ->
                            logs += ConsoleLogEntry(ConsoleLevel.LOG, "← $result", "console", 0, System.currentTimeMillis())
                        }
                        // The field is cleared right after the call is made, without waiting for
                        // the result callback.
                        jsInput.value = ""
                    }
                }
            )
        }
    }

    // The dialog is composed only while showSource is true, so each time it opens, the file is
    // read again.
    if (showSource.value) {
        val clipboard = LocalClipboardManager.current
        // produceState, keyed on the file, starts with an empty string and then reads the file on
        // the IO dispatcher. A failed read also gives an empty string, so the dialog and the copy
        // button show nothing instead of throwing.
        val source = produceState("", file) { value = withContext(Dispatchers.IO) { runCatching { file.readText() }.getOrDefault("") } }
        WtaAlertDialog(
            onDismissRequest = { showSource.value = false },
            title = Strings.sourceCode,
            text = {
                Text(
                    source.value,
                    fontFamily = FontFamily.Monospace,
                    fontSize = 12.sp,
                    modifier = Modifier.heightIn(max = 400.dp).verticalScroll(rememberScrollState()).horizontalScroll(rememberScrollState())
                )
            },
            confirmButton = {
                WtaIconButton(
                    onClick = {
                        clipboard.setText(AnnotatedString(source.value))
                        Toast.makeText(context, Strings.copiedSourceCode, Toast.LENGTH_SHORT).show()
                    },
                    icon = Icons.Filled.ContentCopy,
                    contentDescription = Strings.copy
                )
            },
            dismissButton = {
                WtaIconButton(onClick = { showSource.value = false }, icon = Icons.Filled.Close, contentDescription = Strings.close)
            }
        )
    }
}

/**
 * 开发者工具面板（深色）：标题行显示消息数、有错误时的“!”标记、全部复制与清空，点标题行收起或展开；
 * 展开时是消息列表和 JavaScript 输入行。
 */
@Composable
private fun DevToolsPanel(
    logs: List<ConsoleLogEntry>,
    open: Boolean,
    onToggle: () -> Unit,
    onClear: () -> Unit,
    input: String,
    onInputChange: (String) -> Unit,
    onRun: () -> Unit
) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // Remembered so the panel keeps a single formatter with millisecond precision, which is passed
    // to copyAllLogs.
    val timeFormat = remember { SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()) }
    Column(Modifier.fillMaxWidth().background(Color(0xFF1E1E1E))) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The count covers every entry of any level, so three messages show as "(3)" after the
            // console label.
            Text("${Strings.console} (${logs.size})", color = Color.White, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
            // The badge shows while at least one ERROR entry remains, and disappears once the list
            // is cleared.
            if (logs.any { it.level == ConsoleLevel.ERROR }) {
                Badge(containerColor = Color(0xFFFF6B6B), content = ComposableSingletons.HtmlPreviewActivityKt.lambda_854536533)
            }
            IconButton(onClick = { copyAllLogs(logs, clipboard, context, timeFormat) }, content = ComposableSingletons.HtmlPreviewActivityKt.lambda_489202951)
            IconButton(onClick = onClear, content = ComposableSingletons.HtmlPreviewActivityKt.lambda_241026896)
        }
        // When collapsed, only the header row shows. When open, the list has a fixed height of 200
        // dp, and the WebView above it takes the rest through its weight.
        if (open) {
            DevToolsLogList(logs, Modifier.fillMaxWidth().height(200.dp))
            Row(Modifier.fillMaxWidth().padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The decoration box draws the placeholder only while the input is empty, and then
                // always draws the field itself.
                BasicTextField(
                    value = input,
                    onValueChange = onInputChange,
                    singleLine = true,
                    textStyle = TextStyle(color = Color.White, fontFamily = FontFamily.Monospace, fontSize = 13.sp),
                    cursorBrush = SolidColor(Color.White),
                    modifier = Modifier.weight(1f),
                    decorationBox = { field -> if (input.isEmpty()) ComposableSingletons.HtmlPreviewActivityKt.lambda_1188818562(); field() }
                )
                // Scripts run only from this button. The field is single-line, and no keyboard
                // action is set up to submit it.
                IconButton(onClick = onRun, content = ComposableSingletons.HtmlPreviewActivityKt.lambda_1872924513)
            }
        }
    }
}

/** 用浏览器打开预览的文件（经 FileProvider 交出 content:// 地址）；没有能打开的应用时提示 */
private fun openInBrowser(context: Context, file: File) {
    // Every failure ends in the same toast. That includes getUriForFile rejecting a file outside
    // the provider's configured paths, and no installed app handling text/html.
    runCatching {
        // The authority is the package name plus ".fileprovider", and it has to match the
        // FileProvider declared for this app.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/html").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }.onFailure { Toast.makeText(context, Strings.cannotOpenLink, Toast.LENGTH_SHORT).show() }
}
