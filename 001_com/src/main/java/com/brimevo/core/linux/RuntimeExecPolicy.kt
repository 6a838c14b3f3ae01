/*
 * Answers two yes/no questions that decide how a runtime binary can be started. The first is
 * whether the mount holding filesDir allows execution, judged from /proc/self/mounts. The second
 * is whether the APK ships the static exec library. hostPreviewBlockedMessage builds the text
 * shown when neither holds.
 */
package com.brimevo.core.linux

import android.content.Context
import com.brimevo.core.i18n.Strings
import java.io.File

/**
 * 本地程序执行策略：应用数据目录能否直接执行下载的二进制，以及 APK 是否带有 libstatic_exec.so 可作后备。
 */
object RuntimeExecPolicy {
    private const val STATIC_EXEC_LIBRARY = "libstatic_exec.so"

    /** filesDir 所在的挂载点没有 noexec 时为 true */
    fun canExecAppDataBinaries(context: Context): Boolean = !isNoexec(context.filesDir)

    /** 应用的 nativeLibraryDir 中有 libstatic_exec.so 时为 true；没有 nativeLibraryDir 时为 false */
    fun hasStaticExecBridge(context: Context): Boolean =
        context.applicationInfo.nativeLibraryDir?.let { File(it, STATIC_EXEC_LIBRARY).isFile } == true

    /** 两条路都不通时给用户的说明 */
    fun hostPreviewBlockedMessage(runtimeLabel: String): String = "$runtimeLabel: ${Strings.saepPolicyHint}"

    /** 从 /proc/self/mounts 找出 [dir] 所在的最长挂载点，看它的选项是否含 noexec；读不到时视为可执行 */
    private fun isNoexec(dir: File): Boolean {
        // The canonical path resolves symlinks before being compared with mount points.
        val path = runCatching { dir.canonicalPath }.getOrDefault(dir.absolutePath)
        val mounts = runCatching { File("/proc/self/mounts").readLines() }.getOrNull() ?: return false
        return mounts.mapNotNull { line ->
            val parts = line.split(' ')
            // Each mounts line holds device, mount point, type and options. The sequence \040
            // stands for a space in a mount point. Lines with fewer than four fields are ignored.
            if (parts.size < 4) null else parts[1].replace("\\040", " ") to parts[3].split(',')
        }
            .filter { (mountPoint, _) -> path == mountPoint || path.startsWith(mountPoint.trimEnd('/') + "/") }
            .maxByOrNull { (mountPoint, _) -> mountPoint.length }
            ?.second?.contains("noexec") == true
    }
}
