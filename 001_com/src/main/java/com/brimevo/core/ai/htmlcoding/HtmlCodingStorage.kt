/*
 * Persists coding sessions as one JSON list in sessions.json and the open session's id as plain
 * text in current_session; both are loaded once into StateFlows at construction. currentSession
 * combines the two and is null when the id matches no session. Every list change goes through
 * edit, which under a mutex transforms the in-memory list, writes the whole file on the IO
 * dispatcher and only then publishes the new list. This keeps concurrent edits from overwriting
 * each other. Checkpoints form a linear history addressed by currentCheckpointIndex.
 */
package com.brimevo.core.ai.htmlcoding

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.util.GsonProvider
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The AI HTML coding sessions, newest first, and which one is open, kept as JSON under
 * filesDir/html_coding; attached images in its images folder.
 */
class HtmlCodingStorage(context: Context) {

    private val root = File(context.filesDir, "html_coding").apply { mkdirs() }
    private val sessionsFile = File(root, "sessions.json")
    private val currentFile = File(root, "current_session")
    private val mutex = Mutex()

    /**
     * A missing or unreadable file, or Gson's null for empty text, starts with no sessions.
     */
    private val _sessions = MutableStateFlow(
        runCatching {
            GsonProvider.gson.fromJson<List<HtmlCodingSession>>(sessionsFile.readText(), object : TypeToken<List<HtmlCodingSession>>() {}.type)
        }.getOrNull().orEmpty()
    )
    val sessions: StateFlow<List<HtmlCodingSession>> = _sessions

    /**
     * Blank text, which is how a null id is stored, reads as no open session.
     */
    private val _currentSessionId = MutableStateFlow(runCatching { currentFile.readText() }.getOrNull()?.takeIf { it.isNotBlank() })
    val currentSessionId: StateFlow<String?> = _currentSessionId

    val currentSession: Flow<HtmlCodingSession?> = combine(_sessions, _currentSessionId) { list, id -> list.find { it.id == id } }

    /** A new empty session, which becomes the open one. */
    suspend fun createSession(title: String = Strings.agentNewSession): HtmlCodingSession {
        val session = HtmlCodingSession(title = title)
        // Prepending keeps the list newest first. The list is written before the id is set, so
        // currentSession finds the session at once.
        edit { listOf(session) + it }
        setCurrentSession(session.id)
        return session
    }

    suspend fun setCurrentSession(sessionId: String?) = withContext(Dispatchers.IO) {
        _currentSessionId.value = sessionId
        currentFile.writeText(sessionId.orEmpty())
    }

    suspend fun updateSession(session: HtmlCodingSession) {
        // An unknown id changes nothing but still rewrites the file.
        edit { list -> list.map { if (it.id == session.id) session.copy(updatedAt = System.currentTimeMillis()) else it } }
    }

    suspend fun deleteSession(sessionId: String) {
        edit { list -> list.filterNot { it.id == sessionId } }
        // Falls back to the newest remaining session, or to null when none is left.
        if (_currentSessionId.value == sessionId) setCurrentSession(_sessions.value.firstOrNull()?.id)
    }

    /**
     * Makes [files] (replacing same-named ones) a new checkpoint after the current one; checkpoints
     * past the current one, left by a rollback, are dropped.
     */
    suspend fun addCheckpoint(sessionId: String, description: String, files: List<ProjectFile>): HtmlCodingSession? = change(sessionId) { s ->
        val merged = (s.files.filterNot { old -> files.any { it.name == old.name } } + files).sortedBy { it.name }
        // With checkpoints A, B, C and current index 0 after a rollback, take(1) keeps A, giving
        // A, D with D current. With no checkpoints, the index -1 takes none.
        val checkpoints = s.checkpoints.take(s.currentCheckpointIndex + 1) + ProjectCheckpoint(description = description, files = merged)
        s.copy(checkpoints = checkpoints, currentCheckpointIndex = checkpoints.lastIndex)
    }

    /** Makes the checkpoint's files current again; null when the session or checkpoint is gone. */
    suspend fun rollbackToCheckpoint(sessionId: String, checkpointId: String): HtmlCodingSession? = change(sessionId) { s ->
        val index = s.checkpoints.indexOfFirst { it.id == checkpointId }
        // A null here leaves the session unchanged and makes change return null.
        if (index < 0) null else s.copy(currentCheckpointIndex = index)
    }

    suspend fun deleteCheckpoint(sessionId: String, checkpointId: String): HtmlCodingSession? = change(sessionId) { s ->
        val index = s.checkpoints.indexOfFirst { it.id == checkpointId }
        // Deleting at or before the current index moves it back one: A, B, C at index 1 minus A
        // gives B, C at index 0. Deleting a current checkpoint at index 0 leaves -1 and no files.
        if (index < 0) null
        else s.copy(
            checkpoints = s.checkpoints.filterIndexed { i, _ -> i != index },
            currentCheckpointIndex = if (index <= s.currentCheckpointIndex) s.currentCheckpointIndex - 1 else s.currentCheckpointIndex
        )
    }

    fun getImagesDir(): File = File(root, "images").apply { mkdirs() }

    /** Writes [files] into the target folder (a new folder named after the project when asked); gives that folder. */
    fun saveProject(config: SaveConfig, files: List<ProjectFile>): Result<File> = runCatching {
        val base = File(config.targetDirPath)
        val dir = if (config.createFolder) File(base, config.projectName.trim().ifBlank { "project" }) else base
        dir.mkdirs()
        // Names with slashes land in subfolders, which parentFile.mkdirs creates.
        files.forEach { file -> File(dir, file.name).apply { parentFile?.mkdirs() }.writeText(file.content) }
        dir
    }.onFailure { AppLogger.e("HtmlCodingStorage", "Saving project failed", it) }

    private suspend fun change(sessionId: String, transform: (HtmlCodingSession) -> HtmlCodingSession?): HtmlCodingSession? {
        // result is set only for the matching session when transform returns non-null, so it stays
        // null for an unknown id or a declined change.
        var result: HtmlCodingSession? = null
        edit { list ->
            list.map { s -> if (s.id == sessionId) (transform(s)?.copy(updatedAt = System.currentTimeMillis())?.also { result = it } ?: s) else s }
        }
        return result
    }

    private suspend fun edit(transform: (List<HtmlCodingSession>) -> List<HtmlCodingSession>) = mutex.withLock {
        withContext(Dispatchers.IO) {
            // The lock is held across the write. If writing throws, _sessions keeps the old list
            // and the exception reaches the caller.
            val list = transform(_sessions.value)
            sessionsFile.writeText(GsonProvider.gson.toJson(list))
            _sessions.value = list
        }
    }
}
