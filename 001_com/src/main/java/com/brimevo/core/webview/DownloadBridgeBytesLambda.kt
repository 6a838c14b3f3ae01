/*
 * Writes a fixed byte array to the given stream when invoked, serving as a writeToDownloads
 * payload.
 */
package com.brimevo.core.webview

import java.io.OutputStream

class DownloadBridgeBytesLambda(
    private val bytes: ByteArray,
    private val classId: Int
) : (OutputStream) -> Unit {
    override fun invoke(outputStream: OutputStream) {
        when (classId) {
            0 -> outputStream.write(bytes)
            else -> outputStream.write(bytes)
        }
    }
}
