package com.brimevo.core.golang

import android.content.Context
import com.brimevo.core.download.DependencyDownloadEngine
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.HostProcessLauncher
import java.io.File

/**
 * 在应用内用下载的 Go 工具链编译 Go 项目，目标为本设备的 ABI（GoAppConfig.targetArch 记下的那个）。
 * 输出逐行交给调用方：工具自己的说明以 "[go] " 开头，go 的错误输出以 "[stderr] " 开头。
 */
object GoBuildEnvironment {

    /** 设备 ABI 对应的 GOOS、GOARCH（与 GOARM）；arm64 之外用 linux 目标，静态链接即可在 Android 上运行 */
    fun targetEnv(abi: String): Map<String, String> = when (abi) {
        "arm64-v8a" -> mapOf("GOOS" to "android", "GOARCH" to "arm64")
        "armeabi-v7a" -> mapOf("GOOS" to "linux", "GOARCH" to "arm", "GOARM" to "7")
        "x86" -> mapOf("GOOS" to "linux", "GOARCH" to "386")
        else -> mapOf("GOOS" to "linux", "GOARCH" to "amd64")
    }

    /**
     * 在 [dir] 中编译项目，可执行文件写为 dir/[name]；成功返回它，失败为 null。
     * 先整理依赖（go mod tidy），存储空间不足时清掉构建缓存重试一次。
     */
    fun buildProject(context: Context, dir: File, name: String, onLine: (String) -> Unit): File? {
        if (!GoDependencyManager.isGoReady(context)) {
            onLine("[go] ${Strings.goBuildStreamToolchainNotReady}")
            return null
        }
        if (!File(dir, "go.mod").isFile) {
            onLine("[go] ${Strings.goBuildStreamNoGoMod}")
            return null
        }
        val cacheRoot = GoDependencyManager.getBuildCacheDir(context)
        val goRoot = GoDependencyManager.getGoRoot(context)
        val env = targetEnv(DependencyDownloadEngine.deviceAbi()) + mapOf(
            "GOROOT" to goRoot.absolutePath,
            "GOPATH" to File(cacheRoot, "path").absolutePath,
            "GOCACHE" to File(cacheRoot, "cache").absolutePath,
            "HOME" to cacheRoot.absolutePath,
            "CGO_ENABLED" to "0",
            "GOFLAGS" to "-modcacherw -mod=mod",
            "GOTOOLCHAIN" to "local",
            "GOTELEMETRY" to "off",
            "PATH" to "${File(goRoot, "bin").absolutePath}:${System.getenv("PATH").orEmpty()}",
        )
        val go = GoDependencyManager.getGoBinary(context).absolutePath
        val output = File(dir, name)
        if (run(context, listOf(go, "mod", "tidy"), env, dir, onLine) != 0) onLine("[go] ${Strings.goBuildStreamGoModTidyFailed}")
        repeat(2) { attempt ->
            onLine("[go] go build -o $name .")
            val log = StringBuilder()
            val exit = run(context, listOf(go, "build", "-trimpath", "-ldflags=-s -w", "-o", output.absolutePath, "."), env, dir) {
                log.appendLine(it)
                onLine(it)
            }
            if (exit == 0 && output.isFile) {
                output.setExecutable(true)
                onLine("[go] ${Strings.goBuildSuccess}")
                return output
            }
            onLine("[go] ${Strings.goBuildStreamFailedExit.format(exit.toString())}")
            if (attempt > 0 || !log.contains("no space left on device", ignoreCase = true)) return null
            onLine("[go] ${Strings.goBuildStreamCleaningCache}")
            File(cacheRoot, "cache").deleteRecursively()
            onLine("[go] ${Strings.goBuildStreamRetryAfterClean}")
        }
        return null
    }

    /** 运行一条命令，标准输出原样、错误输出加 "[stderr] " 交给 [onLine]；返回退出码，启动失败为 -1 */
    private fun run(context: Context, command: List<String>, env: Map<String, String>, cwd: File, onLine: (String) -> Unit): Int {
        val launched = runCatching { HostProcessLauncher.start(context, command, env, cwd, "Go") }.getOrNull()
        val process = launched?.process ?: run {
            onLine("[go] ${launched?.error ?: Strings.goBuildStreamToolchainNotReady}")
            return -1
        }
        val errors = Thread { process.errorStream.bufferedReader().forEachLine { onLine("[stderr] $it") } }.apply { start() }
        process.inputStream.bufferedReader().forEachLine(onLine)
        errors.join()
        return process.waitFor()
    }
}
