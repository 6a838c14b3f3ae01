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

/**
 * 应用的权限特性默认值，导出 APK 的清单（ApkBuilder）与上架检查（PlayPolicyChecker）共用：
 * 导出的应用总要联网，媒体播放随背景音乐，特殊用途随后台运行，精确闹钟随定时启动。
 */
fun WebApp.permissionFeatureDefaults() = PermissionFeatureDefaults(
    network = true,
    mediaPlayback = bgmEnabled,
    specialUse = apkExportConfig?.backgroundRunEnabled == true,
    scheduledExactAlarm = autoStartConfig?.scheduledStartEnabled == true
)
