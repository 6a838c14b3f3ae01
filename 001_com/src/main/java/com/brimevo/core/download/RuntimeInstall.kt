/*
 * Installs a list of runtimes one after another through the shared download engine. It forwards
 * the engine's states to the caller and, after each success, marks the files under bin and lib
 * executable. Helper functions measure and delete runtime directories.
 */
package com.brimevo.core.download

import android.content.Context
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.File

/** 下载的运行时所在的目录：filesDir/runtime/<依赖名> */
fun runtimeDir(context: Context, depId: String): File = File(context.filesDir, "runtime/$depId")

/**
 * 依次安装 [deps] 中 [isReady] 为 false 的依赖到 [runtimeDir]，其中 bin/ 与 lib/ 下的文件设为可执行；
 * 其间引擎的每个状态交给 [onState]。有一个失败（或被取消）即停下并返回 false。
 */
suspend fun installRuntimes(
    context: Context,
    deps: List<String>,
    isReady: (String) -> Boolean,
    onState: (DependencyDownloadEngine.DownloadState) -> Unit,
    abi: String = DependencyDownloadEngine.deviceAbi(),
): Boolean = coroutineScope {
    // Makes sure the notification collector exists before the states start changing.
    DependencyDownloadNotification.getInstance(context)
    // Clears any earlier cancel and Error state before the first install.
    DependencyDownloadEngine.reset()
    // The collector runs in this scope. StateFlow collection never ends on its own, so
    // coroutineScope would wait forever if finally did not cancel it.
    val collector = launch { DependencyDownloadEngine.state.collect(onState) }
    try {
        // all stops at the first false, so later dependencies are not attempted. An empty list, or
        // one where every dependency is ready, returns true.
        deps.filterNot(isReady).all { dep ->
            val target = runtimeDir(context, dep)
            DependencyDownloadEngine.install(context, dep, target, abi).also { ok ->
                if (ok) listOf("bin", "lib").forEach { dir -> File(target, dir).walk().filter { it.isFile }.forEach { it.setExecutable(true) } }
            }
        }
    } finally {
        collector.cancel()
    }
}

/** [dir] 下文件的总字节数 */
fun directorySize(dir: File): Long = dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }

/** 删除 [dir]，返回释放的字节数 */
fun deleteMeasured(dir: File): Long = directorySize(dir).also { dir.deleteRecursively() }
