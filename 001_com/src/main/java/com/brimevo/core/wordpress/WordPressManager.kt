/*
 * Creates and fills WordPress projects, each a private copy of the downloaded core under
 * wordpress_projects/<id>. createProject copies the core and puts the SQLite plugin inside
 * wp-content/plugins. It then writes db.php from the plugin's db.copy template and a fresh
 * wp-config.php. The import methods copy a site's wp-content over such a project but keep its
 * db.php and SQLite plugin. inspectProject reads themes, plugins and the version back from the
 * files. File work runs on Dispatchers.IO, except inspectProject, which runs on the caller's
 * thread.
 */
package com.brimevo.core.wordpress

import android.content.Context
import android.net.Uri
import com.brimevo.core.logging.AppLogger
import com.brimevo.util.SafeZip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.security.SecureRandom
import java.util.UUID
import java.util.zip.ZipInputStream

/**
 * WordPress 项目：filesDir/wordpress_projects/<id> 下的一份 WordPress 核心，装好 SQLite 数据库插件
 * 与 wp-config.php；可导入站点 ZIP 或目录的 wp-content，并读出主题、插件与版本。
 */
object WordPressManager {
    private const val TAG = "WordPressManager"
    private const val PROJECTS_DIR = "wordpress_projects"

    data class ProjectMetadata(
        val themes: List<String>,
        val plugins: List<String>,
        val version: String?,
    )

    fun getProjectDir(context: Context, projectId: String) = File(context.filesDir, "$PROJECTS_DIR/$projectId")

    /** 数据库已建立（首次安装已完成）时为 true */
    fun isInstalled(context: Context, projectId: String): Boolean =
        File(getProjectDir(context, projectId), "wp-content/database/.ht.sqlite").isFile

    /**
     * 用已下载的核心与 SQLite 插件建一个新站点项目，返回其 id；依赖未就绪或复制失败时为 null。
     * 站点标题与管理员在首次启动安装时由 WordPressConfig 给出。
     */
    suspend fun createProject(context: Context, title: String, adminUser: String, adminEmail: String): String? =
        withContext(Dispatchers.IO) {
            // PHP is not checked here; building the files needs only the core and the plugin.
            if (!WordPressDependencyManager.isWordPressReady(context) || !WordPressDependencyManager.isSqlitePluginReady(context)) {
                return@withContext null
            }
            val id = UUID.randomUUID().toString()
            val dir = getProjectDir(context, id)
            try {
                WordPressDependencyManager.getWordPressCoreDir(context).copyRecursively(dir, overwrite = true)
                val plugin = File(dir, "wp-content/plugins/${WordPressDependencyManager.DEP_SQLITE_PLUGIN}")
                WordPressDependencyManager.getSqlitePluginDir(context).copyRecursively(plugin, overwrite = true)
                File(dir, "wp-content/database").mkdirs()
                // Fills the two placeholders in db.copy. The folder becomes the absolute path of
                // this project's plugin copy,
                // <filesDir>/wordpress_projects/<id>/wp-content/plugins/sqlite-database-integration.
                // The plugin becomes sqlite-database-integration/load.php. Because that path is
                // absolute, the project folder must stay where it was created.
                File(dir, "wp-content/db.php").writeText(
                    File(plugin, "db.copy").readText()
                        .replace("{SQLITE_IMPLEMENTATION_FOLDER_PATH}", plugin.absolutePath)
                        .replace("{SQLITE_PLUGIN}", "${WordPressDependencyManager.DEP_SQLITE_PLUGIN}/load.php")
                )
                File(dir, "wp-config.php").writeText(wpConfig())
                AppLogger.i(TAG, "Created WordPress project $id ($title, $adminUser)")
                id
            } catch (e: Exception) {
                AppLogger.e(TAG, "Creating WordPress project failed", e)
                // Any failure deletes the partial folder, so no half-built project is left under
                // this id.
                dir.deleteRecursively()
                null
            }
        }

    /** 把站点 ZIP 里的 wp-content 导入项目 [targetProjectId]；ZIP 里没有 wp-content 时返回 false */
    suspend fun importFullProject(context: Context, targetProjectId: String, zipUri: Uri, originalUrl: String): Boolean =
        withContext(Dispatchers.IO) {
            // A timestamped folder in cacheDir holds the extracted ZIP. The finally block removes
            // it on every path, including the early false returns.
            val temp = File(context.cacheDir, "wp_zip_import_${System.currentTimeMillis()}")
            try {
                val input = context.contentResolver.openInputStream(zipUri) ?: return@withContext false
                ZipInputStream(input.buffered()).use { SafeZip.extractAll(it, temp) }
                // Takes the first folder in walk order, at most three levels below temp, that has
                // a wp-content directory. For example, a ZIP holding site/public_html/wp-content
                // matches temp/site/public_html.
                val siteRoot = temp.walk().maxDepth(3).firstOrNull { File(it, "wp-content").isDirectory }
                    ?: return@withContext false
                copyWpContent(siteRoot, getProjectDir(context, targetProjectId))
                AppLogger.i(TAG, "Imported site ZIP into $targetProjectId ($originalUrl)")
                true
            } finally {
                temp.deleteRecursively()
            }
        }

    /** 新建项目并把目录 [dir]（含 wp-content）的内容装进去，返回项目 id */
    suspend fun importProjectDirectory(context: Context, dir: File, name: String): String? {
        // Uses the name as the title, "admin" as the user and an empty email. Returns null,
        // leaving dir untouched, when the dependencies are missing.
        val id = createProject(context, name, "admin", "") ?: return null
        withContext(Dispatchers.IO) { copyWpContent(dir, getProjectDir(context, id)) }
        return id
    }

    /** 项目的主题（含 style.css 的目录）、插件（SQLite 数据库插件除外）与 WordPress 版本 */
    fun inspectProject(context: Context, projectId: String): ProjectMetadata {
        val dir = getProjectDir(context, projectId)
        val themes = File(dir, "wp-content/themes").listFiles()
            ?.filter { File(it, "style.css").isFile }?.map { it.name }?.sorted().orEmpty()
        // The SQLite plugin folder is left out because createProject adds it to every project.
        // Single-file plugins at the top level are not listed.
        val plugins = File(dir, "wp-content/plugins").listFiles()
            ?.filter { it.isDirectory && it.name != WordPressDependencyManager.DEP_SQLITE_PLUGIN }?.map { it.name }?.sorted().orEmpty()
        val version = File(dir, "wp-includes/version.php").takeIf { it.isFile }?.readText()
            ?.let { Regex("""\${'$'}wp_version\s*=\s*'([^']+)'""").find(it)?.groupValues?.get(1) }
        return ProjectMetadata(themes, plugins, version)
    }

    /** 复制 [siteRoot]/wp-content 到项目中，保留项目自己的 db.php 与 SQLite 插件 */
    private fun copyWpContent(siteRoot: File, projectDir: File) {
        val source = File(siteRoot, "wp-content")
        source.walkTopDown().filter { it.isFile }.forEach { file ->
            val relative = file.relativeTo(source).invariantSeparatorsPath
            // Skipping these keeps the project's database driver. Otherwise the site's own db.php
            // or its copy of the SQLite plugin would replace the files wired to this project's
            // path.
            if (relative == "db.php" || relative.startsWith("plugins/${WordPressDependencyManager.DEP_SQLITE_PLUGIN}/")) return@forEach
            file.copyTo(File(projectDir, "wp-content/$relative"), overwrite = true)
        }
    }

    private fun wpConfig(): String {
        val random = SecureRandom()
        val keys = listOf("AUTH_KEY", "SECURE_AUTH_KEY", "LOGGED_IN_KEY", "NONCE_KEY", "AUTH_SALT", "SECURE_AUTH_SALT", "LOGGED_IN_SALT", "NONCE_SALT")
            .joinToString("\n") { key ->
                val value = ByteArray(32).also(random::nextBytes).joinToString("") { "%02x".format(it) }
                "define('$key', '$value');"
            }
        // WP_HOME and WP_SITEURL come from the request's Host header over http, so they follow
        // whatever host and port served the request. When HTTP_HOST is unset, they are not defined
        // here.
        return """
            |<?php
            |define('DB_NAME', 'wordpress');
            |define('DB_USER', '');
            |define('DB_PASSWORD', '');
            |define('DB_HOST', '');
            |define('DB_CHARSET', 'utf8');
            |define('DB_COLLATE', '');
            |define('DB_DIR', __DIR__ . '/wp-content/database/');
            |define('DB_FILE', '.ht.sqlite');
            |$keys
            |${'$'}table_prefix = 'wp_';
            |define('WP_DEBUG', false);
            |if (isset(${'$'}_SERVER['HTTP_HOST'])) {
            |    define('WP_HOME', 'http://' . ${'$'}_SERVER['HTTP_HOST']);
            |    define('WP_SITEURL', 'http://' . ${'$'}_SERVER['HTTP_HOST']);
            |}
            |if (!defined('ABSPATH')) {
            |    define('ABSPATH', __DIR__ . '/');
            |}
            |require_once ABSPATH . 'wp-settings.php';
            |""".trimMargin()
    }
}
