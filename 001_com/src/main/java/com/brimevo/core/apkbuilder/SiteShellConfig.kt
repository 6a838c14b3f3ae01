package com.brimevo.core.apkbuilder

import android.content.Context
import com.brimevo.core.export.toShellConfig
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.webview.htmlFileEntryUrl

/**
 * 多网页应用里取自已有应用的站点（站点 [siteId]）的壳配置：那个应用自己的配置，站点的标签里像它自己那样打开。
 * 包名为 `<hostPackage>.site<站点 id>`，站点的记录不与宿主和别的站点混在一起。[fromDevice] 时（预览）内容取自设备上
 * 那个应用的文件：直接打开项目文件的 HTML、离线包与前端应用为入口文件的 file: 地址（与它自己的预览相同），
 * 图片与视频应用为媒体文件的路径。
 * 设了激活码的应用只能自己打开（激活检查在那里），图集与多网页应用在站点里没有它们的形态：这些抛出 IllegalArgumentException。
 */
fun buildSiteShellConfig(app: WebApp, hostPackage: String, siteId: String, context: Context, fromDevice: Boolean): ShellConfig {
    require(!app.activationEnabled) { "${app.name} opens only by itself, behind its activation" }
    require(app.appType != AppType.GALLERY && app.appType != AppType.MULTI_WEB) { "${app.appType} has no site form" }
    val config = UserScriptStorage.withScriptCode(context, app).toShellConfig().copy(packageName = "$hostPackage.site" + siteId.filter { it.isLetterOrDigit() })
    if (!fromDevice) return config
    return when (app.appType) {
        AppType.HTML, AppType.FRONTEND -> htmlFileEntryUrl(context, app)?.let { entry ->
            config.copy(targetUrl = entry, webViewConfig = config.webViewConfig.copy(allowFileAccess = true))
        } ?: config
        AppType.IMAGE, AppType.VIDEO -> config.copy(targetUrl = app.mediaConfig?.mediaPath.orEmpty())
        else -> config
    }
}
