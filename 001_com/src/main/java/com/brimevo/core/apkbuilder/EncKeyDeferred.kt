package com.brimevo.core.apkbuilder

import com.brimevo.core.crypto.EmbeddedKey
import com.brimevo.core.crypto.EncryptionConfig
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Returns null when encryption is disabled. Any keyMode other than "EMBEDDED" derives a
 * per-package key.
 */
internal suspend fun ApkBuilder.encKeyDeferred(
    encryptionConfig: EncryptionConfig,
    getOrCreateSigningCertHash: () -> ByteArray,
    packageName: String
): SecretKey? = if (encryptionConfig.enabled) {
    if (encryptionConfig.keyMode == "EMBEDDED") {
        // Embedded mode uses a standalone key, independent of the signing cert hash.
        SecretKeySpec(EmbeddedKey.generate(), "AES")
    } else {
        // A custom password replaces the signing cert hash in key derivation.
        val certHash = if (encryptionConfig.customPassword.isNullOrBlank()) {
            // The cert hash is obtained only on this branch, so no hash is created when a password
            // is given.
            getOrCreateSigningCertHash()
        } else {
            ByteArray(0)
        }
        keyManager.generateKeyForPackage(
            packageName, certHash, encryptionConfig.customPassword
        )
    }
} else {
    null
}
