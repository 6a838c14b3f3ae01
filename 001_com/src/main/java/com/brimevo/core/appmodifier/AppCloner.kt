package com.brimevo.core.appmodifier

import com.brimevo.core.crypto.EncryptionMetadataRuntime
import com.brimevo.core.logging.AppLogger
import com.brimevo.util.GsonProvider
import java.io.File
import java.util.zip.ZipFile

/**
 * Whether the APK has a [com.brimevo.core.crypto.EncryptionMetadataRuntime] with
 * `keyMode != EMBEDDED` (signature-bound encrypted payload).
 */
fun apkUsesSignatureBoundEncryption(sourceApk: File): Boolean {
    return try {
        ZipFile(sourceApk).use { zip ->
            val entry = zip.getEntry("assets/encryption_meta.json") ?: return false
            val json = zip.getInputStream(entry).bufferedReader().use { it.readText() }
            val meta = GsonProvider.gson.fromJson(json, EncryptionMetadataRuntime::class.java)
            // Gson returns null for empty text; any other keyMode, including null, counts as
            // signature-bound.
            meta != null && meta.keyMode != "EMBEDDED"
        }
    } catch (e: Exception) {
        // An unreadable zip or malformed JSON is logged and treated as not signature-bound.
        AppLogger.w("AppCloner", "Encryption metadata check failed: ${e.message}")
        false
    }
}
