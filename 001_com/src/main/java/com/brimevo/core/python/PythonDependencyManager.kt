/*
 * Manages the downloaded Python runtime and the pip dependencies of each project. Runtime parts
 * are fetched through installRuntimes into runtime directories. Progress and errors are published
 * through downloadState, and cancelDownload sets a flag that the download methods check.
 * pythonCommand puts the musl linker in front of the Python binary, and pythonEnv supplies
 * PYTHONPATH. Requirements are installed by pip into a staging directory and placed into
 * SITE_PACKAGES_DIR, guarded by a fingerprint of the requirements file, the Python version and the
 * ABI.
 */
package com.brimevo.core.python

import android.content.Context
import com.brimevo.core.download.DependencyDownloadEngine
import com.brimevo.core.download.deleteMeasured
import com.brimevo.core.download.directorySize
import com.brimevo.core.download.installRuntimes
import com.brimevo.core.download.runtimeDir
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.HostProcessLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Python 运行时：musl 构建的 Python（bin/python3）与运行它的 musl 动态链接器，经 [DependencyDownloadEngine]
 * 从所选镜像下载到 filesDir/runtime/ 下。Python 程序经链接器启动（`ld-musl-<arch>.so.1 bin/python3 …`）；
 * 项目的 requirements.txt 由 pip 装进项目的 [SITE_PACKAGES_DIR]。
 */
object PythonDependencyManager {
    const val DEP_PYTHON = "python"
    const val DEP_MUSL = "musl-linker"

    /** pip 安装项目依赖的目录（相对项目目录），运行时加入 PYTHONPATH */
    const val SITE_PACKAGES_DIR = ".pydeps"

    private const val PIP_TIMEOUT_MINUTES = 20L

    /** 有 musl 构建的 ABI */
    private val MUSL_ABIS = setOf("arm64-v8a", "armeabi-v7a", "x86_64", "x86")

    enum class MirrorRegion { CN, GLOBAL }

    /**
     * 一个地区在某 ABI 上的下载源：Python 与 musl 链接器在镜像清单中的依赖名（引擎按清单解析出下载地址）；
     * 该 ABI 没有 musl 构建时 [muslLinkerUrl] 为 null。
     */
    data class Mirror(val region: MirrorRegion, val pythonUrl: String, val muslLinkerUrl: String?)

    sealed class DownloadState {
        object Idle : DownloadState()
        object FetchingManifest : DownloadState()
        data class Downloading(val depName: String, val progress: Float) : DownloadState()
        data class Extracting(val depName: String) : DownloadState()
        object Complete : DownloadState()
        data class Error(val message: String) : DownloadState()
    }

    internal val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val downloadState: StateFlow<DownloadState> = _downloadState.asStateFlow()

    /**
     * cancelDownload sets this flag, and downloadMuslLinker checks it so that a cancelled download
     * is not shown as an error.
     */
    internal val downloadCancelled = AtomicBoolean(false)

    /** 同一时间只装一个项目的依赖 */
    internal val dependencyInstallMutex = Mutex()

    /**
     * The field is volatile because downloadPythonRuntime writes it from a coroutine while
     * getMirrorRegion may read it from another thread.
     */
    @Volatile
    private var mirrorRegion = MirrorRegion.GLOBAL

    fun getPythonDir(context: Context): File = runtimeDir(context, DEP_PYTHON)

    private fun muslDir(context: Context): File = runtimeDir(context, DEP_MUSL)

    fun resolvePythonBinary(context: Context): File? =
        listOf("bin/python3", "bin/python").map { File(getPythonDir(context), it) }.firstOrNull { it.isFile }

    fun resolveMuslLinker(context: Context): File? =
        muslDir(context).walk().firstOrNull { it.isFile && it.name.startsWith("ld-musl") }

    fun isPythonReady(context: Context): Boolean =
        resolvePythonBinary(context)?.canExecute() == true && resolveMuslLinker(context)?.canExecute() == true

    fun getDeviceAbi(): String = DependencyDownloadEngine.deviceAbi()

    fun getMirrorRegion(): MirrorRegion = mirrorRegion

    /**
     * The CN and global variants differ only in region; the dependency names they carry are the
     * same.
     */
    fun getCnMirror(abi: String) = Mirror(MirrorRegion.CN, DEP_PYTHON, DEP_MUSL.takeIf { abi in MUSL_ABIS })

    fun getGlobalMirror(abi: String) = Mirror(MirrorRegion.GLOBAL, DEP_PYTHON, DEP_MUSL.takeIf { abi in MUSL_ABIS })

    /** 下载 Python 与 musl 链接器中缺少的部分；已就绪时直接返回 true */
    suspend fun downloadPythonRuntime(context: Context): Boolean {
        // Any stored region other than CN, including none, falls back to GLOBAL.
        mirrorRegion = if (DependencyDownloadEngine.getRegion(context) == MirrorRegion.CN.name) MirrorRegion.CN else MirrorRegion.GLOBAL
        return downloadPythonRuntimeScope(context)
    }

    /** 取消当前下载；下载方法随后返回 false */
    fun cancelDownload() {
        downloadCancelled.set(true)
        DependencyDownloadEngine.cancel()
    }

    /** 下载 Python（及缺少的 musl 链接器） */
    internal suspend fun downloadPython(context: Context, mirror: Mirror, abi: String): Boolean {
        if (!installRuntimes(context, listOf(mirror.pythonUrl), { false }, {}, abi)) return false
        val muslUrl = mirror.muslLinkerUrl
        // If the linker is missing and this ABI has a musl build, the linker download decides the
        // result and does its own patching. If a linker already exists, or the ABI has no musl
        // build, the code goes straight to patching.
        if (resolveMuslLinker(context) == null && muslUrl != null) return downloadMuslLinker(context, muslUrl, abi)
        ensureRuntimePatched(context)
        return true
    }

    internal suspend fun downloadMuslLinker(context: Context, muslUrl: String, abi: String): Boolean {
        if (!installRuntimes(context, listOf(muslUrl), { false }, {}, abi)) {
            // A failure that follows cancelDownload is not reported as an error.
            if (!downloadCancelled.get()) markError(Strings.pyMuslDownloadFailed)
            return false
        }
        ensureRuntimePatched(context)
        return true
    }

    /** 解压不保留可执行位：给 Python 的 bin/ 与链接器补上 */
    internal fun ensureRuntimePatched(context: Context) {
        // Every file directly inside bin/ is marked executable, not only python3, so other scripts
        // there can run too.
        File(getPythonDir(context), "bin").listFiles()?.forEach { it.setExecutable(true) }
        resolveMuslLinker(context)?.setExecutable(true)
    }

    internal fun markComplete() {
        _downloadState.value = DownloadState.Complete
    }

    internal fun markError(message: String) {
        _downloadState.value = DownloadState.Error(message)
    }

    /** 经链接器运行 Python 的命令前缀 */
    fun pythonCommand(context: Context): List<String> =
        listOfNotNull(resolveMuslLinker(context)?.absolutePath, resolvePythonBinary(context)?.absolutePath)

    /** 运行项目所需的环境变量：PYTHONPATH（项目目录与其依赖目录）与不缓冲输出 */
    fun pythonEnv(projectDir: File, extraPaths: List<File> = emptyList()): Map<String, String> = mapOf(
        "PYTHONPATH" to (listOf(projectDir, File(projectDir, SITE_PACKAGES_DIR)) + extraPaths).joinToString(":") { it.absolutePath },
        "PYTHONUNBUFFERED" to "1",
        "PYTHONDONTWRITEBYTECODE" to "1",
    )

    /**
     * 装项目的 requirements.txt 到 [SITE_PACKAGES_DIR]：与上次安装的指纹相同时跳过；否则在暂存目录装好后整体替换。
     * 没有 requirements.txt 时为 true。
     */
    internal suspend fun installProjectRequirements(
        context: Context,
        projectDir: File,
        extraEnv: Map<String, String>,
        onOutput: (String) -> Unit,
    ): Boolean = withContext(Dispatchers.IO) {
        val requirements = File(projectDir, "requirements.txt")
        if (!requirements.isFile) return@withContext true
        if (!isPythonReady(context)) {
            onOutput(Strings.pythonRuntimeNotReady)
            return@withContext false
        }
        val target = File(projectDir, SITE_PACKAGES_DIR)
        // Changing the requirements, the Python major.minor version or the device ABI gives a new
        // fingerprint and forces a reinstall. A version that could not be read enters as an empty
        // string.
        val fingerprint = PythonDependencyCache.fingerprint(requirements, pythonVersion(context), getDeviceAbi())
        // The install is skipped only when the fingerprint matches and the target still holds
        // packages, so a deleted or emptied .pydeps is reinstalled.
        if (PythonDependencyCache.matches(target, fingerprint) && PythonDependencyCache.hasPackages(target)) {
            onOutput(Strings.pyDepsAlreadyReady)
            return@withContext true
        }
        onOutput(Strings.pyDepsInstalling)
        val output = StringBuilder()
        // A null fingerprint returns false before pip runs. pip targets the staging directory
        // given by replace, not .pydeps directly.
        val installed = PythonDependencyCache.replace(target, fingerprint ?: return@withContext false, context.cacheDir) { staging ->
            val command = pythonCommand(context) + listOf(
                "-m", "pip", "install", "--no-input", "--disable-pip-version-check",
                "-r", requirements.absolutePath, "--target", staging.absolutePath,
            )
            // Lines from both stdout and stderr of runProcess go through OutputLineCollector,
            // which feeds the shared output buffer and onOutput.
            runProcess(context, command, pythonEnv(projectDir) + extraEnv, projectDir, OutputLineCollector(this, output, onOutput))
        }
        onOutput(if (installed) Strings.pyDepsInstallComplete else Strings.pyDepsInstallFailed)
        installed
    }

    /** 预装项目依赖的结果：pip 是否装好（已装好且未变时也为 true） */
    data class RequirementsInstallResult(val success: Boolean)

    /** 构建 APK 前把项目的 requirements.txt 装进项目（与运行前的安装同锁）；没有 requirements.txt 时为 null */
    suspend fun installRequirements(context: Context, projectDir: File, log: (String) -> Unit): RequirementsInstallResult? =
        if (!File(projectDir, "requirements.txt").isFile) null
        else RequirementsInstallResult(installRequirementsLocked(context, projectDir, emptyMap(), log))

    /** 交给 [onOutput] 并记下一行输出 */
    internal fun collectOutputLine(onOutput: (String) -> Unit, owner: Any?, output: StringBuilder, line: String): Any? {
        onOutput(line)
        // Lines arrive from two reader threads at once, so appends to the shared builder are
        // synchronized.
        synchronized(output) { output.appendLine(line) }
        return owner
    }

    /** 运行 [command]，输出逐行交给 [onLine]；在时限内以 0 退出时为 true */
    private fun runProcess(context: Context, command: List<String>, env: Map<String, String>, cwd: File, onLine: (String) -> Any?): Boolean {
        val process = HostProcessLauncher.start(context, command, env, cwd, "Python").process ?: return false
        // stderr and stdout are drained on separate threads, so a full pipe cannot block the
        // process while the other pipe is being read.
        val errors = Thread { runCatching { process.errorStream.bufferedReader().forEachLine { onLine(it) } } }.apply { start() }
        val outputs = Thread { runCatching { process.inputStream.bufferedReader().forEachLine { onLine(it) } } }.apply { start() }
        // The wait lasts up to 20 minutes. On timeout the process is killed and false is returned
        // without joining the readers.
        if (!process.waitFor(PIP_TIMEOUT_MINUTES, TimeUnit.MINUTES)) {
            process.destroyForcibly()
            onLine(Strings.pyDepsInstallTimeout)
            return false
        }
        // Joining the readers after exit makes sure every output line has been delivered before
        // the result is returned.
        outputs.join()
        errors.join()
        return process.exitValue() == 0
    }

    /** "3.12" 这样的主次版本号；读不出时为空 */
    private fun pythonVersion(context: Context): String = runCatching {
        val process = HostProcessLauncher.start(
            context, pythonCommand(context) + listOf("-c", "import sys; print('%d.%d' % sys.version_info[:2])"),
            pythonEnv(context.filesDir), context.filesDir, "Python",
        ).process!!
        // The output is read to end of stream before the wait, and the wait result is ignored. Any
        // failure, including a null process, gives an empty string.
        process.inputStream.bufferedReader().readText().trim().also { process.waitFor(30, TimeUnit.SECONDS) }
    }.getOrDefault("")

    /** 已下载的 Python 与链接器的字节数 */
    fun cacheSize(context: Context): Long = directorySize(getPythonDir(context)) + directorySize(muslDir(context))

    /** 删除已下载的 Python 与链接器（需要时重新下载）；返回释放的字节数 */
    fun clearCache(context: Context): Long = deleteMeasured(getPythonDir(context)) + deleteMeasured(muslDir(context))
}
