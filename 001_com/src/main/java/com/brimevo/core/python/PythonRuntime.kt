/*
 * Copies a Python project into app storage, detects its framework and entry file, and runs it as a
 * local server. start stops any previous server, checks the project and the runtime, and takes a
 * port from PortManager. It then builds the environment and a command made of pythonCommand plus
 * launchArgs, and hands both to LocalServerLauncher. The returned server is kept so that
 * stopServer can end it.
 */
package com.brimevo.core.python

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.LocalServerLauncher
import com.brimevo.core.port.PortManager
import com.brimevo.core.port.ProcessPortScanner.ServiceType
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.ui.screens.copyDocumentTreeToLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Python 应用运行时：识别项目（框架、入口文件），把项目复制到 filesDir/python_projects/<id>，
 * 并用下载的 Python 在本机端口上运行它：WSGI 应用（Flask、Django 等）由标准库的 wsgiref 服务，
 * ASGI 应用（FastAPI 等）由项目依赖中的 uvicorn 服务，其余项目直接运行入口文件（端口在环境变量 PORT）。
 *
 * 每个实例最多管理一个服务进程，[stopServer] 结束它。
 */
class PythonRuntime(private val context: Context) {

    /**
     * Only the last started server is held. start calls stopServer first, so an earlier server is
     * not left running untracked.
     */
    private var server: LocalServerLauncher.Server? = null

    fun getProjectDir(projectId: String): File = File(context.filesDir, "$PROJECTS_DIR/$projectId")

    /** django、fastapi、flask 或空（未识别） */
    fun detectFramework(projectDir: File): String {
        // All dependency files are merged and lowercased, so package names match regardless of
        // case or of which file lists them.
        val requirements = listOf("requirements.txt", "Pipfile", "pyproject.toml")
            .mapNotNull { File(projectDir, it).takeIf(File::isFile)?.readText() }.joinToString("\n").lowercase()
        // Only .py files at the project root are scanned for imports, not files in subfolders.
        val sources = projectDir.listFiles { file -> file.isFile && file.extension == "py" }.orEmpty()
            .joinToString("\n") { runCatching { it.readText() }.getOrDefault("") }
        return when {
            // The order settles overlaps: a project listing both django and fastapi is treated as
            // Django. The lookarounds stop matches inside longer names, so 'django-environ' or
            // 'mydjango' alone does not count.
            File(projectDir, "manage.py").isFile || Regex("""(?<![\w-])django(?![\w-])""").containsMatchIn(requirements) -> FRAMEWORK_DJANGO
            PythonLaunchTarget.hasAsgiDependency(requirements) || PythonLaunchTarget.hasAsgiImport(sources) -> FRAMEWORK_FASTAPI
            Regex("""(?<![\w-])flask(?![\w-])""").containsMatchIn(requirements) ||
                Regex("""^\s*(?:from|import)\s+flask\b""", RegexOption.MULTILINE).containsMatchIn(sources) -> FRAMEWORK_FLASK
            else -> ""
        }
    }

    /** Django 为 manage.py；其余为常见入口名中第一个存在的，否则第一个 .py 文件，否则 app.py */
    fun detectEntryFile(projectDir: File, framework: String): String {
        if (framework == FRAMEWORK_DJANGO && File(projectDir, "manage.py").isFile) return "manage.py"
        // The fallback is the alphabetically first root .py file, so alpha.py comes before
        // main2.py. 'app.py' is returned even when no such file exists.
        return ENTRY_NAMES.firstOrNull { File(projectDir, it).isFile }
            ?: projectDir.listFiles { file -> file.isFile && file.extension == "py" }?.minByOrNull { it.name }?.name
            ?: "app.py"
    }

    /** 把 [sourceDir] 的内容复制为项目 [projectId]，返回项目目录 */
    suspend fun createProject(projectId: String, sourceDir: File): File = withContext(Dispatchers.IO) {
        val target = getProjectDir(projectId)
        // The old copy is removed first so that files deleted from the source do not linger.
        target.deleteRecursively()
        sourceDir.copyRecursively(target, overwrite = true)
        target
    }

    /** 把 SAF 选中的文件夹复制为项目 [projectId]，返回项目目录 */
    suspend fun createProjectFromUri(projectId: String, treeUri: Uri, context: Context): File = withContext(Dispatchers.IO) {
        val target = getProjectDir(projectId)
        target.deleteRecursively()
        DocumentFile.fromTreeUri(context, treeUri)?.let { copyDocumentTreeToLocal(context, it, target) }
        // mkdirs runs even when the tree URI cannot be opened, so an empty project directory is
        // returned instead of a failure.
        target.mkdirs()
        target
    }

    /** 启动项目 [projectId] 的服务，返回其地址（http://127.0.0.1:端口/） */
    suspend fun start(projectId: String, config: PythonAppConfig): Result<String> {
        stopServer()
        val projectDir = getProjectDir(projectId)
        if (!projectDir.isDirectory) return Result.failure(IllegalStateException(Strings.pyProjectNotFound))
        if (!PythonDependencyManager.isPythonReady(context)) return Result.failure(IllegalStateException(Strings.pythonRuntimeNotReady))
        // A config.port of 0 lets PortManager pick from the Python range. A fixed port that stays
        // busy yields the port-in-use message.
        val port = PortManager.allocate(ServiceType.PYTHON, config.port, config.portConflictMode)
            ?: return Result.failure(
                IllegalStateException(if (config.port > 0) Strings.runtimePortInUse(config.port.toString()) else Strings.runtimePortAllocFailed)
            )
        // Maps are added left to right, so later entries win. config.envVars can therefore
        // override PORT, HOST, PYTHONPATH or DJANGO_SETTINGS_MODULE.
        val env = PythonDependencyManager.pythonEnv(projectDir, extensionDirs(projectDir, config)) + launchEnv(projectDir, config) +
            mapOf("PORT" to port.toString(), "HOST" to "127.0.0.1") + config.envVars
        val command = PythonDependencyManager.pythonCommand(context) + launchArgs(projectDir, config, port)
        return LocalServerLauncher.start(
            context, command, env, projectDir, port, ServiceType.PYTHON, projectId, "Python",
            Strings.pythonServerStartFailed, Strings.pythonServerStartFailed, START_TIMEOUT_MS,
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
     * 按框架与服务器类型选择运行方式（[PythonLaunchTarget] 找出 ASGI 应用对象与 Django 设置模块）：
     * ASGI 用 uvicorn，WSGI 用内置的 wsgiref 启动脚本，未识别的框架直接运行入口文件。
     */
    private fun launchArgs(projectDir: File, config: PythonAppConfig, port: Int): List<String> {
        // An explicit server type wins; with none set, FastAPI projects default to uvicorn.
        // Choosing builtin for a FastAPI project sends it to the WSGI launcher.
        val asgi = config.serverType == SERVER_UVICORN || (config.serverType.isEmpty() && config.framework == FRAMEWORK_FASTAPI)
        return when {
            asgi -> {
                val target = PythonLaunchTarget.detectAsgiTarget(projectDir, config.entryFile, config.entryModule)
                // --factory is added when the detected target reports factory, so uvicorn calls it
                // to build the app.
                listOfNotNull("-m", "uvicorn", target.spec, "--factory".takeIf { target.factory }, "--host", "127.0.0.1", "--port", port.toString())
            }
            // An entry module on its own, without a known framework, is also served as WSGI. For
            // example, 'pkg.mod:create_app()' is imported and create_app is called to get the app.
            config.framework.isNotEmpty() || config.entryModule.isNotBlank() ->
                listOf("-c", WSGI_LAUNCHER, wsgiTarget(projectDir, config))
            else -> listOf(config.entryFile)
        }
    }

    /** WSGI 应用的 module:object；Django 为设置包旁的 wsgi.application */
    private fun wsgiTarget(projectDir: File, config: PythonAppConfig): String {
        config.entryModule.takeIf { it.isNotBlank() }?.let { return it }
        if (config.framework == FRAMEWORK_DJANGO) {
            // For example, a settings module 'mysite.settings' gives 'mysite.wsgi:application'.
            PythonLaunchTarget.detectDjangoSettings(projectDir)?.let { return "${it.substringBeforeLast('.')}.wsgi:application" }
        }
        // Otherwise the object is taken to be named app in the entry file's module.
        return "${PythonLaunchTarget.moduleNameFor(config.entryFile)}:app"
    }

    private fun launchEnv(projectDir: File, config: PythonAppConfig): Map<String, String> =
        if (config.framework == FRAMEWORK_DJANGO) {
            PythonLaunchTarget.detectDjangoSettings(projectDir)?.let { mapOf("DJANGO_SETTINGS_MODULE" to it) }.orEmpty()
        } else emptyMap()

    /** 启用的自定义扩展（.so）所在目录，按加载顺序加入 PYTHONPATH */
    private fun extensionDirs(projectDir: File, config: PythonAppConfig): List<File> =
        config.customPythonExtensions.filter { it.enabled }.sortedBy { it.loadOrder }
            .mapNotNull { ext -> projectDir.walk().firstOrNull { it.isFile && it.name == ext.effectiveSoName() }?.parentFile }
            .distinct()

    companion object {
        const val FRAMEWORK_DJANGO = "django"
        const val FRAMEWORK_FASTAPI = "fastapi"
        const val FRAMEWORK_FLASK = "flask"
        const val SERVER_BUILTIN = "builtin"
        const val SERVER_UVICORN = "uvicorn"
        private const val PROJECTS_DIR = "python_projects"
        // This value is passed to LocalServerLauncher.start as the start timeout.
        private const val START_TIMEOUT_MS = 30_000L
        private val ENTRY_NAMES = listOf("app.py", "main.py", "wsgi.py", "server.py", "run.py", "application.py")

        /** 以 wsgiref 在 127.0.0.1:$PORT 上服务参数给出的 module:object（object 以 () 结尾时先调用这个工厂） */
        private val WSGI_LAUNCHER = """
            import importlib, os, sys
            from wsgiref.simple_server import make_server
            module, _, name = sys.argv[1].partition(':')
            name = name or 'app'
            app = getattr(importlib.import_module(module), name.rstrip('()'))
            if name.endswith('()'):
                app = app()
            make_server('127.0.0.1', int(os.environ['PORT']), app).serve_forever()
        """.trimIndent()
    }
}
