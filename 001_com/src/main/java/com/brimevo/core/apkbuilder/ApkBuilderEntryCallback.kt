/*
 * Lets ApkBuilder pass a per-entry zip writer as an object that holds a logger and an encryptor.
 * Each call returns the Boolean result of the ApkBuilder handler it selects.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.core.crypto.AssetEncryptor
import java.io.File
import java.util.zip.ZipOutputStream

// Per-entry zip callback; [variant] selects which ApkBuilder body handles the entry.
class ApkBuilderEntryCallback(
    val logger: BuildLogger,
    val encryptor: AssetEncryptor,
    val variant: Int
) : (ZipOutputStream, String, File) -> Boolean {

    override fun invoke(stream: ZipOutputStream, path: String, file: File): Boolean {
        // Variant 0 uses maybeEncryptEntry, and every other value uses writeIconEntry.
        return when (variant) {
            0 -> ApkBuilder.maybeEncryptEntry(logger, encryptor, stream, path, file)
            else -> ApkBuilder.writeIconEntry(logger, encryptor, stream, path, file)
        }
    }
}
