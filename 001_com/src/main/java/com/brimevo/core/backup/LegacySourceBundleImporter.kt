package com.brimevo.core.backup

import android.content.Context
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.WebApp
import com.brimevo.util.GsonProvider
import com.brimevo.util.SafeZip
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import java.util.zip.ZipInputStream

/**
 * Translates a *source bundle* (a ZIP of an Android Gradle module skeleton with
 * the runtime config in `app/src/main/assets/app_config.json` and project/media
 * files under `app/src/main/assets/{www,files}/`) back into a [WebApp].
 *
 * Media and project files are rebased to the current format:
 *  - HTML/FRONTEND projects: `www/` → `filesDir/html_projects/<new id>/` and the
 *    project id is rewritten on the app.
 *  - MULTI_WEB: top-level `www/` files and directories (except `sites/`) become a
 *    new shared project; each `sites/<sanitized id>/` directory restores that
 *    site's project files, `inline.html` content and `local` file.
 *  - Gallery items, splash, BGM, launcher icon, announcement icon and the error-page
 *    media are re-bound in order from the packaged `assets/files/` entries (named
 *    `<index>-…`), saved to durable backup paths and re-pointed at the restored app.
 *    Missing files leave the corresponding slot unchanged.
 */
class LegacySourceBundleImporter(private val context: Context) {

    companion object {
        private const val WWW_PREFIX = "app/src/main/assets/www/"
        private const val FILES_PREFIX = "app/src/main/assets/files/"
        private const val ICON_PREFIX = "app/src/main/res/drawable/ic_launcher."
        /**
         * Characters outside the allowed set become `_`, and the result is cut to 60 characters,
         * so `a/b` becomes `a_b`. Ids that differ only in replaced characters map to the same
         * directory.
         */
        private fun sanitize(name: String) =
            name.replace(Regex("[^a-zA-Z0-9._\\-\\u4e00-\\u9fa5]"), "_").take(60)
    }

    /**
     * A restored app plus a flag set for app types (process-exec, image, video)
     * whose project files are not restored from the bundle.
     */
    data class Restored(val app: WebApp, val missingProjectFiles: Boolean)

    private fun place(source: File, dirName: String, baseName: String): String {
        val dir = File(context.filesDir, dirName).apply { mkdirs() }
        /**
         * The source extension is kept, or `bin` is used when it is blank. Existing targets are
         * overwritten, so a deterministic `baseName` such as `site_<id>` replaces an earlier
         * restore of the same site.
         */
        val ext = source.extension.ifBlank { "bin" }
        val target = File(dir, "$baseName.$ext")
        source.copyTo(target, overwrite = true)
        return target.absolutePath
    }

    /**
     * Copy the packaged project files into fresh standalone projects under
     * `filesDir/html_projects/<id>/` and rebase the app onto them. A new id is
     * minted for every copied project.
     */
    private fun rebuildProjects(app: WebApp, wwwDir: File): WebApp {
        if (!wwwDir.isDirectory) return app // nothing was packed under www/
        return when (app.appType) {
            AppType.HTML, AppType.FRONTEND -> {
                val id = UUID.randomUUID().toString()
                wwwDir.copyRecursively(File(context.filesDir, "html_projects/$id"))
                app.copy(htmlConfig = app.htmlConfig?.copy(projectId = id))
            }
            AppType.MULTI_WEB -> {
                var config = app.multiWebConfig ?: return app
                val sitesDir = File(wwwDir, "sites")
                val sharedFiles = wwwDir.listFiles().orEmpty()
                    .filter { it.isFile }

                // A shared project is created only when `www/` has top-level files and the
                // packaged config had a project id. Directories alone never create one.
                if (sharedFiles.isNotEmpty() && config.projectId.isNotBlank()) {
                    val id = UUID.randomUUID().toString()
                    val targetDir = File(context.filesDir, "html_projects/$id").apply { mkdirs() }
                    sharedFiles.forEach { file ->
                        file.copyTo(File(targetDir, file.name), overwrite = true)
                    }
                    // Only direct child directories of `www/` are copied, and `sites/` is skipped
                    // because it is restored per site below.
                    wwwDir.walk()
                        .filter { it.isDirectory && it != wwwDir && it.parentFile == wwwDir && it.name != "sites" }
                        .forEach { dir -> dir.copyRecursively(File(targetDir, dir.name)) }
                    config = config.copy(projectId = id)
                }

                config = config.copy(sites = config.sites.map { site ->
                    val dir = File(sitesDir, sanitize(site.id))
                    if (!dir.isDirectory) return@map site
                    val files = dir.listFiles().orEmpty()
                        .filter { it.name != "inline.html" && it.name != "local" }

                    // Files other than `inline.html` and `local` become a new project, but only
                    // when the site originally had a source project.
                    val siteProjectId = if (files.isNotEmpty() && site.sourceProjectId.isNotBlank()) {
                        val id = UUID.randomUUID().toString()
                        val projectDir = File(context.filesDir, "html_projects/$id").apply { mkdirs() }
                        files.forEach { file ->
                            if (file.isDirectory) file.copyRecursively(File(projectDir, file.name))
                            else file.copyTo(File(projectDir, file.name), overwrite = true)
                        }
                        id
                    } else null

                    val inline = File(dir, "inline.html").takeIf { it.isFile }?.readText()
                    val local = File(dir, "local").takeIf { it.isFile }
                    site.copy(
                        sourceProjectId = siteProjectId ?: site.sourceProjectId,
                        htmlContent = inline ?: site.htmlContent,
                        localFilePath = when {
                            local != null -> place(local, "backup_multi_web", "site_${sanitize(site.id)}")
                            else -> site.localFilePath
                        }
                    )
                })

                app.copy(multiWebConfig = config)
            }
            else -> app
        }
    }

    /**
     * Rebind media from the packaged bundle, in order, and re-point the
     * (already rebased) [app] at the restored files.
     *
     * Order: gallery items (each optionally followed by its thumbnail), then
     * splash, BGM items (each optionally followed by its cover and LRC), then the
     * launcher icon, then the announcement icon, then the error-page custom media.
     * The packaged [config] says which thumbnail, cover, LRC, announcement icon and
     * error-page slots were filled.
     */
    private fun recoverMedia(
        app: WebApp,
        config: ShellConfig,
        loose: List<File>,
        launcherIcon: File?
    ): WebApp {
        var cursor = 0
        // Media binding is purely positional. Each call hands out the next packaged file in index
        // order, and returns null once the list is used up, so every slot after that keeps its
        // current value. The order of the steps below must therefore match the order in which the
        // files were packed.
        fun nextLoose(): File? = loose.getOrNull(cursor++)

        var result = app

        if (app.appType == AppType.GALLERY) {
            val galleryItems = app.galleryConfig?.items.orEmpty().mapIndexed { index, item ->
                var updated = item.copy(sortIndex = index)
                nextLoose()?.let { file ->
                    updated = updated.copy(
                        path = place(file, "backup_gallery", "legacy_${UUID.randomUUID()}")
                    )
                }
                val filled = config.galleryConfig.items.getOrNull(index)
                // A thumbnail file is consumed only when the packaged config says this item had
                // one. Consuming one unconditionally would shift every later file onto the wrong
                // slot.
                if (filled?.thumbnailPath != null) {
                    nextLoose()?.let { file ->
                        updated = updated.copy(
                            thumbnailPath = place(file, "backup_gallery", "legacy_thumb_${UUID.randomUUID()}")
                        )
                    }
                }
                updated
            }
            result = result.copy(
                galleryConfig = app.galleryConfig?.copy(items = galleryItems)
            )
        }

        // Whether a slot is consumed depends on the flags of the app as restored from config, not
        // on whether a file exists for it.
        if (app.splashEnabled) {
            nextLoose()?.let { file ->
                result = result.copy(
                    splashConfig = (result.splashConfig ?: SplashConfig()).copy(
                        mediaPath = place(file, "backup_splash", "legacy_${UUID.randomUUID()}")
                    )
                )
            }
        }

        if (app.bgmEnabled) {
            val playlist = result.bgmConfig?.playlist.orEmpty().mapIndexed { index, item ->
                var updated = item
                nextLoose()?.let { file ->
                    updated = updated.copy(
                        path = place(file, "backup_bgm", "legacy_${UUID.randomUUID()}")
                    )
                }
                val filled = config.bgmPlaylist.getOrNull(index)
                // Cover and LRC follow the same rule as gallery thumbnails. Each one consumes a
                // loose file only when its packaged slot was filled.
                if (filled?.coverAssetPath != null) {
                    nextLoose()?.let { file ->
                        updated = updated.copy(
                            coverPath = place(file, "backup_bgm_cover", "legacy_${UUID.randomUUID()}")
                        )
                    }
                }
                if (filled?.lrcAssetPath != null) {
                    nextLoose()?.let { file ->
                        updated = updated.copy(
                            lrcPath = place(file, "backup_bgm_lrc", "legacy_${UUID.randomUUID()}")
                        )
                    }
                }
                updated
            }
            result = result.copy(bgmConfig = result.bgmConfig?.copy(playlist = playlist))
        }

        // A remaining loose entry takes precedence over the `res/drawable` launcher icon. The
        // drawable file is used only when the loose list is already used up.
        if (launcherIcon != null) {
            result = result.copy(
                iconPath = place(nextLoose() ?: launcherIcon, "backup_icons", "legacy_${UUID.randomUUID()}")
            )
        }

        if (config.announcementHasCustomIcon) {
            nextLoose()?.let { file ->
                result = result.copy(
                    announcement = result.announcement?.copy(
                        iconPath = place(file, "backup_icons", "legacy_announcement_${UUID.randomUUID()}")
                    )
                )
            }
        }

        if (config.webViewConfig.errorPageConfig.customMediaPath.isNotBlank()) {
            nextLoose()?.let { file ->
                result = result.copy(
                    webViewConfig = result.webViewConfig.copy(
                        errorPageConfig = result.webViewConfig.errorPageConfig.copy(
                            customMediaPath = place(file, "backup_media", "legacy_error_${UUID.randomUUID()}")
                        )
                    )
                )
            }
        }

        return result
    }

    /** Resolve [relativePath] inside [baseDir] only, rejecting absolute paths and traversal. */
    private fun safeChild(baseDir: File, relativePath: String): File? {
        if (relativePath.isBlank()) return null
        val candidate = relativePath.replace('\\', '/')
        // Empty segments (such as `a//b` or a trailing slash) and `..` segments are refused before
        // any path is built.
        if (candidate.startsWith("/") ||
            candidate.split('/').any { it == ".." || it.isEmpty() }) {
            return null
        }
        val file = File(baseDir, candidate)
        val canonicalBase = baseDir.canonicalPath
        // The trailing separator keeps a sibling such as `www2` from passing the prefix test. It
        // also rejects a path that resolves to the base directory itself.
        return file.takeIf { it.canonicalPath.startsWith(canonicalBase + File.separator) }
    }

    internal fun restore(input: InputStream): Restored {
        val workDir = File(context.cacheDir, "legacy_source_${System.nanoTime()}").apply { mkdirs() }
        try {
            val wwwDir = File(workDir, "www")
            val filesDir = File(workDir, "files")
            var configJson: String? = null
            var launcherIcon: File? = null
            // Packaged `assets/files/<index>-…` entries, ordered by their index.
            val looseFiles = sortedMapOf<Int, File>()
            ZipInputStream(input.buffered()).use { zip ->
                val guard = SafeZip.EntryGuard()
                var entry = zip.nextEntry
                while (entry != null) {
                    // Every entry passes through the guard, including entries that are skipped.
                    guard.onEntry()
                    val name = entry.name
                    when {
                        name == "app/src/main/assets/app_config.json" -> {
                            val buffer = ByteArrayOutputStream()
                            guard.copyTo(zip, buffer)
                            configJson = buffer.toString(Charsets.UTF_8.name())
                        }
                        name.startsWith(WWW_PREFIX) && !entry.isDirectory -> {
                            safeChild(wwwDir, name.removePrefix(WWW_PREFIX))?.let { out ->
                                out.parentFile?.mkdirs()
                                FileOutputStream(out).use { guard.copyTo(zip, it) }
                            }
                        }
                        name.startsWith(FILES_PREFIX) && !entry.isDirectory -> {
                            val rel = name.removePrefix(FILES_PREFIX)
                            safeChild(filesDir, rel)?.let { out ->
                                val index = rel.substringBefore('-').toIntOrNull()
                                if (index != null) {
                                    out.parentFile?.mkdirs()
                                    FileOutputStream(out).use { guard.copyTo(zip, it) }
                                    looseFiles[index] = out
                                }
                            }
                        }
                        name.startsWith(ICON_PREFIX) && !entry.isDirectory -> {
                            // Only the last path segment is kept, so the icon's extension survives
                            // for `place`. If there are several icon entries, the last one read
                            // wins.
                            safeChild(workDir, name.substringAfterLast('/'))?.let { out ->
                                FileOutputStream(out).use { guard.copyTo(zip, it) }
                                launcherIcon = out
                            }
                        }
                    }
                    // Any unread data of an entry that did not match is skipped here.
                    zip.closeEntry()
                    entry = zip.nextEntry
                }
            }

            // Gson returns null for empty or whitespace-only JSON, which is why a null result is
            // reported as unreadable.
            val config = GsonProvider.gson.fromJson(
                configJson ?: throw IllegalArgumentException("No app_config.json in source bundle"),
                ShellConfig::class.java
            ) ?: throw IllegalArgumentException("Unreadable app_config.json")

            // Projects are rebased first, and media is then bound onto the rebased app. Both steps
            // read from `workDir` while it still exists.
            var app = rebuildProjects(config.toRestoredWebApp(), wwwDir)
            app = recoverMedia(app, config, looseFiles.values.toList(), launcherIcon)

            // This flag depends only on the app type. It is set even when files were packed for
            // these types.
            val missingProject = app.appType.requiresProcessExec ||
                app.appType == AppType.IMAGE || app.appType == AppType.VIDEO
            return Restored(app, missingProject)
        } finally {
            // Everything under `workDir` is removed here. Any file the restored app refers to must
            // already have been copied into `filesDir` by `place` or `copyRecursively`.
            workDir.deleteRecursively()
        }
    }
}
