package com.brimevo.core.crypto

/**
 * APK 加密参数，由 ApkEncryptionConfig.toEncryptionConfig() 生成。
 *
 * @property enabled 是否加密
 * @property customPassword 自定义加密密码；null 使用派生密码
 * @property keyMode 密钥模式（"EMBEDDED" 或 "SIGNATURE"）
 */
data class EncryptionConfig(
    val enabled: Boolean,
    val customPassword: String? = null,
    val keyMode: String? = null
) {
    companion object {
        /** 不加密 */
        val DISABLED = EncryptionConfig(enabled = false)

        /** 全部保护开启 */
        val MAXIMUM = EncryptionConfig(enabled = true)
    }
}
