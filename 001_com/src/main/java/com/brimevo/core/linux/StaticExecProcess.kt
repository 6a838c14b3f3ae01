/*
 * Starts processes through a native library for when app-data binaries cannot be executed
 * directly. The library is loaded lazily on the first start call. A load failure is remembered and
 * reported to onError on that call and on every later one; any throwable from nativeStart is
 * reported the same way, and start then returns null.
 */
package com.brimevo.core.linux

import java.io.File

/**
 * 经 APK 内置的 libstatic_exec.so 启动进程，供应用数据目录挂载为 noexec 时使用。
 * 库不存在时 [start] 不抛异常，而是把原因交给 onError 并返回 null。
 */
object StaticExecProcess {
    /** 加载库失败的原因；加载成功为 null */
    private val loadError: String? by lazy {
        try {
            System.loadLibrary("static_exec")
            null
        } catch (e: UnsatisfiedLinkError) {
            e.message ?: "libstatic_exec.so"
        }
    }

    @JvmStatic
    fun start(command: List<String>, env: Map<String, String>, cwd: File?, onError: (String) -> Unit): Process? {
        loadError?.let {
            onError(it)
            return null
        }
        // Environment entries are passed as KEY=value strings; a null cwd is passed through
        // unchanged.
        return try {
            nativeStart(
                command.toTypedArray(),
                env.map { (key, value) -> "$key=$value" }.toTypedArray(),
                cwd?.absolutePath,
            )
        } catch (t: Throwable) {
            onError(t.message ?: t.toString())
            null
        }
    }

    @JvmStatic
    private external fun nativeStart(command: Array<String>, env: Array<String>, cwd: String?): Process?
}
