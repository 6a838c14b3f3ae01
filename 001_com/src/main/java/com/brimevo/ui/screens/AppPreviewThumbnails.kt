package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.core.stats.PreparedThumbnailStyles
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.webview.htmlFileEntryUrl
import org.koin.core.context.GlobalContext

/** 应用级的缩略图服务；Koin 还没有启动时为 null */
internal fun resolveScreenshotService(): WebsiteScreenshotService? =
    GlobalContext.getOrNull()?.getOrNull<WebsiteScreenshotService>()

/**
 * 首页卡片的预览来源：网址与多站点应用截取网页（多站点取第一个网址站点），直接打开项目文件的 HTML、离线包与
 * 前端应用截取它们预览时的入口页面，图片与画廊应用直接显示图片文件，服务端应用记下实时预览所用的类型；其余没有预览。
 */
internal fun resolveAppPreviewSpec(context: Context, app: WebApp): AppPreviewSpec = when (app.appType) {
    AppType.WEB -> AppPreviewSpec(captureUrl = app.url.takeIf { it.isNotBlank() })
    AppType.MULTI_WEB -> AppPreviewSpec(
        captureUrl = app.multiWebConfig?.sites?.firstOrNull { it.url.startsWith("http") }?.url
    )
    AppType.HTML, AppType.FRONTEND -> AppPreviewSpec(captureUrl = htmlFileEntryUrl(context, app))
    AppType.IMAGE -> AppPreviewSpec(previewFilePath = app.mediaConfig?.mediaPath?.takeIf { it.isNotBlank() })
    AppType.GALLERY -> AppPreviewSpec(
        previewFilePath = app.galleryConfig?.items?.minByOrNull { it.sortIndex }?.let { it.thumbnailPath ?: it.path }
    )
    else -> if (app.appType.requiresProcessExec) AppPreviewSpec(liveServerAppType = app.appType) else AppPreviewSpec()
}

/** 截取 [app] 的缩略图，页面带上应用的去广告规则、插件样式与注入脚本。 */
internal suspend fun captureAppThumbnail(
    context: Context,
    service: WebsiteScreenshotService,
    app: WebApp,
    spec: AppPreviewSpec
): Boolean {
    val url = spec.captureUrl ?: return false
    return service.captureScreenshot(app.id, url, PreparedThumbnailStyles.prepare(context, app))
}
