/*
 * Captures a command's exit code, output and duration; zero means success.
 */
package com.brimevo.core.linux

/**
 * 执行结果
 */
data class ExecutionResult(
    val exitCode: Int,
    val stdout: String,
    val stderr: String,
    val duration: Long
) {
    val isSuccess: Boolean get() = exitCode == 0
}
