package com.brimevo.data.model

import com.brimevo.core.privacy.IsolationConfig

/**
 * 导出 APK 的配置
 */
data class ApkExportConfig(
    /** 自定义包名；null 自动生成 */
    val packageName: String? = null,
    /** 自定义版本名；null 使用默认 */
    val versionName: String? = null,
    /** 自定义版本号；null 按 1 处理 */
    val versionCode: Int? = null,
    /** 打包的 CPU 架构；null 与 UNIVERSAL 相同 */
    val architecture: ApkArchitecture? = null,
    val networkTrust: NetworkTrustConfig = NetworkTrustConfig(),
    val encryption: ApkEncryptionConfig = ApkEncryptionConfig(),
    val isolationConfig: IsolationConfig = IsolationConfig(),
    /** 后台运行 */
    val backgroundRunEnabled: Boolean = false,
    val backgroundRunConfig: BackgroundRunExportConfig = BackgroundRunExportConfig(),
    /** 浏览器内核（"SYSTEM_WEBVIEW" 或 "GECKOVIEW"） */
    val engineType: String = "SYSTEM_WEBVIEW",
    val deepLinkEnabled: Boolean = false,
    /** 作为 App Link 打开的域名 */
    val deepLinkHosts: List<String> = emptyList(),
    /** 导出时优化资源 */
    val performanceOptimization: Boolean = false,
    /** 消息推送 */
    val notificationEnabled: Boolean = false,
    val notificationConfig: NotificationExportConfig = NotificationExportConfig(),
    /** 导出应用写运行日志 */
    val loggingEnabled: Boolean = false,
    /** 导出应用申请的运行期权限 */
    val runtimePermissions: ApkRuntimePermissions = ApkRuntimePermissions()
)

/**
 * 导出 APK 包含的 CPU 架构
 *
 * @property abiFilters 保留的 ABI；null 表示全部保留
 */
enum class ApkArchitecture(val abiFilters: List<String>?) {
    UNIVERSAL(null),
    ARM64(listOf("arm64-v8a")),
    ARM32(listOf("armeabi-v7a"))
}
