package com.brimevo.core.agent.session

/** A single built APK snapshot inside a persisted session. */
data class PersistedApk(
    val appId: Long,
    val apkName: String,
    val apkPath: String,
    val sizeBytes: Long,
    val buildMode: String,
    val packageName: String? = null,
    val versionName: String? = null,
)
