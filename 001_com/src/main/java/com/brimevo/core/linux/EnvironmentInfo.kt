package com.brimevo.core.linux

/**
 * Linux 构建环境中各工具的状态，由 [LinuxEnvironmentManager.getEnvironmentInfo] 读出。
 */
data class EnvironmentInfo(
    val php: ToolStatus,
    val composer: ToolStatus,
    val node: ToolStatus,
    val npm: ToolStatus,
    val esbuild: ToolStatus,
    val python: ToolStatus,
    val pip: ToolStatus,
) {
    /** 一个工具：是否可用，及其报告的版本 */
    data class ToolStatus(val ready: Boolean, val version: String? = null)

    /** 已就绪的工具数与总数 */
    val readiness: Pair<Int, Int> get() = listOf(node, npm, esbuild, php, composer, python, pip).let { tools -> tools.count { it.ready } to tools.size }
}
