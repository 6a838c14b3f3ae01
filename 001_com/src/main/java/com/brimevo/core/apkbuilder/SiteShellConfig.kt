/*
 * Turns a site of a multi-web app that takes its content from an existing app into that app's own
 * shell configuration, pointed either at its files on the device (preview) or at the copies packed
 * under the site's asset directory (export). multiWebSitePack calls buildSiteShellConfig in export
 * mode for each site. Next to the configs, keyed by site id, it gathers the gallery items, media
 * paths and project directories the APK builder must pack. A site that cannot be resolved or is
 * refused gets no entry and keeps its saved URL.
 */
package com.brimevo.core.apkbuilder

import android.content.Context
import com.brimevo.core.export.toShellConfig
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.HtmlLoadMode
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.webview.htmlFileEntryUrl
import com.brimevo.util.HtmlStorage
import java.io.File
import org.koin.java.KoinJavaComponent

/**
 * 多网页应用里取自已有应用的站点（站点 [siteId]）的壳配置：那个应用自己的配置，站点的标签里像它自己那样打开。
 * 包名为 `<hostPackage>.site<站点 id>`，站点的记录不与宿主和别的站点混在一起。[fromDevice] 时（预览）内容取自设备上
 * 那个应用的文件：直接打开项目文件的 HTML、离线包与前端应用为入口文件的 file: 地址（与它自己的预览相同），
 * 图片与视频应用为媒体文件的路径，图集各项为它们的文件。否则（导出）内容是 APK 里站点目录（[siteAssetRoot]）下打包的：
 * 页面按文件打开（同导出的 HTML 应用），媒体与图集项在那里的 media_content.*、gallery/<序号>。
 * 设了激活码的应用只能自己打开（激活检查在那里），多网页应用在站点里没有它的形态：这些抛出 IllegalArgumentException。
 */
fun buildSiteShellConfig(app: WebApp, hostPackage: String, siteId: String, context: Context, fromDevice: Boolean): ShellConfig {
    // These require calls throw IllegalArgumentException; multiWebSitePack catches it with
    // runCatching and skips the site.
    require(!app.activationEnabled) { "${app.name} opens only by itself, behind its activation" }
    require(app.appType != AppType.MULTI_WEB) { "${app.appType} has no site form" }
    // Only the site id's letters and digits are kept: host a.b with site x-1 gives a.b.sitex1.
    val config = UserScriptStorage.withScriptCode(context, app).toShellConfig().copy(packageName = "$hostPackage.site" + siteId.filter { it.isLetterOrDigit() })
    val gallery = config.galleryConfig
    // Export: pages open from packed files in FILE mode and media apps get no target URL, while
    // gallery paths are prefixed with the site's asset root, e.g. p.jpg for site s1 becomes
    // www/sites/s1/p.jpg.
    if (!fromDevice) return when (app.appType) {
        AppType.HTML, AppType.FRONTEND -> config.copy(targetUrl = "", htmlConfig = config.htmlConfig.copy(loadMode = HtmlLoadMode.FILE.name))
        AppType.IMAGE, AppType.VIDEO -> config.copy(targetUrl = "")
        AppType.GALLERY -> config.copy(galleryConfig = gallery.copy(items = gallery.items.map { it.copy(assetPath = siteAssetRoot(siteId) + "/" + it.assetPath) }))
        else -> config
    }
    return when (app.appType) {
        // Shell items are paired with the app's own items by position; zip stops at the shorter
        // list, so unpaired items are dropped.
        AppType.GALLERY -> config.copy(galleryConfig = gallery.copy(items = gallery.items.zip(app.galleryConfig?.items.orEmpty()) { item, source ->
            item.copy(assetPath = source.path, thumbnailPath = source.thumbnailPath)
        }))
        // With no entry file this returns the config unchanged; otherwise file access is enabled
        // so the file: entry URL can load.
        AppType.HTML, AppType.FRONTEND -> htmlFileEntryUrl(context, app)?.let { entry ->
            config.copy(targetUrl = entry, webViewConfig = config.webViewConfig.copy(allowFileAccess = true))
        } ?: config
        // An app without a media path gets an empty target URL.
        AppType.IMAGE, AppType.VIDEO -> config.copy(targetUrl = app.mediaConfig?.mediaPath.orEmpty())
        else -> config
    }
}

/** 站点的内容在 APK 的 assets 里的目录（按站点 id） */
fun siteAssetRoot(siteId: String): String = "www/sites/" + siteId.replace(Regex("[^a-zA-Z0-9._\\-\\u4e00-\\u9fa5]"), "_").take(60)

/** 导出的多网页应用里取自已有应用的站点要的，都按站点 id：壳配置、图集与媒体文件、要打包的项目目录 */
internal class MultiWebSitePack(val configs: Map<String, ShellConfig>, val media: MultiWebSiteMediaInputs, val projects: Map<String, File>)

/**
 * 多网页应用 [app] 里取自已有应用的站点在 APK 里要的（[buildSiteShellConfig]，版本号随宿主，站点的项目按版本解包）。
 * 找不到、设了激活码的应用与多网页应用不在其中，按保存的网址打开。
 */
internal suspend fun multiWebSitePack(context: Context, app: WebApp, hostPackage: String, versionCode: Int): MultiWebSitePack {
    // The repository comes from Koin, not from the caller.
    val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
    val configs = mutableMapOf<String, ShellConfig>()
    val gallery = mutableMapOf<String, List<GalleryItem>>()
    val media = mutableMapOf<String, String>()
    val projects = mutableMapOf<String, File>()
    app.multiWebConfig?.sites.orEmpty().forEach { site ->
        val source = site.sourceAppId?.let { repository.getWebApp(it) } ?: return@forEach
        val config = runCatching { buildSiteShellConfig(source, hostPackage, site.id, context, false) }.getOrNull() ?: return@forEach
        // The version code is replaced by the host's.
        configs[site.id] = config.copy(versionCode = versionCode)
        when (source.appType) {
            AppType.GALLERY -> gallery[site.id] = source.galleryConfig?.items.orEmpty()
            AppType.IMAGE, AppType.VIDEO -> source.mediaConfig?.mediaPath?.let { media[site.id] = it }
            // A blank project id gives no project; for the other types projectDirOf may return
            // null, which also adds none.
            AppType.HTML, AppType.FRONTEND -> source.htmlConfig?.projectId?.takeIf { it.isNotBlank() }?.let { projects[site.id] = HtmlStorage.getProjectDir(context, it) }
            else -> ApkBuilder.projectDirOf(context, source)?.let { projects[site.id] = it }
        }
    }
    return MultiWebSitePack(configs, MultiWebSiteMediaInputs(gallery, media), projects)
}
