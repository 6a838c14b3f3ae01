/*
 * Copies a file's contents into the given stream when invoked, closing its own input stream
 * afterwards; it serves as the payload for downloads-folder and picker saves.
 */
package com.brimevo.core.webview

import java.io.File
import java.io.OutputStream

class DownloadBridgeFileLambda(
    private val file: File,
    private val classId: Int
) : (OutputStream) -> Unit {
    override fun invoke(outputStream: OutputStream) {
        when (classId) {
            0 -> file.inputStream().use { it.copyTo(outputStream) }
            else -> file.inputStream().use { it.copyTo(outputStream) }
        }
    }
}
