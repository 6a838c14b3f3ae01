/*
 * Runs PHP app projects kept under filesDir/php_projects/<id> with the built-in server of the
 * downloaded PHP binary. detectDocumentRoot takes a framework name like the one detectFramework
 * returns, and detectEntryFile takes a document root. startServer first stops any previous server,
 * then checks the binary and the document root and allocates a port through PortManager. It then
 * builds the command from extension -d flags followed by PhpServerLaunch's server arguments and
 * router script, and hands it to LocalServerLauncher with a 15-second timeout. A single server
 * field keeps one process per instance.
 */
package com.brimevo.core.php

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.LocalServerLauncher
import com.brimevo.core.port.PortManager
import com.brimevo.core.port.ProcessPortScanner.ServiceType
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.CustomPhpExtension
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.ui.screens.PhpExtensionLoadOrderComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * PHP 应用运行时：识别项目（框架、文档根目录、入口文件），把项目复制到 filesDir/php_projects/<id>，
 * 并用下载的 PHP 以内置服务器（[PhpServerLaunch]）在本机端口上运行它。
 *
 * 每个实例最多管理一个服务进程，端口经 [PortManager] 分配与登记，[stopServer] 结束它。
 */
class PhpAppRuntime(private val context: Context) {

    /**
     * Set only after a successful launch. startServer calls stopServer first, so a failed start
     * leaves nothing running.
     */
    private var server: LocalServerLauncher.Server? = null

    fun getProjectDir(projectId: String): File = File(context.filesDir, "$PROJECTS_DIR/$projectId")

    /** 按 composer.json 的依赖与框架特有的文件识别框架；都不像时为空 */
    fun detectFramework(projectDir: File): String {
        // A missing composer.json gives empty text, so only marker files can match.
        val composer = File(projectDir, "composer.json").takeIf { it.isFile }?.readText().orEmpty()
        // The first match in FRAMEWORKS order wins. A match needs either the quoted package name
        // anywhere in composer.json, e.g. "laravel/framework", or the marker path existing in the
        // project.
        return FRAMEWORKS.firstOrNull { (_, packageName, marker) ->
            composer.contains("\"$packageName\"") || File(projectDir, marker).exists()
        }?.first.orEmpty()
    }

    /**
     * 框架项目且有 public 目录时为 public；否则第一个含 index.php 的常见网站目录；项目根自己有 PHP 入口时为空。
     */
    fun detectDocumentRoot(projectDir: File, framework: String): String {
        // For example, a Laravel project with a public directory gives public even if the root
        // also has an index.php.
        if (framework.isNotEmpty() && File(projectDir, "public").isDirectory) return "public"
        if (File(projectDir, "index.php").isFile) return ""
        // Empty when no candidate directory holds an index.php, so the project root is used.
        return WEB_DIRS.firstOrNull { File(projectDir, "$it/index.php").isFile }.orEmpty()
    }

    /** 文档根目录中的 index.php，否则其中第一个 .php 文件，否则 index.php */
    fun detectEntryFile(projectDir: File, documentRoot: String): String {
        val root = File(projectDir, documentRoot)
        if (File(root, PhpServerLaunch.DEFAULT_ENTRY_FILE).isFile) return PhpServerLaunch.DEFAULT_ENTRY_FILE
        // Picks the alphabetically first .php file. A missing root, or one without PHP files,
        // falls back to the default entry name.
        return root.listFiles { file -> file.isFile && file.extension == "php" }
            ?.minByOrNull { it.name }?.name ?: PhpServerLaunch.DEFAULT_ENTRY_FILE
    }

    /** 把 [sourceDir] 的内容复制为项目 [projectId]，返回项目目录 */
    suspend fun createProject(projectId: String, sourceDir: File): File = withContext(Dispatchers.IO) {
        val target = getProjectDir(projectId)
        // The old copy is removed first so the project mirrors sourceDir exactly.
        target.deleteRecursively()
        sourceDir.copyRecursively(target, overwrite = true)
        target
    }

    /** 启动项目 [projectId] 的服务，返回其地址（http://127.0.0.1:端口/） */
    suspend fun start(projectId: String, config: PhpAppConfig): Result<String> {
        val projectDir = getProjectDir(projectId)
        if (!projectDir.isDirectory) return Result.failure(IllegalStateException(Strings.phpAppProjectNotFound))
        return startServer(projectDir, config)
    }

    /**
     * 在 [projectDir] 上按 [config] 的文档根目录、入口、端口、环境变量与扩展启动 PHP 内置服务器，
     * 等到端口可连接为止。
     */
    suspend fun startServer(projectDir: File, config: PhpAppConfig): Result<String> = withContext(Dispatchers.IO) {
        stopServer()
        val php = WordPressDependencyManager.getPhpBinary(context)
        if (!WordPressDependencyManager.isPhpReady(context)) {
            return@withContext Result.failure(IllegalStateException(Strings.phpBinaryNotReady))
        }
        // config.documentRoot is relative to projectDir, and an empty value means the project root
        // itself.
        val documentRoot = File(projectDir, config.documentRoot)
        if (!documentRoot.isDirectory) {
            return@withContext Result.failure(IllegalStateException(Strings.phpDocRootMissing(config.documentRoot)))
        }
        // A positive configured port that cannot be had gives the in-use message. Otherwise the
        // message is allocation failure.
        val chosenPort = PortManager.allocate(ServiceType.PHP, config.port, config.portConflictMode)
            ?: return@withContext Result.failure(
                IllegalStateException(
                    if (config.port > 0) Strings.runtimePortInUse(config.port.toString()) else Strings.runtimePortAllocFailed
                )
            )
        // The extension directives come before the server arguments, so PHP loads them for the
        // built-in server.
        val command = listOf(php.absolutePath) +
            extensionArgs(projectDir, config.phpExtensions, config.customPhpExtensions) +
            PhpServerLaunch.serverArgs(chosenPort, documentRoot.absolutePath, PhpServerLaunch.extractRouterScript(context))
        // The entry file reaches the server through the environment built by serverEnv.
        // config.envVars overrides any same-named entries.
        val env = PhpServerLaunch.serverEnv(config.entryFile) + config.envVars
        // The document root is the launch directory, and START_TIMEOUT_MS replaces the launcher's
        // default wait.
        LocalServerLauncher.start(
            context, command, env, documentRoot, chosenPort, ServiceType.PHP, config.projectId, "PHP",
            Strings.phpStartFailed, Strings.phpServerStartTimeout, START_TIMEOUT_MS,
        ).map { started ->
            server = started
            started.url
        }
    }

    fun stopServer() {
        server?.let(LocalServerLauncher::stop)
        server = null
    }

    /**
     * 启用的内置扩展与自定义扩展的 -d 参数。内置扩展在 PHP 运行时的 lib/php/extensions 下找，
     * 自定义扩展先在项目目录、再在该目录下找；找不到的不加载（PHP 可能已静态编入）。
     */
    private fun extensionArgs(projectDir: File, builtIn: List<String>, custom: List<CustomPhpExtension>): List<String> {
        // Built-in modules and the fallback for custom .so files are both looked up in this
        // directory inside the PHP runtime.
        val extensionDir = File(WordPressDependencyManager.getPhpDir(context), "lib/php/extensions")
        // A built-in name without a matching .so is skipped. For example, "gd" becomes
        // extension=<phpDir>/lib/php/extensions/gd.so only if that file exists.
        val builtInArgs = builtIn.mapNotNull { name ->
            File(extensionDir, "$name.so").takeIf { it.isFile }?.let { "extension=${it.absolutePath}" }
        }
        // Enabled custom extensions are ordered by PhpExtensionLoadOrderComparator. A copy in the
        // project directory takes precedence over one in the runtime, and the ZEND_EXTENSION kind
        // uses the zend_extension directive.
        val customArgs = custom.filter { it.enabled }.sortedWith(PhpExtensionLoadOrderComparator()).mapNotNull { ext ->
            val so = listOf(File(projectDir, ext.effectiveSoName()), File(extensionDir, ext.effectiveSoName()))
                .firstOrNull { it.isFile } ?: return@mapNotNull null
            val key = if (ext.kind == CustomPhpExtension.Kind.ZEND_EXTENSION) "zend_extension" else "extension"
            "$key=${so.absolutePath}"
        }
        // Each directive becomes its own "-d" pair, keeping the load order above.
        return (builtInArgs + customArgs).flatMap { listOf("-d", it) }
    }

    companion object {
        private const val PROJECTS_DIR = "php_projects"
        private const val START_TIMEOUT_MS = 15_000L

        /** 框架名、它的 Composer 包名、它特有的文件 */
        private val FRAMEWORKS = listOf(
            Triple("Laravel", "laravel/framework", "artisan"),
            Triple("ThinkPHP", "topthink/framework", "think"),
            Triple("CodeIgniter", "codeigniter4/framework", "spark"),
            Triple("Symfony", "symfony/framework-bundle", "bin/console"),
            Triple("Slim", "slim/slim", "vendor/slim/slim"),
        )
        /**
         * Checked in this order for an index.php when the project root has none.
         */
        private val WEB_DIRS = listOf("public", "www", "htdocs", "web", "webroot", "html")
    }
}
