/*
 * Starts a WordPress project on the PHP built-in server and, on the first run, installs it through
 * a command-line PHP script. start checks that the project directory exists, then asks the shared
 * PhpAppRuntime for a server on the configured port. It calls install only when autoInstall is set
 * and WordPressManager does not yet report the project as installed. If the install fails, the
 * server is stopped again so no half-set-up site stays reachable. install builds its PHP script
 * from the config, runs it in the project directory and checks the result.
 */
package com.brimevo.core.wordpress

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.HostProcessLauncher
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.php.PhpAppRuntime
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.WordPressConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * 运行 WordPress 项目：在项目目录上启动 PHP 内置服务器；首次启动且 autoInstall 时用配置的站点标题、
 * 管理员、语言完成安装，并设好主题、启用的插件与固定链接。
 */
class WordPressPhpRuntime(private val context: Context) {
    /**
     * Holds the running server; start and stopServer both act on this one instance.
     */
    private val php = PhpAppRuntime(context)

    /** 启动并返回站点地址 */
    suspend fun start(projectId: String, config: WordPressConfig): Result<String> {
        val dir = WordPressManager.getProjectDir(context, projectId)
        // A missing directory fails before any server is started, so there is nothing to stop.
        if (!dir.isDirectory) return Result.failure(IllegalStateException(Strings.wpProjectDirMissing(dir.path)))
        val url = php.startServer(
            dir,
            PhpAppConfig(
                projectId = projectId,
                port = config.phpPort,
                portConflictMode = config.portConflictMode,
                customPhpExtensions = config.customPhpExtensions,
            )
        ).getOrElse { return Result.failure(it) }
        // The checks run left to right, so install is never called when autoInstall is off or the
        // site is already installed.
        if (config.autoInstall && !WordPressManager.isInstalled(context, projectId) && !install(projectId, url, config)) {
            php.stopServer()
            return Result.failure(IllegalStateException(Strings.wpInstallFailed))
        }
        return Result.success(url)
    }

    fun stopServer() = php.stopServer()

    /** 以命令行 PHP 载入 WordPress 并调用 wp_install 等完成首次安装 */
    private suspend fun install(projectId: String, url: String, config: WordPressConfig): Boolean = withContext(Dispatchers.IO) {
        // Builds a PHP single-quoted literal by escaping backslashes first and then quotes, so
        // `it's` becomes `'it\'s'`.
        fun quote(value: String) = "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'"
        val host = url.removePrefix("http://").trimEnd('/')
        // Turns ["akismet","hello"] into `'akismet','hello'` for a PHP array literal; an empty
        // list yields `[]`, so active_plugins is saved empty.
        val plugins = config.activePlugins.joinToString(",") { quote(it) }
        // HTTP_HOST is set before wp-load so WordPress sees the local server's host. Each plugin
        // folder resolves to its first .php file whose header has a Name; folders without one are
        // skipped. An empty themeName skips switch_theme.
        val script = """
            ${'$'}_SERVER['HTTP_HOST'] = ${quote(host)};
            define('WP_INSTALLING', true);
            require 'wp-load.php';
            require_once ABSPATH . 'wp-admin/includes/upgrade.php';
            require_once ABSPATH . 'wp-admin/includes/plugin.php';
            wp_install(${quote(config.siteTitle)}, ${quote(config.adminUser)}, ${quote(config.adminEmail)}, true, '', ${quote(config.adminPassword)}, ${quote(config.siteLanguage)});
            if (${quote(config.themeName)} !== '') switch_theme(${quote(config.themeName)});
            ${'$'}plugins = [];
            foreach ([$plugins] as ${'$'}dir) { foreach (glob(WP_PLUGIN_DIR . '/' . ${'$'}dir . '/*.php') ?: [] as ${'$'}file) { if (get_plugin_data(${'$'}file)['Name']) { ${'$'}plugins[] = ${'$'}dir . '/' . basename(${'$'}file); break; } } }
            update_option('active_plugins', ${'$'}plugins);
            update_option('permalink_structure', ${quote(config.permalinkStructure)});
        """.trimIndent()
        // The process runs in the project directory so the relative `require 'wp-load.php'`
        // resolves.
        val dir = WordPressManager.getProjectDir(context, projectId)
        val command = listOf(WordPressDependencyManager.getPhpBinary(context).absolutePath, "-r", script)
        val process = HostProcessLauncher.start(context, command, emptyMap(), dir).process ?: return@withContext false
        val errorText = StringBuilder()
        // stderr is drained on its own thread so a full error pipe cannot stall the child while
        // stdout is read.
        val errorReader = thread { errorText.append(process.errorStream.bufferedReader().readText()) }
        val output = process.inputStream.bufferedReader().readText().also { errorReader.join() } + errorText
        // exitValue is only reached after waitFor returns true. Success also needs
        // WordPressManager to report the site as installed.
        val ok = process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0 && WordPressManager.isInstalled(context, projectId)
        if (!ok) AppLogger.w("WordPressPhpRuntime", "Install failed: $output")
        ok
    }
}
