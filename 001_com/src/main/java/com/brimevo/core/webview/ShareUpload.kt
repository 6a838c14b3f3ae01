/*
 * Rebuilds one share's files on disk from base64 text that arrives in pieces. The caller calls
 * beginFile, then appendChunk any number of times, then either beginFile for the next file or
 * finish. beginFile closes the previous file before it opens the next one. pending holds base64
 * characters that do not yet form a whole 4-character quantum. failed is sticky: after any step
 * fails, beginFile and appendChunk return false and finish returns null. The limits are 32 MiB of
 * decoded bytes in total, 10 files, and 512000 characters per chunk.
 */
package com.brimevo.core.webview

import android.util.Base64
import java.io.File
import java.io.FileOutputStream

class ShareUpload(val title: String = "", val caption: String = "") {
    companion object {
        const val MAX_BYTES = 32L * 1024 * 1024
        const val MAX_FILES = 10
        const val MAX_CHUNK_CHARS = 512_000
    }

    private var stream: FileOutputStream? = null
    private val files = mutableListOf<PreparedFile>()
    private var dir: File? = null
    private var totalBytes = 0L
    private var currentName = ""
    private var currentMime = ""
    private var currentStored = ""
    private var failed = false
    private var pending = StringBuilder()

    private fun fail(): Boolean {
        failed = true
        stream?.let { runCatching { it.close() } }
        stream = null
        return false
    }

    private fun closeCurrent(): Boolean {
        // With no open stream this succeeds only if nothing is pending.
        val current = stream ?: return pending.isEmpty() || fail()
        if (pending.isNotEmpty()) {
            // decode the final base64 quantum, padded
            val remainder = pending
            // For example, 6 leftover characters give 6 % 4 = 2, so two '=' are added.
            val padded = remainder.toString() + "=".repeat((4 - remainder.length % 4) % 4)
            pending.clear()
            if (!writeDecoded(padded)) {
                runCatching { current.close() }
                stream = null
                return false
            }
        }
        return runCatching {
            current.flush()
            current.close()
            stream = null
            // A file is recorded only after it closes successfully, so finish never lists one that
            // failed while being written.
            files += PreparedFile(currentName, currentMime, currentStored)
            true
        }.getOrElse {
            stream = null
            fail()
        }
    }

    /** Decodes base64 text and writes the bytes; returns false on limit, format or write errors. */
    private fun writeDecoded(base64: String): Boolean {
        if (base64.isEmpty()) return true
        val bytes = try {
            Base64.decode(base64, Base64.NO_WRAP)
        } catch (e: Exception) {
            return fail()
        }
        // The total is checked before writing, so the chunk that crosses 32 MiB is never written.
        totalBytes += bytes.size
        if (totalBytes > MAX_BYTES) return fail()
        return runCatching {
            stream?.write(bytes)
            true
        }.getOrElse { fail() }
    }

    /**
     * Appends base64 text. Only whole 4-character quanta are decoded; leftover
     * characters are held until the current file is closed, where they are padded.
     */
    fun appendChunk(base64: String): Boolean {
        // A chunk that arrives with no file open fails the whole upload.
        if (failed || stream == null) return fail()
        if (base64.length > MAX_CHUNK_CHARS) return fail()
        val clean = base64.filter { !it.isWhitespace() }
        pending.append(clean)
        // For example, with 10 pending characters, 8 are decoded now and 2 are held.
        val aligned = pending.length - pending.length % 4
        if (aligned <= 0) return true
        val writable = pending.substring(0, aligned)
        pending.delete(0, aligned)
        return writeDecoded(writable)
    }

    fun beginFile(directory: File, name: String, mime: String): Boolean {
        if (failed) return false
        if (!closeCurrent()) return fail()
        // This is checked after the previous file is closed, so an 11th beginFile fails.
        if (files.size >= MAX_FILES) return fail()
        dir = directory
        directory.mkdirs()
        currentName = sanitizeShareFileName(name)
        currentMime = shareMime(currentName, mime)
        // The index prefix gives same-named files different paths, for example 0_a.png and
        // 1_a.png.
        currentStored = "${files.size}_$currentName"
        return runCatching {
            stream = FileOutputStream(File(directory, currentStored))
            true
        }.getOrElse { fail() }
    }

    fun finish(): List<PreparedFile>? {
        // If no file was ever begun, this returns an empty list.
        return if (!failed && closeCurrent()) files.toList() else null
    }
}
