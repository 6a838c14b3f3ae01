package com.brimevo.core.agent.files

import android.content.Context
import com.brimevo.ui.components.formatFileSize
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The agent sessions' project folders, `filesDir/agent_projects/<sessionId>/`. Tools read and write
 * session files through it by paths relative to the session root; a path that leaves the root is
 * refused.
 */
class ProjectFileManager(context: Context) {

    private val base = File(context.applicationContext.filesDir, "agent_projects")

    /** A session file, by its path relative to the session root. */
    data class FileInfo(val relativePath: String, val sizeBytes: Long, val lastModified: Long) {
        fun formatSize(): String = formatFileSize(sizeBytes)
        fun formatTime(): String = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(lastModified))
    }

    /**
     * Lines [startLine] onward of a text file, at most the asked count; [remainingLines] counts the
     * lines after the window, up to [REMAINING_CAP] ([remainingCapped] then is true). A binary file
     * gives no lines.
     */
    data class TextWindow(
        val lines: List<String>,
        val binary: Boolean,
        val totalBytes: Long,
        val remainingLines: Int,
        val remainingCapped: Boolean,
    )

    /** The session's root folder, created if missing. */
    fun getSessionRoot(sessionId: String): File = File(base, sessionId).apply { mkdirs() }

    fun deleteSession(sessionId: String) {
        File(base, sessionId).deleteRecursively()
    }

    /**
     * The file at [relativePath] under the session root, or null when the path leaves the root
     * (`..`, an absolute path elsewhere).
     */
    fun resolve(sessionId: String, relativePath: String): File? {
        val root = getSessionRoot(sessionId).canonicalFile
        val file = File(root, relativePath.trim().removePrefix("/")).canonicalFile
        return file.takeIf { it == root || it.path.startsWith(root.path + File.separator) }
    }

    /** Every file of the session, sorted by path. */
    fun listAll(sessionId: String): List<FileInfo> {
        val root = getSessionRoot(sessionId)
        return root.walkTopDown().filter { it.isFile }.map {
            FileInfo(it.relativeTo(root).invariantSeparatorsPath, it.length(), it.lastModified())
        }.sortedBy { it.relativePath }.toList()
    }

    fun readText(sessionId: String, relativePath: String): String? =
        resolve(sessionId, relativePath)?.takeIf { it.isFile }?.readText()

    /** Writes [text], creating parent folders; false when the path leaves the root. */
    fun writeText(sessionId: String, relativePath: String, text: String): Boolean {
        val file = resolve(sessionId, relativePath) ?: return false
        file.parentFile?.mkdirs()
        file.writeText(text)
        return true
    }

    /** Deletes a file or folder; false when it doesn't exist or the path leaves the root. */
    fun delete(sessionId: String, relativePath: String): Boolean {
        val file = resolve(sessionId, relativePath) ?: return false
        if (file == getSessionRoot(sessionId).canonicalFile || !file.exists()) return false
        return file.deleteRecursively()
    }

    fun readTextWindow(sessionId: String, relativePath: String, startLine: Int, maxLines: Int): TextWindow? {
        val file = resolve(sessionId, relativePath)?.takeIf { it.isFile } ?: return null
        val head = file.inputStream().use { input -> ByteArray(8192).let { it.copyOf(input.read(it).coerceAtLeast(0)) } }
        if (head.any { it == 0.toByte() }) return TextWindow(emptyList(), true, file.length(), 0, false)
        val lines = ArrayList<String>()
        var remaining = 0
        file.bufferedReader().useLines { seq ->
            for ((index, line) in seq.withIndex()) {
                when {
                    index < startLine -> continue
                    lines.size < maxLines -> lines += line
                    remaining < REMAINING_CAP -> remaining++
                    else -> break
                }
            }
        }
        return TextWindow(lines, false, file.length(), remaining, remaining >= REMAINING_CAP)
    }

    companion object {
        const val REMAINING_CAP = 100_000
    }
}
