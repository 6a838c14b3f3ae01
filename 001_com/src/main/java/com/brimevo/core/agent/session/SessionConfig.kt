package com.brimevo.core.agent.session

import kotlin.collections.emptyList

/**
 * Configuration snapshot persisted with each session, plus declared
 * project context refs.
 */
data class SessionConfig(
    val textModelId: String? = null,
    val imageModelId: String? = null,
    val temperature: Float = 0.7f,
    val maxTurns: Int = 24,
    val customRules: List<String> = emptyList(),
    /** App IDs pinned as project context. */
    val contextAppIds: List<Long> = emptyList(),
    /** Module IDs pinned as project context. */
    val contextModuleIds: List<String> = emptyList(),
    /** Built APK snapshots from prior iterations. */
    val builtApks: List<PersistedApk> = emptyList(),
) {
    // 安全访问器：反序列化后这些字段可能为 null，此时返回空列表。
    val builtApksSafe: List<PersistedApk> get() = builtApks ?: emptyList()
    /**
     * The declared types are non-null, so the fallback only matters when deserialization skips
     * Kotlin's null checks; read these lists through the Safe getters rather than the raw fields.
     */
    val contextAppIdsSafe: List<Long> get() = contextAppIds ?: emptyList()
    val contextModuleIdsSafe: List<String> get() = contextModuleIds ?: emptyList()
}
