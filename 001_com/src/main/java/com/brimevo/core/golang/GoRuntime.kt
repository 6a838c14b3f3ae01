/*
 * Prepares and runs a Go web project that ships its own compiled binary. Detection helpers inspect
 * a project directory for a framework, an ELF executable and a static folder, and createProject
 * copies sources into a per-id folder under go_projects. start resolves that folder, the binary
 * named in the config and a port from PortManager, then hands command, environment and working
 * directory to LocalServerLauncher. The single server field holds the launched process, and start
 * calls stopServer first, so starting a second project ends the first on this instance.
 */
package com.brimevo.core.golang

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.LocalServerLauncher
import com.brimevo.core.port.PortManager
import com.brimevo.core.port.ProcessPortScanner.ServiceType
import com.brimevo.data.model.GoAppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Go 应用运行时：识别项目（框架、编译好的可执行文件、静态文件目录），把项目复制到
 * filesDir/go_projects/<id>，并在本机端口上运行它的可执行文件（端口在环境变量 PORT）。
 *
 * 每个实例最多管理一个服务进程，[stopServer] 结束它。
 */
class GoRuntime(private val context: Context) {

    private var server: LocalServerLauncher.Server? = null

    fun getProjectDir(projectId: String): File = File(context.filesDir, "$PROJECTS_DIR/$projectId")

    /** 按 go.mod 的依赖识别框架；都不是时为空 */
    fun detectFramework(projectDir: File): String {
        // A missing go.mod gives an empty string, so nothing matches; matching is a plain
        // substring test in FRAMEWORKS order, so the first listed module found wins.
        val goMod = File(projectDir, "go.mod").takeIf { it.isFile }?.readText().orEmpty()
        return FRAMEWORKS.firstOrNull { (_, module) -> goMod.contains(module) }?.first.orEmpty()
    }

    /** 项目根、bin/ 或 build/ 下第一个 ELF 可执行文件的名称 */
    fun detectBinary(projectDir: File): String? =
        BINARY_DIRS.asSequence().flatMap { dir -> File(projectDir, dir).listFiles().orEmpty().sortedBy { it.name }.asSequence() }
            .firstOrNull { it.isFile && isElf(it) }?.name

    /** 常见静态文件目录中第一个存在的；没有时为空 */
    fun detectStaticDir(projectDir: File): String = STATIC_DIRS.firstOrNull { File(projectDir, it).isDirectory }.orEmpty()

    /** 把 [sourceDir] 的内容复制为项目 [projectId]，返回项目目录 */
    fun createProject(projectId: String, sourceDir: File): File {
        val target = getProjectDir(projectId)
        // The old copy is deleted first so files removed from the source do not linger in the
        // project.
        target.deleteRecursively()
        sourceDir.copyRecursively(target, overwrite = true)
        return target
    }

    /** 启动项目 [projectId] 的可执行文件，返回其地址（http://127.0.0.1:端口/） */
    suspend fun start(projectId: String, config: GoAppConfig): Result<String> = withContext(Dispatchers.IO) {
        // Any previous server is stopped before the checks, so even a failed start leaves this
        // instance with no running server.
        stopServer()
        val projectDir = getProjectDir(projectId)
        if (!projectDir.isDirectory) return@withContext Result.failure(IllegalStateException(Strings.goProjectNotFound))
        // The binary is looked up in the same three places detectBinary scans, in the same order;
        // a blank binaryName fails every candidate and returns goBinaryNotFound.
        val binary = BINARY_DIRS.map { File(projectDir, "$it/${config.binaryName}") }
            .firstOrNull { config.binaryName.isNotBlank() && it.isFile }
            ?: return@withContext Result.failure(IllegalStateException(Strings.goBinaryNotFound))
        // Copied files may lack the execute bit, so it is set again before launch; the return
        // value is not checked.
        binary.setExecutable(true)
        // When a requested port above zero cannot be had, the error names that port; otherwise it
        // is a generic allocation failure. How conflicts are settled is left to portConflictMode.
        val port = PortManager.allocate(ServiceType.GO, config.port, config.portConflictMode)
            ?: return@withContext Result.failure(
                IllegalStateException(if (config.port > 0) Strings.runtimePortInUse(config.port.toString()) else Strings.runtimePortAllocFailed)
            )
        // Config envVars come last in the map sum, so a user value overrides the defaults, e.g.
        // PORT=9000 would replace the allocated port in the environment.
        val env = mapOf("PORT" to port.toString(), "HOST" to "127.0.0.1", "GIN_MODE" to "release") + config.envVars
        // The canonical path keeps the command independent of the working directory; server is
        // recorded only on success, inside map.
        LocalServerLauncher.start(
            context, listOf(binary.canonicalPath), env, projectDir, port, ServiceType.GO, projectId, "Go",
            Strings.goServerStartFailed, Strings.goServerStartTimeout,
        ).map { started ->
            server = started
            started.url
        }
    }

    fun stopServer() {
        server?.let(LocalServerLauncher::stop)
        server = null
    }

    private fun isElf(file: File): Boolean = runCatching {
        // Compares the first four bytes with the ELF magic; a file shorter than four bytes leaves
        // zeros and fails the match, and any read error yields false.
        file.inputStream().use { input -> ByteArray(4).also { input.read(it) } }.contentEquals(byteArrayOf(0x7F, 'E'.code.toByte(), 'L'.code.toByte(), 'F'.code.toByte()))
    }.getOrDefault(false)

    companion object {
        private const val PROJECTS_DIR = "go_projects"
        // "." stands for the project root itself.
        private val BINARY_DIRS = listOf(".", "bin", "build")
        private val STATIC_DIRS = listOf("static", "public", "web", "assets", "dist", "www")

        /** 框架名与它在 go.mod 中的模块路径 */
        private val FRAMEWORKS = listOf(
            "Gin" to "github.com/gin-gonic/gin",
            "Echo" to "github.com/labstack/echo",
            "Fiber" to "github.com/gofiber/fiber",
            "Chi" to "github.com/go-chi/chi",
            "Gorilla" to "github.com/gorilla/mux",
            "Beego" to "github.com/beego/beego",
        )
    }
}
