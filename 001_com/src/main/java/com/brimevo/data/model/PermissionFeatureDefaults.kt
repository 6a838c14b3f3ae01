package com.brimevo.data.model

/**
 * 权限特性的默认开关状态。
 */
data class PermissionFeatureDefaults(
    val network: Boolean = false,
    val mediaPlayback: Boolean = false,
    val specialUse: Boolean = false,
    val scheduledExactAlarm: Boolean = false,
    val activationBiometric: Boolean = false
)
