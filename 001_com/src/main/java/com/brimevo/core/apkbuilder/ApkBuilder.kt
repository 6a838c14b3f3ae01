/*
 * Turns a WebApp into a signed APK on the IO dispatcher. buildApkInternal resolves the config, has
 * ApkResourcePreparer gather files, builds the list of generated assets in collectContent, and
 * hashes an identity string and that list so ApkBuildCache can choose FULL, CONTENT_OVERLAY or
 * REUSE_UNSIGNED. It then writes an unsigned zip from the template or the cached APK, caches it,
 * and signs and verifies it with the shared JarSigner. Every failure becomes a BuildResult.Error
 * with a log file. The companion keeps one Mutex per package name, plus the package-name and
 * version helpers callers use before a build.
 */
package com.brimevo.core.apkbuilder

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.crypto.EncryptionConfig
import com.brimevo.core.crypto.EncryptionMetadataRuntime
import com.brimevo.core.crypto.KeyManager
import com.brimevo.core.export.toShellConfig
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.PerformanceOptimizer
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.notification.ShellPush
import com.brimevo.core.notification.ShellPush.toShellConfig
import com.brimevo.core.php.PhpAppRuntime
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.core.shell.BackgroundRunShellConfig
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.nodejs.NodeRuntime
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.AppType
import com.brimevo.data.model.PerformanceOptimizationConfig
import com.brimevo.data.model.ExportPermissionCatalog
import com.brimevo.data.model.SplashType
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.permissionFeatureDefaults
import com.brimevo.ui.webview.resolveMwPlugins
import com.brimevo.util.GsonProvider
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Builds an app into a signed APK on this device. The template is this app's own APK
 * ([CompositeTemplateProvider]): its manifest is rewritten for the app's package, version and name with
 * the shell as launcher, editor-only assets and libraries are pruned ([editorOnlyAsset],
 * [requiredNativeLib]), and the app's `app_config.json` ([com.brimevo.core.shell.ShellConfig]) and
 * content go into its assets, as `.enc` files in [AssetDecryptor]'s format when encryption is on (the key
 * mode, and a custom password, in the plain `encryption_meta.json`; the splash video stays plain too).
 * With performance optimization on, the packed web pages go through [PerformanceOptimizer] first.
 * [JarSigner] signs it; [ApkBuildCache] lets an unchanged or content-only rebuild skip work. APKs go
 * to `built_apks`, logs to `build_logs`, and each build to [BuildHistoryReader].
 */
class ApkBuilder(val context: Context) {

    /**
     * The signer's certificate SHA-256 feeds the identity fingerprint, the encryption key and the
     * shell config, so switching signing keys forces a FULL rebuild.
     */
    val signer = JarSigner(context)
    internal val keyManager = KeyManager()
    private val templates = CompositeTemplateProvider(context)
    private val history = BuildHistoryReader(context)

    /** Builds [webApp]; builds of one package run one at a time. */
    suspend fun buildApk(
        webApp: WebApp,
        forceFullRebuild: Boolean = false,
        onProgress: (Int, String) -> Unit = ApkBuilderProgressCallback(),
    ): BuildResult = buildApkLocked(webApp, forceFullRebuild, onProgress)

    /** Deletes a built APK; its history record stays (and shows the file as missing). */
    fun deleteApk(apkFile: File): Boolean = apkFile.delete()

    /**
     * Returns an Error instead of throwing. fail tags the error with the stage: PREPARE, PACKAGE,
     * SIGN or VERIFY.
     */
    internal suspend fun buildApkInternal(
        webApp: WebApp,
        forceFullRebuild: Boolean,
        onProgress: (Int, String) -> Unit,
    ): BuildResult = withContext(Dispatchers.IO) {
        val config = ApkConfig.from(webApp)
        val pkg = config.packageName
        val started = System.currentTimeMillis()
        val log = mutableListOf("${Strings.buildLogAppName}: ${config.appName} ($pkg ${config.versionName}/${config.versionCode})")
        // The timestamp is formatted with Locale.US, so the digits stay ASCII. Names look like
        // "<package>_yyyyMMdd_HHmmss.log".
        val logFile = File(resolveBuildLogsDir(context), "${pkg}_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date(started))}.log")
        // Writes the whole log so far to logFile, ignoring write errors. The diagnostic carries
        // only the last five log lines.
        fun fail(stage: BuildStage, message: String, e: Throwable? = null): BuildResult {
            AppLogger.e(TAG, "Build of $pkg failed at ${stage.label}: $message", e)
            log += "${Strings.buildLogResult}: ${Strings.buildLogFailed} (${stage.label}) $message"
            e?.let { log += it.stackTraceToString() }
            runCatching { logFile.writeText(log.joinToString("\n")) }
            return BuildResult.Error(message, logFile.absolutePath, BuildDiagnostic(stage, log.takeLast(5)))
        }

        onProgress(5, Strings.preparing)
        // coroutineScope makes the preparer's child jobs finish before this returns. A failure in
        // any of them comes out here as an exception.
        val resources = try {
            coroutineScope {
                ApkResourcePreparer(webApp, this@ApkBuilder, config, config.encryption, { signer.certificateSha256() }, pkg).prepare(this)
            }
        } catch (e: Exception) {
            return@withContext fail(BuildStage.PREPARE, e.message ?: e.javaClass.simpleName, e)
        }
        // The content list must exist before the fingerprints below, since its order and entries
        // decide the content hash.
        val content = try {
            collectContent(webApp, config, resources)
        } catch (e: Exception) {
            return@withContext fail(BuildStage.PREPARE, e.message ?: e.javaClass.simpleName, e)
        }

        val signConfig = signer.signConfig
        // The same SDK levels go into the manifest edits and the identity fingerprint.
        val sdk = GeneratedSdkLevels.resolve(config.appType.requiresProcessExec, null, null)
        // Downloads always notify (DownloadHelper), so the exported app never asks to download without one.
        // Background run that keeps the CPU awake holds a wake lock (ShellBackgroundRunService).
        val export = webApp.apkExportConfig
        // Starts from the export's runtime permissions, or defaults when there is no export
        // config. Wake lock is forced on when background run keeps the CPU awake. Push permissions
        // are appended, and distinct drops duplicates.
        val permissions = ExportPermissionCatalog.manifestPermissions(
            pkg, (export?.runtimePermissions ?: ApkRuntimePermissions())
                .let { if (export?.backgroundRunEnabled == true && export.backgroundRunConfig.keepCpuAwake) it.copy(wakeLock = true) else it },
            webApp.permissionFeatureDefaults(), false,
        ).plus(ShellPush.manifestPermissions(export)).distinct()
        val viewHosts = deepLinkHosts(webApp)
        // Every field that shapes the manifest or signing is joined with "|" and hashed. Any
        // change here, even just the app name, forces a FULL rebuild.
        val identity = fingerprint(
            listOf(pkg, config.appName, config.versionName, config.versionCode, config.appType, config.engineType, config.abiFilters,
                config.encryption, sdk, permissions, signer.certificateSha256(), viewHosts).joinToString("|")
        )
        // Hashes the per-asset fingerprints in list order. Adding, removing or reordering an asset
        // changes it, and so does any change in a file's size or modification time.
        val contentPrint = fingerprint(content.joinToString("|") { it.fingerprint() })
        val plan = ApkBuildCache.plan(context, pkg, identity, contentPrint, templates.templateId(), forceFullRebuild)
        log += "${Strings.buildSummaryMode}: ${plan.mode} (${plan.reason})"

        onProgress(30, Strings.building)
        // The same temporary path is used on every build of this package and is overwritten each
        // time.
        val unsigned = File(context.cacheDir, "apk_build_tmp/$pkg.apk").apply { parentFile?.mkdirs() }
        try {
            when (plan.mode) {
                // cachedUnsigned is null only for FULL, so the !! holds in this branch and the
                // next one.
                IncrementalBuildMode.REUSE_UNSIGNED -> plan.cachedUnsigned!!.copyTo(unsigned, overwrite = true)
                IncrementalBuildMode.CONTENT_OVERLAY -> {
                    // The previous build's generated entry names, such as
                    // "assets/www/index.html.enc". Encryption is part of the identity, so an
                    // overlay build uses the same naming as the cached one.
                    val old = ApkBuildCache.generatedEntries(context, pkg)
                    // Keeps every cached entry except the previously generated ones, then appends
                    // the new content. The rewritten manifest and pruning from the cached build
                    // carry over unchanged.
                    assemble(plan.cachedUnsigned!!, unsigned, content, resources.encryptionKey) { name, _ -> name !in old }
                }
                IncrementalBuildMode.FULL -> {
                    // classRenames swaps the editor and shell activity names both ways, so each
                    // manifest declaration takes the other's class. The background-run service is
                    // declared with the special-use foreground service type.
                    val edits = BinaryManifestEditor.Edits(
                        packageName = pkg, versionCode = config.versionCode, versionName = config.versionName,
                        label = config.appName, minSdk = sdk.minSdkRewrite, targetSdk = sdk.targetSdkRewrite,
                        classRenames = mapOf(EDITOR_ACTIVITY to SHELL_ACTIVITY, SHELL_ACTIVITY to EDITOR_ACTIVITY),
                        usesPermissions = permissions,
                        serviceTypes = mapOf(BACKGROUND_RUN_SERVICE to ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE),
                        viewHosts = viewHosts,
                    )
                    // The transform returns rewritten bytes for the manifest and true or false for
                    // every other entry. assemble keeps or drops entries by that value.
                    assemble(resources.templateDir, unsigned, content, resources.encryptionKey) { name, bytes ->
                        when {
                            name == MANIFEST -> BinaryManifestEditor.rewrite(bytes(), edits)
                            keepTemplateEntry(name, config) -> true
                            else -> false
                        }
                    }
                }
            }
            // After a REUSE the cache already holds these exact bytes. Storing happens before
            // signing, so the cache keeps the unsigned zip.
            if (plan.mode != IncrementalBuildMode.REUSE_UNSIGNED) {
                // Records entry names with ".enc" where encryption applies. This is the list a
                // later overlay removes.
                ApkBuildCache.store(context, pkg, unsigned, plan, content.map { it.entryName(resources.encryptionKey != null) })
            }
        } catch (e: Exception) {
            return@withContext fail(BuildStage.PACKAGE, e.message ?: e.javaClass.simpleName, e)
        }

        onProgress(70, Strings.signingSectionTitle)
        // getExternalFilesDir returns null when external storage is unavailable. In that case APKs
        // go under internal filesDir.
        val outDir = (context.getExternalFilesDir(null) ?: context.filesDir).let { File(it, "built_apks") }.apply { mkdirs() }
        // Any character outside ASCII letters, digits, ".", "_", "-" and the Unicode range in the
        // pattern becomes "_". For example, "My App!" becomes "My_App_". An empty name becomes
        // "app".
        val safeName = config.appName.replace(Regex("[^a-zA-Z0-9._\\-\\u4e00-\\u9fa5]"), "_").ifBlank { "app" }
        // The file name carries only the name and version, so rebuilding the same version
        // overwrites the previous APK.
        val apk = File(outDir, "${safeName}_${config.versionName}.apk")
        if (!signer.sign(unsigned, apk, signConfig)) return@withContext fail(BuildStage.SIGN, Strings.signApkFailed)
        unsigned.delete()
        onProgress(90, Strings.buildSummarySignature)
        // Verification runs only when at least one signature scheme is enabled.
        if ((signConfig.v1 || signConfig.v2 || signConfig.v3) && !signer.verify(apk)) {
            return@withContext fail(BuildStage.VERIFY, Strings.signApkFailed)
        }

        // The analysis report is optional. If it throws, the build still succeeds with a null
        // report.
        val report = runCatching { BuildAnalysisReport.of(apk) }.getOrNull()
        log += "${Strings.buildSummaryLocation}: ${apk.absolutePath} (${apk.length()} B)"
        log += "${Strings.buildLogResult}: ${Strings.buildLogSuccess}"
        runCatching { logFile.writeText(log.joinToString("\n")) }
        // The history record keeps the mode name and log path, so the build can be listed even
        // after the APK is deleted.
        history.record(
            BuildHistoryEntry(pkg, config.appName, config.versionName, config.versionCode, apk.absolutePath, apk.length(),
                started, plan.mode.name, logFile.absolutePath)
        )
        onProgress(100, Strings.buildLogSuccess)
        BuildResult.Success(apk, logFile.absolutePath, plan.mode.name, plan.reason, report)
    }

    // ── What ApkResourcePreparer gathers; the *Deferred.kt files hold the bodies ──

    internal fun prepareTemplate(appType: AppType, activationEnabled: Boolean, announcementEnabled: Boolean): File = templates.template()

    /**
     * Only the app type and the activation and announcement flags are forwarded. prepareTemplate
     * returns the provider's template.
     */
    internal suspend fun getOrCreateTemplate(config: ApkConfig): File =
        prepareTemplate(config.appType, config.activationEnabled, config.announcementEnabled)

    /** The asset key by [EncryptionConfig.keyMode] ([encKeyDeferred]); [certHash] is the signing certificate's SHA-256 in hex. */
    internal suspend fun generateEncryptionKey(encryptionConfig: EncryptionConfig, certHash: String, packageName: String): ByteArray? =
        encKeyDeferred(encryptionConfig, { certHash.chunked(2).map { it.toInt(16).toByte() }.toByteArray() }, packageName)?.encoded

    /**
     * Returns null for other app types or a blank project id.
     */
    internal fun prepareWordPressContent(webApp: WebApp): File? =
        if (webApp.appType == AppType.WORDPRESS) webApp.wordpressConfig?.projectId?.takeIf { it.isNotEmpty() }
            ?.let { WordPressManager.getProjectDir(context, it) } else null

    internal suspend fun prepareNodeJsContent(webApp: WebApp): File? = nodeDirDeferred(webApp)

    internal fun preparePhpContent(webApp: WebApp): File? = phpDirDeferred(webApp)

    /** The Python project, its requirements pre-installed into it so the app starts without pip. */
    internal suspend fun preparePythonContent(webApp: WebApp): File? = pythonDirDeferred(webApp)?.also { dir ->
        if (preInstallUserRequirementsIfPresent(dir)?.success == false) AppLogger.w(TAG, "Requirements of ${dir.name} not pre-installed")
    }

    internal fun prepareGoContent(webApp: WebApp): File? = goDirDeferred(webApp)

    /** The static asset pack of a web app whose settings turn it on ([staticPackDeferred]). */
    @Suppress("UNUSED_PARAMETER")
    internal suspend fun prepareStaticWebPack(webApp: WebApp, extensionModuleEnabled: Boolean): File? =
        staticPackDeferred(webApp, ApkConfig.from(webApp))

    // ── Packaging ──

    /** One asset the build generates: a file or bytes under `assets/`. */
    private class Content(val name: String, val file: File? = null, val bytes: ByteArray? = null) {
        /**
         * The key mode is read by the decryptor and the splash video is opened by its descriptor, so both stay plain;
         * the shell serves the encrypted www/ pages decrypted.
         */
        fun encrypted(encrypt: Boolean) = encrypt && name != EncryptionMetadataRuntime.ASSET && name != "splash_media.mp4"
        // With encryption on, "www/index.html" becomes "assets/www/index.html.enc".
        // "splash_media.mp4" stays "assets/splash_media.mp4" because encrypted() excludes it.
        fun entryName(encrypt: Boolean) = "assets/$name" + if (encrypted(encrypt)) ".enc" else ""
        // In-memory bytes win. Otherwise a Content must have a file, which every file-based
        // constructor call here supplies.
        fun read(): ByteArray = bytes ?: file!!.readBytes()
        // File assets are fingerprinted by path, length and modification time, not by content, to
        // avoid reading every file. In-memory assets such as the config JSON are hashed, so a
        // settings change alone makes an overlay.
        fun fingerprint(): String =
            name + ":" + (file?.let { "${it.absolutePath}:${it.length()}:${it.lastModified()}" } ?: fingerprint(bytes!!))
    }

    /**
     * Adds assets in a fixed order: config, encryption metadata, web pages, media, gallery,
     * multi-web sites, splash, music, then server projects. That order is also the zip order and
     * the order the content fingerprint depends on.
     */
    private suspend fun collectContent(webApp: WebApp, config: ApkConfig, res: PreparedResources): List<Content> {
        val content = mutableListOf<Content>()
        // Returns null for a null or blank path or for anything that is not a regular file, so
        // missing optional media is skipped silently.
        fun existing(path: String?) = path?.takeIf { it.isNotBlank() }?.let(::File)?.takeIf { it.isFile }
        // Walks the directory recursively and adds each entry the filter accepts under prefix plus
        // its forward-slash relative path. For example, project/css/a.css with prefix "www/"
        // becomes "www/css/a.css". A null or non-directory argument adds nothing.
        fun dir(prefix: String, dir: File?) {
            dir?.takeIf { it.isDirectory }?.walkTopDown()?.filter(ApkBuilderAssetFilter()::accept)
                ?.forEach { content += Content(prefix + it.relativeTo(dir).invariantSeparatorsPath, it) }
        }
        val gallery = res.galleryItemPaths
        // Only MULTI_WEB apps get a site pack. For every other type, each sites?. use below is
        // skipped.
        val sites = if (config.appType == AppType.MULTI_WEB) multiWebSitePack(context, webApp, config.packageName, config.versionCode) else null
        // The booleans passed to toShellConfig tell, per gallery index, whether a thumbnail file
        // exists. They match the "gallery/thumb_i" entries added further down. Export settings,
        // when present, override the shell config fields they cover.
        val shell = UserScriptStorage.withScriptCode(context, webApp).toShellConfig(gallery.map { existing(it.thumbnailPath) != null }).copy(
            packageName = config.packageName,
            versionName = config.versionName,
            versionCode = config.versionCode,
            staticAssetPackBuiltAt = if (res.staticWebAssetPack != null) System.currentTimeMillis() else 0,
            // 启用的插件的快照；多网页应用里取自已有应用的站点的壳配置
            embeddedPlugins = if (webApp.pluginsEnabled) resolveMwPlugins(PluginStore.getInstance(context), webApp).second else emptyList(),
            siteConfigs = sites?.configs.orEmpty(),
        ).let { shell ->
            webApp.apkExportConfig?.let { export ->
                shell.copy(
                    networkTrustConfig = export.networkTrust, engineType = export.engineType,
                    deepLinkEnabled = export.deepLinkEnabled, deepLinkHosts = deepLinkHosts(webApp),
                    backgroundRunEnabled = export.backgroundRunEnabled, notificationEnabled = export.notificationEnabled,
                    loggingEnabled = export.loggingEnabled,
                    backgroundRunConfig = export.backgroundRunConfig.run { BackgroundRunShellConfig(notificationTitle, notificationContent, keepCpuAwake) },
                    // The shell checks its signing certificate against this one (ShellThreatResponse)
                    hardeningEnabled = export.encryption.enabled, hardeningThreatResponse = export.encryption.threatResponse.name,
                    signingCertSha256 = if (export.encryption.enabled) signer.certificateSha256() else "",
                    notificationConfig = export.notificationConfig.toShellConfig(),
                )
            } ?: shell
        }
        // The shell config is always the first asset and always in-memory bytes.
        content += Content(CONFIG_ASSET, bytes = GsonProvider.gson.toJson(shell).toByteArray())
        if (config.encryption.enabled) {
            // A blank custom password is stored as null. The key mode is always stored.
            val meta = EncryptionMetadataRuntime(config.encryption.keyMode, config.encryption.customPassword?.takeIf { it.isNotBlank() })
            content += Content(EncryptionMetadataRuntime.ASSET, bytes = GsonProvider.gson.toJson(meta).toByteArray())
        }
        // A project directory takes precedence over a managed project directory. Only when neither
        // exists are the loose local HTML files added, each under its given name or else its file
        // name.
        val htmlDir = res.htmlProjectDir ?: res.htmlManagedProjectDir
        if (htmlDir != null) dir("www/", htmlDir)
        else res.localHtmlFiles.forEach { f -> existing(f.path)?.let { content += Content("www/${f.name.ifBlank { it.name }}", it) } }
        if (webApp.apkExportConfig?.performanceOptimization == true && content.any { it.name.startsWith("www/") }) {
            // The pages are optimized in a copy, so the project itself stays as the user left it
            val staged = File(context.cacheDir, "apk_optimize/${config.packageName}").apply { deleteRecursively() }
            val pages = content.filter { it.name.startsWith("www/") }
            // Copies each page to its path relative to www/ in the staging directory. Pages here
            // all came from files, so file is set.
            pages.forEach { it.file!!.copyTo(File(staged, it.name.removePrefix("www/"))) }
            // The original pages are removed, and the optimized copies are re-added from the
            // staging directory in the next steps.
            content -= pages
            // optimize returns the bytes saved, which the next line logs in KB.
            val saved = PerformanceOptimizer.optimize(context, staged, PerformanceOptimizationConfig().toOptimizerConfig())
            AppLogger.d(TAG, "Performance optimization of ${config.packageName} saved ${saved / 1024} KB")
            dir("www/", staged)
        }
        // For IMAGE and VIDEO apps the media comes from a non-blank URL resource path, else the
        // media config's path. The extension follows the app type, not the source file.
        if (config.appType == AppType.IMAGE || config.appType == AppType.VIDEO) {
            existing(res.urlResourcePath?.ifBlank { null } ?: webApp.mediaConfig?.mediaPath)?.let {
                content += Content(if (config.appType == AppType.VIDEO) "media_content.mp4" else "media_content.png", it)
            }
        }
        // The gallery index i names both the item and its thumbnail. A missing item or thumbnail
        // is skipped without shifting later indexes.
        gallery.forEachIndexed { i, item ->
            existing(item.path)?.let { content += Content("gallery/$i", it) }
            existing(item.thumbnailPath)?.let { content += Content("gallery/thumb_$i", it) }
        }
        // 取自已有应用的站点的图集项、媒体与项目，在各自的站点目录下
        sites?.media?.galleryItems?.forEach { (id, items) ->
            items.forEachIndexed { i, item -> existing(item.path)?.let { content += Content("${siteAssetRoot(id)}/gallery/$i", it) } }
        }
        // Each site's media name follows that site's own config type: "media_content.mp4" when it
        // is VIDEO, else ".png".
        sites?.media?.mediaPaths?.forEach { (id, path) ->
            val name = if (sites.configs[id]?.appType == AppType.VIDEO.name) "media_content.mp4" else "media_content.png"
            existing(path)?.let { content += Content("${siteAssetRoot(id)}/$name", it) }
        }
        sites?.projects?.forEach { (id, project) -> dir("${siteAssetRoot(id)}/", project) }
        // Adds nothing when the splash is disabled or its file is missing. SplashType.VIDEO gets
        // the .mp4 name, and any other type gets .png.
        if (webApp.splashEnabled) existing(webApp.splashConfig?.mediaPath)?.let {
            content += Content(if (webApp.splashConfig?.type == SplashType.VIDEO) "splash_media.mp4" else "splash_media.png", it)
        }
        // Covers and lyrics share the track index. A missing cover or lyric file just leaves that
        // slot out.
        res.bgmPlaylist.forEachIndexed { i, path ->
            existing(path)?.let { content += Content("bgm/$i", it) }
            existing(res.bgmPlaylistCoverPaths.getOrNull(i))?.let { content += Content("bgm/cover_$i", it) }
            existing(webApp.bgmConfig?.playlist?.getOrNull(i)?.lrcPath)?.let { content += Content("bgm/lrc_$i", it) }
        }
        // Each server project goes under its own prefix. dir ignores null directories, so only the
        // project this app has is packed.
        dir("php_project/", res.phpProjectDir)
        dir("python_project/", res.pythonProjectDir)
        dir("nodejs_project/", res.nodeProjectDir)
        dir("go_project/", res.goProjectDir)
        dir("wordpress/", res.wordPressContentDir)
        dir("static_pack/", res.staticWebAssetPack)
        return content
    }

    /** The hosts whose links open the app (deep links on): those set, else the app's own site's. */
    private fun deepLinkHosts(webApp: WebApp): List<String> =
        webApp.apkExportConfig?.takeIf { it.deepLinkEnabled }?.deepLinkHosts?.ifEmpty { listOfNotNull(Uri.parse(webApp.url).host) }.orEmpty()

    /**
     * Drops old signatures so the signer writes fresh ones, the template's own shell assets,
     * editor-only assets, and native libraries the app doesn't need. Everything else in the
     * template is kept.
     */
    private fun keepTemplateEntry(name: String, config: ApkConfig): Boolean {
        // Matches META-INF/MANIFEST.MF and single-segment .SF, .RSA, .DSA or .EC files,
        // case-insensitively. Nested paths such as META-INF/services/... contain a slash and are
        // kept.
        if (name.startsWith("META-INF/") && SIGNATURE_FILE.matches(name.substringAfter("META-INF/"))) return false
        if (SHELL_SLOTS.any { name.startsWith(it) }) return false
        if (editorOnlyAsset(name, config.appType.name, config.engineType)) return false
        // For example, "lib/arm64-v8a/libfoo.so" has ABI "arm64-v8a" and library "libfoo.so". A
        // null abiFilters keeps every ABI, and the library must still pass requiredNativeLib.
        if (name.startsWith("lib/")) {
            val abi = name.substringAfter("lib/").substringBefore('/')
            if (config.abiFilters != null && abi !in config.abiFilters) return false
            if (!requiredNativeLib(name.substringAfterLast('/'), config.appType.name)) return false
        }
        return true
    }

    /**
     * Copies [source]'s entries that [transform] keeps (true; or new bytes for the entry) into [target],
     * keeping each entry's compression, then adds [content].
     */
    private fun assemble(
        source: File,
        target: File,
        content: List<Content>,
        key: ByteArray?,
        transform: (String, () -> ByteArray) -> Any,
    ) {
        // The transform gets a lazy reader, so entries it drops by name are never read. Directory
        // entries are skipped.
        ZipFile(source).use { zip ->
            ZipOutputStream(target.outputStream().buffered()).use { out ->
                zip.entries().asSequence().filter { !it.isDirectory }.forEach { entry ->
                    val read = { zip.getInputStream(entry).use { it.readBytes() } }
                    // The when has no else, so false drops the entry. Already-stored entries stay
                    // stored, and resources.arsc is always written stored. The rewritten manifest
                    // is deflated.
                    when (val kept = transform(entry.name, read)) {
                        true -> write(out, entry.name, read(), entry.method == ZipEntry.STORED || entry.name == "resources.arsc")
                        is ByteArray -> write(out, entry.name, kept, false)
                    }
                }
                // A Content is encrypted only when a key exists and encrypted() allows it. Only
                // unencrypted media matching FD_OPENED is stored uncompressed, since an encrypted
                // asset is not opened by descriptor.
                content.forEach { c ->
                    val encrypt = key != null && c.encrypted(true)
                    write(out, c.entryName(key != null), if (encrypt) AssetDecryptor.encrypt(c.read(), key!!) else c.read(), !encrypt && FD_OPENED.containsMatchIn(c.name))
                }
            }
        }
    }

    private fun write(out: ZipOutputStream, name: String, bytes: ByteArray, stored: Boolean) {
        // The fixed time gives the same zip bytes for the same input, which keeps REUSE and
        // overlay output stable.
        val entry = ZipEntry(name).apply {
            time = ENTRY_TIME
            if (stored) {
                // A STORED entry must have its size, compressed size and CRC set before
                // putNextEntry, or ZipOutputStream throws. Deflated entries get these computed by
                // the stream.
                method = ZipEntry.STORED
                size = bytes.size.toLong()
                compressedSize = bytes.size.toLong()
                crc = CRC32().apply { update(bytes) }.value
            }
        }
        out.putNextEntry(entry)
        out.write(bytes)
        out.closeEntry()
    }

    companion object {
        private const val TAG = "ApkBuilder"
        private const val MANIFEST = "AndroidManifest.xml"
        private const val CONFIG_ASSET = "app_config.json"
        private const val EDITOR_ACTIVITY = "com.brimevo.ui.MainActivity"
        private const val SHELL_ACTIVITY = "com.brimevo.ui.shell.ShellActivity"
        private const val BACKGROUND_RUN_SERVICE = "com.brimevo.ui.shell.ShellBackgroundRunService"
        /**
         * ZIP's DOS timestamp format cannot represent dates before 1980.
         */
        private const val ENTRY_TIME = 315_532_800_000L // 1980-01-01, so unchanged content gives the same bytes
        private val SIGNATURE_FILE = Regex("(?i)MANIFEST\\.MF|[^/]+\\.(SF|RSA|DSA|EC)")

        /** The template's own shell content (the test assets of a Robolectric run) never reaches a built app. */
        private val SHELL_SLOTS = listOf(
            "assets/app_config.json", "assets/encryption_meta.json", "assets/www/", "assets/media_content.", "assets/splash_media.", "assets/gallery/", "assets/bgm/",
        )
        /** The media the shell plays through AssetManager.openFd, which opens only an uncompressed entry. */
        private val FD_OPENED = Regex("^(www/sites/[^/]+/)?(media_content\\.|splash_media\\.|gallery/|bgm/)")
        /**
         * One Mutex per package, never removed. ConcurrentHashMap's getOrPut inserts only when the
         * key is absent, so callers racing on one package get the same Mutex.
         */
        private val locks = ConcurrentHashMap<String, Mutex>()

        /** The export settings' package, else the app's, else one made from the app's name. */
        fun resolvePackageName(webApp: WebApp): String {
            // A non-blank export package name wins, then the app's own. Both are trimmed.
            webApp.apkExportConfig?.packageName?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
            webApp.packageName?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
            // Keeps up to 24 lowercase ASCII letters and digits. For example, "My App 2" becomes
            // "myapp2", giving com.brimevo.app.myapp2.
            val slug = webApp.name.lowercase(Locale.ROOT).filter { it in 'a'..'z' || it in '0'..'9' }.take(24)
            return "com.brimevo.app." + when {
                // A name with no ASCII letters or digits falls back to the app id, e.g. "app42"
                // for id 42.
                slug.isEmpty() -> "app${webApp.id}"
                // A package segment cannot start with a digit, so "3D View" gives "a3dview".
                slug[0].isDigit() -> "a$slug"
                else -> slug
            }
        }

        internal fun lockFor(packageName: String): Mutex = locks.getOrPut(packageName) { Mutex() }

        /** The version code of [packageName] installed on this device, null when it isn't installed. */
        fun findInstalledVersionCode(context: Context, packageName: String): Long? = try {
            val info = context.packageManager.getPackageInfo(packageName, 0)
            // longVersionCode exists from Android P. Earlier versions only have the deprecated int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            // Only a missing package maps to null. Other exceptions propagate.
            null
        }

        /** The version code and name a build should use to install over the installed copy. */
        fun suggestedVersionForInstall(context: Context, webApp: WebApp): Pair<Int, String> {
            val configured = webApp.apkExportConfig?.versionCode ?: 1
            val installed = findInstalledVersionCode(context, resolvePackageName(webApp))
            // With configured 3 and installed 5 the result is 6. With installed 2 it stays 3, and
            // when the app isn't installed it is the configured value.
            val code = if (installed != null && installed >= configured) installed.toInt() + 1 else configured
            // A blank or missing version name defaults to "1.0.0".
            return code to (webApp.apkExportConfig?.versionName?.takeIf { it.isNotBlank() } ?: "1.0.0")
        }

        /** [webApp] with a version code above the installed copy's, so the build installs as an update. */
        fun withInstallAwareVersion(context: Context, webApp: WebApp): WebApp {
            val (code, _) = suggestedVersionForInstall(context, webApp)
            // Returns the same instance when no bump is needed. Otherwise it copies the export
            // config, creating a default one if absent, with only the version code changed.
            if (code == (webApp.apkExportConfig?.versionCode ?: 1)) return webApp
            val export = webApp.apkExportConfig ?: com.brimevo.data.model.ApkExportConfig()
            return webApp.copy(apkExportConfig = export.copy(versionCode = code))
        }

        /** The project directory a server app's build packs. */
        internal fun projectDirOf(context: Context, webApp: WebApp): File? = when (webApp.appType) {
            // Each server type needs a non-blank project id. Other types, or a missing config,
            // give null.
            AppType.PHP_APP -> webApp.phpAppConfig?.projectId?.takeIf { it.isNotEmpty() }?.let { PhpAppRuntime(context).getProjectDir(it) }
            AppType.NODEJS_APP -> webApp.nodejsConfig?.projectId?.takeIf { it.isNotEmpty() }?.let { NodeRuntime(context).getProjectDir(it) }
            AppType.PYTHON_APP -> webApp.pythonAppConfig?.projectId?.takeIf { it.isNotEmpty() }?.let { File(context.filesDir, "python_projects/$it") }
            AppType.GO_APP -> webApp.goAppConfig?.projectId?.takeIf { it.isNotEmpty() }?.let { File(context.filesDir, "go_projects/$it") }
            AppType.WORDPRESS -> webApp.wordpressConfig?.projectId?.takeIf { it.isNotEmpty() }?.let { WordPressManager.getProjectDir(context, it) }
            else -> null
        }

        /** A project file that goes into the APK: not version-control data or desktop metadata. */
        fun isFlattenableAsset(file: File): Boolean =
            file.isFile && file.name != ".DS_Store" && file.invariantSeparatorsPath.split('/').none { it == ".git" }

        /** The progress callback of a build whose caller shows none. */
        @Suppress("UNUSED_PARAMETER")
        fun ignoreProgress(progress: Int, message: String) = Unit

        private fun fingerprint(text: String): String = fingerprint(text.toByteArray())

        /**
         * SHA-256 as 64 lowercase hex characters. This is used for both fingerprints and per-asset
         * byte hashes.
         */
        private fun fingerprint(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
