/*
 * Builds the AES key for resources in signature mode. Without a custom password,
 * AssetDecryptor.deriveKey receives the package name and the certificate hash as hex. With a
 * non-blank password, PBKDF2-HMAC-SHA256 over the password, salted with the package name, gives a
 * 256-bit key, and the certificate plays no part.
 */
package com.brimevo.core.crypto

import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * 签名模式（keyMode 非 "EMBEDDED"）的资源密钥：没有自定义密码时由包名与签名证书得出（[AssetDecryptor.deriveKey]），
 * 有自定义密码时由包名与密码得出（PBKDF2），与证书无关。
 */
class KeyManager {

    /** [certHash] 为签名证书的 SHA-256；[customPassword] 非空白时代替它 */
    fun generateKeyForPackage(packageName: String, certHash: ByteArray, customPassword: String?): SecretKey {
        if (customPassword.isNullOrBlank()) {
            // Each byte becomes two lowercase hex digits, so a 32-byte SHA-256 reaches deriveKey
            // as a 64-character string.
            return SecretKeySpec(AssetDecryptor.deriveKey(packageName, certHash.joinToString("") { "%02x".format(it) }), "AES")
        }
        // The salt is the package name's bytes, so one password gives different keys in different
        // packages; 256 is the key length in bits.
        val spec = PBEKeySpec(customPassword.toCharArray(), packageName.toByteArray(), PBKDF2_ITERATIONS, 256)
        val bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        return SecretKeySpec(bytes, "AES")
    }

    private companion object {
        const val PBKDF2_ITERATIONS = 10_000
    }
}
