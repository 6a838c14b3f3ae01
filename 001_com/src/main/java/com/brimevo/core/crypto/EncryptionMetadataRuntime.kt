package com.brimevo.core.crypto

/**
 * 导出应用 `assets/encryption_meta.json` 里的加密说明：[keyMode] 为 "EMBEDDED" 时密钥随包携带（[EmbeddedKey]），
 * 其他值（含 null）表示密钥由签名派生，换签名后资源无法解密；设了 [customPassword] 时密钥由它派生（[KeyManager]）。
 */
data class EncryptionMetadataRuntime(val keyMode: String? = null, val customPassword: String? = null) {
    companion object {
        /** 在 assets 中的路径（不加密） */
        const val ASSET = "encryption_meta.json"
    }
}
