package com.brimevo.data.model

import com.brimevo.core.crypto.EncryptionConfig
import com.brimevo.core.i18n.Strings

/**
 * APK 加密伴生导出配置
 *
 * 控制 APK 加密和反调试保护参数。
 */
data class ApkEncryptionConfig(
    /**是否启用 APK 加密保护 */
    val enabled: Boolean = false,
    /**自定义 APK 加密密码（可选） */
    val customPassword: String? = null,
    /** 密钥模式："EMBEDDED"（独立 APK）或 "SIGNATURE"（绑定到 APK 签名证书），为空时按 "SIGNATURE" 处理。
     *仅在启用 [enabled] 时有效。 */
    val keyMode: String? = null,
    /** 签名验证失败时的响应行为 */
    val threatResponse: ThreatResponse = ThreatResponse.LOG_ONLY,
) {
    enum class ThreatResponse {
        LOG_ONLY,       // 仅记录日志
        SILENT_EXIT,    // 静默退出
        CRASH_RANDOM,   // 随机崩溃
        DATA_WIPE,      // 清除应用数据
        FAKE_DATA;      // 显示虚假数据

        /**
         * Looked up through Strings on every access rather than stored.
         */
        val displayName: String
            get() = when (this) {
                LOG_ONLY -> Strings.threatResponseLogOnly
                SILENT_EXIT -> Strings.threatResponseSilentExit
                CRASH_RANDOM -> Strings.threatResponseCrashRandom
                DATA_WIPE -> Strings.threatResponseDataWipe
                FAKE_DATA -> Strings.threatResponseFakeData
            }
    }

    /**
     * 转换为 core 模块的 EncryptionConfig
     */
    fun toEncryptionConfig(): EncryptionConfig {
        // When disabled, the custom password and key mode are ignored.
        if (!enabled) return EncryptionConfig.DISABLED
        // Enabled configs always start from MAXIMUM and replace only the password and key mode. A
        // null key mode becomes SIGNATURE, and any other string passes through unchanged.
        return EncryptionConfig.MAXIMUM.copy(
            customPassword = customPassword,
            keyMode = keyMode ?: KEY_MODE_SIGNATURE
        )
    }

    companion object {
        /** 默认：完全禁用 */
        val DISABLED = ApkEncryptionConfig(enabled = false)

        /**
         * Expected keyMode values. A null keyMode is treated as KEY_MODE_SIGNATURE.
         */
        const val KEY_MODE_EMBEDDED = "EMBEDDED"
        const val KEY_MODE_SIGNATURE = "SIGNATURE"
    }
}
