/*
 * Turns a shell configuration into a running server-side app and shows it. shellServerApp restores
 * the WebApp and points its server config at one project id. unpackShellProject copies the packed
 * project out of assets into that project's directory. ShellServerMode runs the copy on the IO
 * dispatcher, then starts the server preview in the same LaunchedEffect, so the files are in place
 * before start() runs. It shows an overlay until start() returns a URL, then hands that URL to the
 * normal shell WebView as targetUrl.
 */
package com.brimevo.ui.shell

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.backup.toRestoredWebApp
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.webview.ServerPreviewOverlay
import com.brimevo.ui.webview.serverAppPreview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** 壳里服务端应用的项目 id（一个 APK 只有一个应用） */
private const val SHELL_PROJECT_ID = "shell"

/** 各服务端类型的项目在 assets 里的根目录（ApkBuilder 打包时的前缀） */
private val PACKED_PROJECT_ROOTS = mapOf(
    AppType.PHP_APP to "php_project", AppType.WORDPRESS to "wordpress", AppType.PYTHON_APP to "python_project",
    AppType.NODEJS_APP to "nodejs_project", AppType.GO_APP to "go_project",
)

/** 配置还原成的应用，服务端配置（及选了本地服务器的 HTML 应用）指向项目 [projectId]，默认是壳的项目 */
internal fun shellServerApp(config: ShellConfig, projectId: String = SHELL_PROJECT_ID): WebApp = config.toRestoredWebApp().let { app ->
    app.copy(
        phpAppConfig = app.phpAppConfig?.copy(projectId = projectId),
        wordpressConfig = app.wordpressConfig?.copy(projectId = projectId),
        pythonAppConfig = app.pythonAppConfig?.copy(projectId = projectId),
        nodejsConfig = app.nodejsConfig?.copy(projectId = projectId),
        goAppConfig = app.goAppConfig?.copy(projectId = projectId),
        htmlConfig = app.htmlConfig?.copy(projectId = projectId),
    )
}

/**
 * 把打包在 [root]（默认是应用类型的目录）下的项目（加密的先解密）从 assets 复制到运行时的项目目录；同一版本只复制一次，
 * 没有打包的项目时不动。
 */
internal fun unpackShellProject(context: Context, config: ShellConfig, app: WebApp, root: String? = PACKED_PROJECT_ROOTS[app.appType]) {
    // With no project directory for this app there is nowhere to copy to, so the function stops
    // before listing any assets.
    val dir = ApkBuilder.projectDirOf(context, app) ?: return
    // A null root also ends here, which happens for an app type missing from PACKED_PROJECT_ROOTS
    // when no explicit root is given. A listing that throws is passed to catalogAssetTree as null
    // instead of propagating.
    val files = catalogAssetTree(root ?: return) { path -> runCatching { context.assets.list(path) }.getOrNull() }.files
    if (files.isEmpty()) return
    // The marker sits beside the project directory, not inside it; for example, directory
    // ".../shell" gets ".../shell.unpacked". It holds the versionCode of the last finished copy.
    val marker = File(dir.parentFile, "${dir.name}.unpacked")
    // If the same versionCode was already unpacked, the copy is skipped. A marker from any other
    // version falls through, so an app update copies the files again and overwrites them.
    if (marker.isFile && marker.readText() == config.versionCode.toString()) return
    dir.mkdirs()
    val decryptor = AssetDecryptor(context)
    // Each entry pairs a relative output path with an asset name. Parent directories are created
    // per file because the tree can be nested. The asset name is passed to loadAsset with any
    // ".enc" suffix removed.
    files.forEach { (path, asset) ->
        File(dir, path).apply { parentFile?.mkdirs() }.writeBytes(decryptor.loadAsset(asset.removeSuffix(".enc")))
    }
    // The marker is written only after every file is copied, so an interrupted copy leaves no
    // current marker and the next launch copies again.
    marker.writeText(config.versionCode.toString())
}

/**
 * PHP、WordPress、Python、Node.js、Go 应用：打包的项目复制到运行时的项目目录后，像预览一样
 * （[serverAppPreview]）启动服务，启动中与失败时显示 [ServerPreviewOverlay]，成功后页面加载服务的本机地址；
 * 离开时停下服务。给了 [projectId] 时（多网页应用里取自已有应用的站点）用那个项目：导出的应用先把打包在 [packedRoot]
 * 下的复制进去，预览里没有打包的，用设备上的。
 */
@Composable
internal fun ShellServerMode(
    config: ShellConfig,
    webViewConfig: WebViewConfig,
    page: ShellPageState,
    webViewManager: WebViewManager,
    chromeHost: BrowserChromeHost,
    callbacks: WebViewCallbacks,
    onCreated: (WebView) -> Unit,
    projectId: String? = null,
    packedRoot: String? = null,
) {
    val context = LocalContext.current
    // Without an explicit projectId, every server config and the HTML config point at the shell's
    // own project id.
    val app = remember(config) { shellServerApp(config, projectId ?: SHELL_PROJECT_ID) }
    // When serverAppPreview returns null, this composable emits nothing.
    val preview = remember(app) { serverAppPreview(context, app) } ?: return
    // The value is null while starting, then a Result that holds either the local URL or the start
    // failure.
    val result = remember { mutableStateOf<Result<String>?>(null) }
    LaunchedEffect(preview) {
        // Unpacking must finish before start(). With a projectId, the explicit packedRoot is used,
        // and a null packedRoot makes unpackShellProject return without copying, leaving the
        // device's project as it is.
        withContext(Dispatchers.IO) { if (projectId == null) unpackShellProject(context, config, app) else unpackShellProject(context, config, app, packedRoot) }
        result.value = preview.start()
        // The static notice is shown after start() whether it succeeded or failed.
        preview.staticNotice?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    }
    // Each disposable from the preview is returned as the result of a DisposableEffect keyed on
    // itself, so its dispose runs when this composable leaves the composition.
    preview.disposables.forEach { disposable -> DisposableEffect(disposable) { disposable } }

    // url is null both while starting and after a failure; only a success shows the page.
    val url = result.value?.getOrNull()
    if (url != null) {
        ShellScaffoldLayout(config, webViewConfig, page, webViewManager, chromeHost) {
            // The server URL replaces targetUrl in a copy of the config, so the WebView loads the
            // local address instead of the configured one.
            ShellWebViewUrlFactory(webViewManager, webViewConfig, callbacks, onCreated, config.copy(targetUrl = url), page.webViewRef)
        }
    } else {
        // The error text is the exception message, or its toString when the message is null. It
        // stays null while starting. Close finishes the Activity only when the context is one.
        ServerPreviewOverlay(
            preview.startingText,
            result.value?.exceptionOrNull()?.let { it.message ?: it.toString() },
            onClose = { (context as? Activity)?.finish() }
        )
    }
}
