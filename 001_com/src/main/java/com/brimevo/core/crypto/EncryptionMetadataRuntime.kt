package com.brimevo.core.crypto

/**
 * 导出应用 `assets/encryption_meta.json` 里的加密说明：[keyMode] 为 "EMBEDDED" 时密钥随包携带，
 * 其他值（含 null）表示密钥由签名派生，换签名后资源无法解密。
 */
data class EncryptionMetadataRuntime(val keyMode: String? = null)
