/*
 * Starts a command as a process and returns either the process or an error text. A direct launch
 * through ProcessBuilder is tried first when the exec policy allows it. Otherwise the static exec
 * bridge is reached by reflection. If that bridge is absent, a blocked message naming the runtime
 * is returned instead.
 */
package com.brimevo.core.linux

import android.content.Context
import java.io.File

/**
 * 在应用数据目录可执行时优先直接启动其中的二进制；
 * noexec 时回退到 APK 内置 libstatic_exec.so。
 */
object HostProcessLauncher {

    data class Result(
        val process: Process?,
        val error: String?,
    )

    private fun startStaticExec(
        command: List<String>,
        env: MutableMap<String, String>,
        cwd: File?,
        onError: (String) -> Unit,
    ): Process? {
        return try {
            val method = StaticExecProcess::class.java.getDeclaredMethod(
                "start",
                List::class.java,
                Map::class.java,
                File::class.java,
                Function1::class.java,
            )
            // A null receiver invokes start statically; a non-Process return gives null, and any
            // thrown failure is reported through onError.
            method.invoke(null, command, env, cwd, onError) as? Process
        } catch (throwable: Throwable) {
            onError("libstatic_exec.so 不可用: ${throwable.message}")
            null
        }
    }

    fun start(
        context: Context,
        command: List<String>,
        env: Map<String, String>,
        cwd: File?,
        runtimeLabel: String = "PHP",
    ): Result {
        if (RuntimeExecPolicy.canExecAppDataBinaries(context)) {
            // ProcessBuilder failures are not caught here and propagate to the caller.
            val process = ProcessBuilder(command)
                .apply {
                    cwd?.let(::directory)
                    environment().putAll(env)
                }
                .start()
            return Result(process = process, error = null)
        }

        if (!RuntimeExecPolicy.hasStaticExecBridge(context)) {
            return Result(
                process = null,
                error = RuntimeExecPolicy.hostPreviewBlockedMessage(runtimeLabel),
            )
        }

        // Caller values override inherited variables that have the same key.
        val nativeEnv = System.getenv().toMutableMap().apply { putAll(env) }
        var startError: String? = null
        val process = startStaticExec(command, nativeEnv, cwd) { message ->
            startError = message
        }
        return Result(process = process, error = startError)
    }
}
