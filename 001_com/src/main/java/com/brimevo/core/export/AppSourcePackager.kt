/*
 * Writes one ZIP per app: Gradle and manifest stubs, the serialized shell config, the HTML or
 * frontend project tree, numbered media copies and the launcher icon. [mediaFiles] fixes the media
 * order. The config built by [toShellConfig] only records which media exist, so the order must
 * match what the reading side expects. [toShellPart] and [toShellWebViewConfig] convert model
 * objects into shell objects by round-tripping them through Gson JSON, matching fields by name.
 */
package com.brimevo.core.export

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.brimevo.core.i18n.Strings
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.core.shell.BgmShellItem
import com.brimevo.core.shell.GalleryShellItem
import com.brimevo.core.shell.LrcShellTheme
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.shell.WebViewShellConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.util.GsonProvider
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * 导出应用源码：一个 Android Gradle 模块骨架的 ZIP，运行配置在 `app/src/main/assets/app_config.json`，
 * HTML/前端项目的文件在 `assets/www/`，媒体（图集、启动画面、背景音乐、图标、公告图标、错误页媒体）
 * 按 LegacySourceBundleImporter 读回的顺序编号放在 `assets/files/<序号>-<文件名>`。
 */
class AppSourcePackager(private val context: Context) {

    /** 把 [app] 打成源码包，写到 cache/source_exports 下并返回该文件。 */
    fun pack(app: WebApp): File {
        // Media are collected from [app] itself, while the config comes from the copy returned by
        // UserScriptStorage.withScriptCode.
        val media = mediaFiles(app)
        // One flag per gallery item, true when its thumbnail file exists, so the config names
        // thumb_<index> only for those items.
        val config = UserScriptStorage.withScriptCode(context, app).toShellConfig(
            galleryThumbnails = app.galleryConfig?.items.orEmpty().map { it.thumbnailPath?.takeIf { p -> File(p).isFile } != null },
        )
        val outDir = File(context.cacheDir, "source_exports").apply { mkdirs() }
        // Keeps ASCII letters, digits, dot, underscore, hyphen and CJK ideographs and turns
        // anything else into an underscore, e.g. "My App!" gives "My_App_". Only an empty name
        // becomes "app".
        val safeName = app.name.replace(Regex("[^a-zA-Z0-9._\\-\\u4e00-\\u9fa5]"), "_").ifBlank { "app" }
        // The same name gives the same path, so exporting an app again overwrites its previous
        // ZIP.
        val out = File(outDir, "${safeName}_source.zip")
        ZipOutputStream(out.outputStream().buffered()).use { zip ->
            fun text(name: String, content: String) {
                // Kotlin's toByteArray defaults to UTF-8.
                zip.putNextEntry(ZipEntry(name)); zip.write(content.toByteArray()); zip.closeEntry()
            }
            fun file(name: String, source: File) {
                zip.putNextEntry(ZipEntry(name)); source.inputStream().use { it.copyTo(zip) }; zip.closeEntry()
            }
            // Entry names containing slashes are enough to form the directory layout; no separate
            // directory entries are written.
            text("settings.gradle", "rootProject.name = \"${safeName}\"\ninclude ':app'\n")
            text("app/build.gradle", gradleFile(config))
            text("app/src/main/AndroidManifest.xml", MANIFEST)
            text("app/src/main/assets/app_config.json", GsonProvider.gson.toJson(config))
            // Only HTML and frontend apps with an existing project directory add files here. E.g.
            // css/site.css in the project becomes app/src/main/assets/www/css/site.css, with
            // forward slashes on any platform.
            projectDir(app)?.let { dir ->
                dir.walkTopDown().filter { it.isFile }.forEach { file(WWW + it.relativeTo(dir).invariantSeparatorsPath, it) }
            }
            // The index prefix keeps same-named files apart and records their order, e.g. a third
            // file named logo.png becomes files/2-logo.png.
            media.forEachIndexed { index, source -> file("${FILES}$index-${source.name}", source) }
            // The icon is copied again under res/drawable so the manifest's @drawable/ic_launcher
            // resolves; an icon file without an extension is named ic_launcher.png.
            app.iconPath?.let(::File)?.takeIf { it.isFile }?.let { file("app/src/main/res/drawable/ic_launcher.${it.extension.ifBlank { "png" }}", it) }
        }
        // The stream was closed by use before this return, so the ZIP is complete.
        return out
    }

    /** 用系统分享面板分享源码包；没有能接收的应用时返回 false。 */
    fun share(file: File): Boolean = try {
        // getUriForFile throws when no provider path covers the file; that, or any failure to
        // start the chooser, returns false.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("application/zip")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK is added because [context] may not be an Activity.
        context.startActivity(Intent.createChooser(send, Strings.exportAppSource).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: Exception) {
        false
    }

    /** HTML 与前端应用的项目目录（filesDir/html_projects/<projectId>）。 */
    private fun projectDir(app: WebApp): File? {
        // Other app types have no project tree to copy.
        if (app.appType != AppType.HTML && app.appType != AppType.FRONTEND) return null
        // A blank id or a missing directory also gives null.
        val id = app.htmlConfig?.projectId?.takeIf { it.isNotBlank() } ?: return null
        return File(context.filesDir, "html_projects/$id").takeIf { it.isDirectory }
    }

    /**
     * 按导入时的顺序排好的媒体文件：图集各项（及其缩略图）、启动画面、背景音乐各首（及封面、歌词）、
     * 图标、公告图标、错误页媒体。缺失的文件不占位。
     */
    private fun mediaFiles(app: WebApp): List<File> {
        // Turns a null, blank or non-file path into null, so absent media are dropped by the final
        // filterNotNull.
        fun existing(path: String?) = path?.takeIf { it.isNotBlank() }?.let(::File)?.takeIf { it.isFile }
        val files = mutableListOf<File?>()
        // Gallery items count only for gallery apps, even if an app of another type still carries
        // a gallery config.
        if (app.appType == AppType.GALLERY) {
            app.galleryConfig?.items.orEmpty().forEach { item ->
                files += existing(item.path)
                // A thumbnail is placed right after its own item, e.g. [a, a-thumb, b] when only a
                // has one.
                existing(item.thumbnailPath)?.let { files += it }
            }
        }
        // Splash and background music media are included only while the matching feature is
        // enabled.
        if (app.splashEnabled) files += existing(app.splashConfig?.mediaPath)
        if (app.bgmEnabled) {
            app.bgmConfig?.playlist.orEmpty().forEach { item ->
                files += existing(item.path)
                // Each track adds its audio, then its cover, then its lyrics, skipping any that
                // are missing.
                existing(item.coverPath)?.let { files += it }
                existing(item.lrcPath)?.let { files += it }
            }
        }
        // The icon, announcement icon and error page media are appended last, in this order,
        // whenever their files exist.
        files += existing(app.iconPath)
        files += existing(app.announcement?.iconPath)
        files += existing(app.webViewConfig.errorPageConfig.customMediaPath)
        return files.filterNotNull()
    }

    /**
     * Config values are inserted into the script as they are; trimMargin strips everything up to
     * each leading |.
     */
    private fun gradleFile(config: ShellConfig) = """
        |plugins { id 'com.android.application' }
        |
        |android {
        |    namespace '${config.packageName}'
        |    compileSdk 34
        |    defaultConfig {
        |        applicationId '${config.packageName}'
        |        minSdk 24
        |        targetSdk 34
        |        versionCode ${config.versionCode}
        |        versionName '${config.versionName}'
        |    }
        |}
        |""".trimMargin()

    private companion object {
        // Prefixes for entry names: [FILES] holds the numbered media and [WWW] the project tree.
        const val WWW = "app/src/main/assets/www/"
        const val FILES = "app/src/main/assets/files/"
        // A minimal manifest: the internet permission and the icon copied into res/drawable.
        val MANIFEST = """
            |<?xml version="1.0" encoding="utf-8"?>
            |<manifest xmlns:android="http://schemas.android.com/apk/res/android">
            |    <uses-permission android:name="android.permission.INTERNET" />
            |    <application android:icon="@drawable/ic_launcher" />
            |</manifest>
            |""".trimMargin()
    }
}

/** 同名字段原样搬到壳配置里（枚举按名字），壳配置多出的字段取默认值。 */
private inline fun <reified T> Any?.toShellPart(default: T): T =
    this?.let { GsonProvider.gson.fromJson(GsonProvider.gson.toJsonTree(it), T::class.java) } ?: default

/** WebViewConfig 同名字段搬到壳配置里；原生桥的权限（一个对象）拆成壳配置各自的 nativeBridge* 字段 */
private fun WebViewConfig.toShellWebViewConfig(): WebViewShellConfig {
    // Serializes the whole config to a tree so fields can be renamed before it is read back as the
    // shell type.
    val tree = GsonProvider.gson.toJsonTree(this).asJsonObject
    // E.g. a capability named camera becomes the field nativeBridgeCamera; if the object is
    // absent, nothing is added.
    tree.remove("nativeBridgeCapabilities")?.asJsonObject?.entrySet()?.forEach { (name, value) ->
        tree.add("nativeBridge" + name.replaceFirstChar { it.uppercase() }, value)
    }
    // Gson ignores fields the shell type lacks, and fields that only the shell type has get no
    // value from the tree.
    return GsonProvider.gson.fromJson(tree, WebViewShellConfig::class.java)
}

/**
 * 应用的运行配置（导出 APK 与源码包的 app_config.json）：ShellConfigRestore 的反向映射。
 * 媒体只记是否打包，路径由打包方决定；[galleryThumbnails] 标出哪些图集项带了缩略图。
 */
internal fun WebApp.toShellConfig(galleryThumbnails: List<Boolean> = emptyList()): ShellConfig {
    // Holds the shell defaults used wherever a source enum or config is null.
    val defaults = ShellConfig()
    val splash = splashConfig
    val remote = remoteActivation
    val note = announcement
    // Enums are stored by name. A null sub-config gives the shell default or a fixed fallback,
    // e.g. missing splash settings leave click-to-skip and fill-screen true. A blank package name
    // becomes com.brimevo.app plus the id, e.g. app 7 gives com.brimevo.app7. Gallery and music
    // entries get index-based asset paths such as gallery/0 or bgm/cover_1, and each activation
    // code is stored as its own JSON string.
    return ShellConfig(
        appName = name,
        packageName = packageName?.takeIf { it.isNotBlank() } ?: "com.brimevo.app${id}",
        appType = appType.name,
        targetUrl = url,
        themeType = themeType,
        webViewConfig = webViewConfig.toShellWebViewConfig(),
        mediaConfig = mediaConfig.toShellPart(defaults.mediaConfig)
            .copy(landscape = mediaConfig?.orientation == SplashOrientation.LANDSCAPE),
        galleryConfig = galleryConfig.toShellPart(defaults.galleryConfig).copy(
            items = galleryConfig?.items.orEmpty().mapIndexed { index, item ->
                GalleryShellItem(
                    id = item.id, assetPath = "gallery/$index", type = item.type.name, name = item.name,
                    duration = item.duration, sortIndex = item.sortIndex, createdAt = item.createdAt,
                    thumbnailPath = if (galleryThumbnails.getOrElse(index) { false }) "gallery/thumb_$index" else null
                )
            }
        ),
        htmlConfig = htmlConfig.toShellPart(defaults.htmlConfig),
        wordpressConfig = wordpressConfig.toShellPart(defaults.wordpressConfig),
        nodejsConfig = nodejsConfig.toShellPart(defaults.nodejsConfig),
        phpAppConfig = phpAppConfig.toShellPart(defaults.phpAppConfig),
        pythonAppConfig = pythonAppConfig.toShellPart(defaults.pythonAppConfig),
        goAppConfig = goAppConfig.toShellPart(defaults.goAppConfig),
        multiWebConfig = multiWebConfig.toShellPart(defaults.multiWebConfig),
        activationEnabled = activationEnabled,
        activationCodes = activationCodes.map { GsonProvider.gson.toJson(it) },
        activationRequireEveryTime = activationRequireEveryTime,
        activationRemoteEnabled = remote?.enabled == true,
        activationRemoteVerifyUrl = remote?.verifyUrl.orEmpty(),
        activationRemotePublicKey = remote?.publicKey.orEmpty(),
        activationRemoteOfflinePolicy = remote?.offlinePolicy?.name ?: defaults.activationRemoteOfflinePolicy,
        activationRemoteDeliverUrl = remote?.deliverUrl == true,
        activationRemoteEncryptUrl = remote?.encryptUrl == true,
        activationRemoteAesKey = remote?.aesKey.orEmpty(),
        activationRemoteDeviceBound = remote?.deviceBound == true,
        activationRemoteTrustMode = remote?.trustMode?.name ?: defaults.activationRemoteTrustMode,
        activationRemotePinnedCertificate = remote?.pinnedCertificate.orEmpty(),
        activationRemotePinnedCertHost = remote?.pinnedCertHost.orEmpty(),
        activationDialogTitle = activationDialogConfig?.title.orEmpty(),
        activationDialogSubtitle = activationDialogConfig?.subtitle.orEmpty(),
        activationDialogInputLabel = activationDialogConfig?.inputLabel.orEmpty(),
        activationDialogButtonText = activationDialogConfig?.buttonText.orEmpty(),
        announcementEnabled = announcementEnabled,
        announcementTitle = note?.title.orEmpty(),
        announcementContent = note?.content.orEmpty(),
        announcementContentIsHtml = note?.isHtml == true,
        announcementLink = note?.link.orEmpty(),
        announcementLinkText = note?.linkText.orEmpty(),
        announcementShowOnce = note?.showOnce ?: true,
        announcementVersion = note?.version ?: 1,
        announcementTemplate = note?.templateType?.name ?: defaults.announcementTemplate,
        announcementRequireConfirmation = note?.requireConfirmation == true,
        announcementAllowNeverShow = note?.allowNeverShow ?: true,
        announcementTriggerOnLaunch = note?.triggerOnLaunch ?: true,
        announcementTriggerOnNoNetwork = note?.triggerOnNoNetwork == true,
        announcementTriggerIntervalMinutes = note?.triggerIntervalMinutes ?: 0,
        announcementTriggerIntervalIncludeLaunch = note?.triggerIntervalIncludeLaunch == true,
        announcementShowIcon = note?.showIcon ?: true,
        announcementHasCustomIcon = note?.iconPath?.let { File(it).isFile } == true,
        adBlockEnabled = adBlockEnabled,
        adBlockRules = adBlockRules,
        adBlockSubscriptions = adBlockSubscriptions,
        deepLinkSchemes = webViewConfig.deepLinkSchemes,
        splashEnabled = splashEnabled,
        splashType = splash?.type?.name ?: defaults.splashType,
        splashDuration = splash?.duration ?: defaults.splashDuration,
        splashClickToSkip = splash?.clickToSkip ?: true,
        splashLandscape = splash?.orientation == SplashOrientation.LANDSCAPE,
        splashFillScreen = splash?.fillScreen ?: true,
        splashEnableAudio = splash?.enableAudio == true,
        splashVideoStartMs = splash?.videoStartMs ?: 0,
        splashVideoEndMs = splash?.videoEndMs ?: 0,
        splashShowCountdown = splash?.showCountdown ?: true,
        bgmEnabled = bgmEnabled,
        bgmPlaylist = bgmConfig?.playlist.orEmpty().mapIndexed { index, item ->
            BgmShellItem(
                id = item.id, name = item.name, sortOrder = item.sortOrder,
                coverAssetPath = item.coverPath?.takeIf { File(it).isFile }?.let { "bgm/cover_$index" },
                lrcAssetPath = item.lrcPath?.takeIf { File(it).isFile }?.let { "bgm/lrc_$index" }
            )
        },
        bgmPlayMode = bgmConfig?.playMode?.name ?: defaults.bgmPlayMode,
        bgmVolume = bgmConfig?.volume ?: defaults.bgmVolume,
        bgmAutoPlay = bgmConfig?.autoPlay ?: true,
        bgmShowLyrics = bgmConfig?.showLyrics == true,
        bgmLrcTheme = bgmConfig?.lrcTheme?.toShellPart(LrcShellTheme()),
        bgmShowFloatingPlayer = bgmConfig?.showFloatingPlayer == true,
        bgmShowNotificationPlayer = bgmConfig?.showNotificationPlayer == true,
        translateEnabled = translateEnabled,
        translateTargetLanguage = translateConfig?.targetLanguage?.code ?: defaults.translateTargetLanguage,
        translateShowButton = translateConfig?.showButton ?: true,
        pluginsEnabled = pluginsEnabled,
        pluginIds = pluginIds,
    )
}
