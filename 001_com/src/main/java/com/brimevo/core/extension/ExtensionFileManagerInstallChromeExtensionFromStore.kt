/*
 * Installs an extension by its store id. The id is trimmed and must be non-empty and made only of
 * letters or digits. The CRX is then downloaded into a timestamped file under tempDir and passed
 * to importChromeExtensionFromFile, whose result is returned. Download errors and thrown
 * exceptions both come back as ImportResult.Error instead of propagating.
 */
package com.brimevo.core.extension

import com.brimevo.core.logging.AppLogger

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Validates the store id, downloads the CRX into a temp file and imports it.
 * The temp file is always deleted afterwards.
 */
suspend fun ExtensionFileManager.installChromeExtensionFromStore(
    storeId: String,
    onProgress: (Int) -> Unit
): ExtensionFileManager.ImportResult = withContext(Dispatchers.IO) {
    val id = storeId.trim()
    // Example: " abc12 " trims to "abc12" and passes, while "ab-c" is rejected because '-' is
    // neither a letter nor a digit.
    if (id.isEmpty() || !id.all { it.isLetterOrDigit() }) {
        return@withContext ExtensionFileManager.ImportResult.Error("Invalid extension id")
    }

    // The millisecond suffix gives repeated installs of the same id different file names.
    val tempCrx = File(tempDir, "store_${id}_${System.currentTimeMillis()}.crx")
    try {
        val downloadError = downloadCrxFromStore(id, tempCrx, onProgress)
        if (downloadError != null) {
            return@withContext ExtensionFileManager.ImportResult.Error(downloadError)
        }

        importChromeExtensionFromFile(tempCrx, id)
    } catch (e: Exception) {
        AppLogger.e("ExtensionFileManager", "Failed to install Chrome extension from store: $id", e)
        ExtensionFileManager.ImportResult.Error("Install failed: ${e.message}")
    } finally {
        // Runs after the early error return as well as after import, so the import has to be
        // finished with the file before it returns.
        tempCrx.delete()
    }
}
