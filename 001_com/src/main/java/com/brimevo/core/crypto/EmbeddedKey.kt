package com.brimevo.core.crypto

import java.security.MessageDigest

/**
 * 独立 APK（keyMode "EMBEDDED"）的资源密钥：随应用代码携带，与签名证书无关，
 * 构建时与导出应用读取时得出同一个密钥，换签名后资源仍可解密。
 */
object EmbeddedKey {
    private const val SEED = "com.brimevo.core.crypto.EmbeddedKey/v1"

    /** AES-256 密钥（32 字节） */
    fun generate(): ByteArray = MessageDigest.getInstance("SHA-256").digest(SEED.toByteArray())
}
