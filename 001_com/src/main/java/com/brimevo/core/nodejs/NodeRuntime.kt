/*
 * Manages Node.js app projects stored under filesDir/nodejs_projects/<id>: importing them from a
 * SAF tree or a source directory, finding the entry script, and running the downloaded node binary
 * on it through LocalServerLauncher. start first stops any previous server, then checks the
 * project, mode, runtime and entry, and asks PortManager for a port. It then builds the child
 * environment: NODE_PATH lists native-extension directories before node_modules, PATH puts node's
 * bin first, and the user's envVars override everything. The launched handle sits in one field, so
 * each instance runs at most one process, and stopServer releases it.
 */
package com.brimevo.core.nodejs

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.LocalServerLauncher
import com.brimevo.core.port.PortManager
import com.brimevo.core.port.ProcessPortScanner.ServiceType
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.ui.screens.copyDocumentTreeToLocal
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Node.js 应用运行时：项目在 filesDir/nodejs_projects/<id>，由下载的 Node.js 运行它的入口文件
 * （端口在环境变量 PORT）。STATIC 模式的项目没有服务进程，由预览的本地 HTTP 服务提供。
 *
 * 每个实例最多管理一个服务进程，[stopServer] 结束它。
 */
class NodeRuntime(private val context: Context) {

    /**
     * Handle of the running server. It is set only after a successful launch and cleared by
     * stopServer, which start calls first.
     */
    private var server: LocalServerLauncher.Server? = null

    fun getProjectDir(projectId: String): File = File(context.filesDir, "$PROJECTS_DIR/$projectId")

    /** 把 SAF 选中的文件夹复制为项目 [projectId]（node_modules 除外），返回项目目录 */
    fun createProjectFromUri(projectId: String, treeUri: Uri): File {
        val target = getProjectDir(projectId)
        // The previous copy is removed entirely, so files deleted at the source do not linger. If
        // the tree URI cannot be opened, nothing is copied and mkdirs leaves an empty project
        // directory.
        target.deleteRecursively()
        DocumentFile.fromTreeUri(context, treeUri)?.let { copyDocumentTreeToLocal(context, it, target) }
        // Any node_modules from the picked folder is discarded after copying, so no copied
        // dependencies are kept.
        File(target, "node_modules").deleteRecursively()
        target.mkdirs()
        return target
    }

    /** 用 [sourceDir] 的内容替换项目 [projectId] 的文件（保留已安装的 node_modules） */
    fun syncProjectFromSource(projectId: String, sourceDir: File) {
        val target = getProjectDir(projectId)
        // Everything except node_modules is cleared first, so installed dependencies survive while
        // stale source files are dropped. The source's own node_modules is skipped when copying as
        // well.
        target.listFiles()?.filter { it.name != "node_modules" }?.forEach { it.deleteRecursively() }
        target.mkdirs()
        sourceDir.listFiles()?.filter { it.name != "node_modules" }?.forEach { it.copyRecursively(File(target, it.name), overwrite = true) }
    }

    /** 导入时记下的源项目路径仍是含 package.json 的目录时返回它 */
    fun resolveSourceProjectDir(sourcePath: String): File? =
        File(sourcePath).takeIf { File(it, "package.json").isFile }

    /**
     * 入口文件：package.json 的 main，否则 start 脚本里 node 运行的文件，否则常见入口名中第一个存在的。
     */
    fun detectEntryFile(projectDir: File): String? {
        // A missing or malformed package.json yields null, which leaves only the fixed entry names
        // as candidates.
        val pkg = runCatching { JsonParser.parseString(File(projectDir, "package.json").readText()).asJsonObject }.getOrNull()
        // List order sets precedence: main, then the script run by start, then ENTRY_NAMES. For
        // example, the start script "node ./dist/app.js --port 3000" yields ./dist/app.js, which
        // becomes dist/app.js once the prefix is removed. A candidate is taken only if it exists
        // as a file.
        val candidates = listOfNotNull(
            pkg?.stringOrNull("main"),
            pkg?.getAsJsonObject("scripts")?.stringOrNull("start")?.let { Regex("""\bnode\s+(\S+\.[cm]?[jt]s)""").find(it)?.groupValues?.get(1) },
        ) + ENTRY_NAMES
        return candidates.map { it.removePrefix("./") }.firstOrNull { File(projectDir, it).isFile }
    }

    /** 启动项目 [projectId] 的服务，返回其地址（http://127.0.0.1:端口/） */
    suspend fun start(projectId: String, config: NodeJsConfig): Result<String> = withContext(Dispatchers.IO) {
        // Stopping first means a failed start leaves no server running, including one left from an
        // earlier successful start.
        stopServer()
        val projectDir = getProjectDir(projectId)
        if (!projectDir.isDirectory) return@withContext Result.failure(IllegalStateException(Strings.nodeProjectNotFound))
        // A STATIC project has no server process, so starting one is rejected with the generic
        // start-failed message.
        if (config.mode == NodeJsBuildMode.STATIC) return@withContext Result.failure(IllegalStateException(Strings.nodeStartFailed))
        if (!NodeDependencyManager.isNodeReady(context)) return@withContext Result.failure(IllegalStateException(Strings.nodeRuntimeNotReady))
        // A blank configured entry falls back to detection. If detection finds nothing, the entry
        // is empty, and File(projectDir, "") is the directory itself, so the isFile check fails
        // with the not-found message.
        val entry = config.entryFile.ifBlank { detectEntryFile(projectDir).orEmpty() }
        if (!File(projectDir, entry).isFile) return@withContext Result.failure(IllegalStateException(Strings.nodeProjectNotFound))
        // allocate returns null when no port can be had. A positive configured port selects the
        // in-use message, while zero or less selects the allocation-failed message.
        val port = PortManager.allocate(ServiceType.NODEJS, config.port, config.portConflictMode)
            ?: return@withContext Result.failure(
                IllegalStateException(if (config.port > 0) Strings.runtimePortInUse(config.port.toString()) else Strings.runtimePortAllocFailed)
            )
        val nodeBin = NodeDependencyManager.getNodeBinary(context)
        // config.envVars comes last in the map sum, so it overrides PORT, HOST, NODE_ENV,
        // NODE_PATH and PATH.
        val env = mapOf(
            "PORT" to port.toString(),
            "HOST" to "127.0.0.1",
            "NODE_ENV" to "production",
            "NODE_PATH" to (extensionDirs(projectDir, config) + File(projectDir, "node_modules")).joinToString(":") { it.absolutePath },
            "PATH" to "${nodeBin.parentFile!!.absolutePath}:${System.getenv("PATH").orEmpty()}",
        ) + config.envVars
        // The entry is passed as a path relative to the project directory, which is handed to the
        // launcher along with it.
        LocalServerLauncher.start(
            context, listOf(nodeBin.absolutePath, entry), env, projectDir, port, ServiceType.NODEJS, projectId, "Node.js",
            Strings.nodeServerStartFailed, Strings.nodeServerStartTimeout,
        ).map { started ->
            server = started
            started.url
        }
    }

    fun stopServer() {
        server?.let(LocalServerLauncher::stop)
        server = null
    }

    /** 启用的原生扩展（.node）所在目录，按加载顺序加入 NODE_PATH */
    private fun extensionDirs(projectDir: File, config: NodeJsConfig): List<File> =
        config.customNodeExtensions.filter { it.enabled }.sortedBy { it.loadOrder }
            .mapNotNull { ext -> projectDir.walk().firstOrNull { it.isFile && it.name == ext.effectiveNodeName() }?.parentFile }
            .distinct()

    /**
     * Objects, arrays and JSON null give null here instead of throwing from asString.
     */
    private fun JsonObject.stringOrNull(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        private const val PROJECTS_DIR = "nodejs_projects"
        /**
         * Fallback entry names, tried in this order after main and the start script.
         */
        private val ENTRY_NAMES = listOf(
            "server.js", "index.js", "app.js", "main.js", "src/index.js", "src/server.js", "src/app.js", "server.mjs", "index.mjs",
        )
    }
}
