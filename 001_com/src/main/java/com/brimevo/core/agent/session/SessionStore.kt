/*
 * Persists agent sessions in one Preferences DataStore: the whole session list as a single JSON
 * string, plus the current session id and an auto-approve flag. Reads go through flows that run
 * the stored JSON through decode, which replaces null lists left by Gson with empty ones and
 * caches the last decoded result. Every write happens inside edit: decode the stored list, change
 * it, re-encode it and write it back, so each change applies to the latest stored state. Most
 * per-session changes go through mutate, which also stamps updatedAt; create, delete and clearAll
 * also create or remove session directories through ProjectFileManager.
 */
package com.brimevo.core.agent.session

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.util.GsonProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// =====================================================================
// DataStore — separate prefs file for agent sessions
// =====================================================================

private val Context.aicodingStore: DataStore<Preferences> by preferencesDataStore(name = "aicoding_sessions_v1")


/**
 * 会话持久化：基于 Jetpack DataStore (Preferences) 的 JSON 序列化存储。
 *
 * - 整个会话列表以 JSON 存在单个 key 中
 * - 修改统一在 `edit { ... }` 中完成：读出 → 修改 → 写回
 */
class SessionStore(
    private val context: Context,
    private val files: ProjectFileManager,
) {
    private val gson: Gson = GsonProvider.gson

    // The flow decodes again whenever any key in the store changes, including the current id or
    // auto-approve. The decode cache makes that cheap when the sessions JSON itself is unchanged.
    val sessionsFlow: Flow<List<AgentSession>> =
        context.aicodingStore.data.map { prefs -> decode(prefs[KEY_SESSIONS]) }

    val currentSessionIdFlow: Flow<String?> =
        context.aicodingStore.data.map { prefs -> prefs[KEY_CURRENT] }

    /**
     * 缓存上次 raw→decoded 映射（单条目，仅缓存非空结果），命中时直接复用，避免重复解析 JSON。
     */
    private val lastDecodeCache = HashMap<String, List<AgentSession>>()

    private fun decode(raw: String?): List<AgentSession> {
        if (raw.isNullOrBlank()) return emptyList()
        // The cache is keyed by the raw JSON string, and a hit returns the previously decoded list
        // instance. It never holds more than one entry, because it is cleared before each store.
        synchronized(lastDecodeCache) { lastDecodeCache[raw] }?.let { return it }
        // Any exception during parsing or normalizing is swallowed, and decode yields an empty
        // list.
        val decoded = runCatching<List<AgentSession>> {
            val list: List<AgentSession> = gson.fromJson(raw, object : TypeToken<List<AgentSession>>() {}.type)
            list.map { normalize(it) }
        }.getOrDefault(emptyList())
        synchronized(lastDecodeCache) {
            lastDecodeCache.clear()
            // Empty results are not cached, so "[]" or an unparsable string is parsed again on
            // every read. The old entry is still dropped.
            if (decoded.isNotEmpty()) lastDecodeCache[raw] = decoded
        }
        return decoded
    }

    /**
     * 仅供测试：暴露私有 [decode] 方法。
     */
    fun decodeForTest(raw: String): List<AgentSession> = decode(raw)

    /**
     * 规范化 session：确保所有列表字段非 null。
     * Gson 用 `Unsafe.allocateInstance()` 绕过 Kotlin 构造函数，
     * 旧 JSON 缺少的字段会被置为 null（真 null，非默认值）。
     */
    private fun normalize(session: AgentSession): AgentSession {
        // Older JSON that lacks a list field decodes it as a real null. For example, a session
        // saved before builtApks existed comes out here with builtApks set to emptyList.
        val safeConfig = session.config.copy(
            contextAppIds = session.config.contextAppIdsSafe,
            contextModuleIds = session.config.contextModuleIdsSafe,
            builtApks = session.config.builtApksSafe,
            customRules = session.config.customRules ?: emptyList()
        )
        // Every message is copied with its six list fields forced non-null, so callers can iterate
        // them without null checks.
        val safeMessages = session.messages.map { msg ->
            msg.copy(
                userAttachments = msg.userAttachmentsSafe,
                thinkingSegments = msg.thinkingSegmentsSafe,
                toolCalls = msg.toolCalls ?: emptyList(),
                producedFiles = msg.producedFiles ?: emptyList(),
                attachments = msg.attachments ?: emptyList(),
                mentionedFiles = msg.mentionedFiles ?: emptyList()
            )
        }
        return session.copy(
            config = safeConfig,
            messages = safeMessages,
            planSlugs = session.planSlugs ?: emptyList()
        )
    }

    // Reads one snapshot of the list and returns null when no session has this id.
    suspend fun get(id: String): AgentSession? =
        sessionsFlow.first().firstOrNull { it.id == id }

    suspend fun create(title: String = ""): AgentSession {
        val session = AgentSession(title = title)
        context.aicodingStore.edit { prefs ->
            val list = decode(prefs[KEY_SESSIONS]).toMutableList()
            // Inserting at index 0 keeps the stored list newest-first. The same edit makes the new
            // session current.
            list.add(0, session)
            prefs[KEY_SESSIONS] = gson.toJson(list)
            prefs[KEY_CURRENT] = session.id
        }
        // 立刻确保 session 目录存在
        files.getSessionRoot(session.id)
        return session
    }

    suspend fun delete(id: String) {
        context.aicodingStore.edit { prefs ->
            val list = decode(prefs[KEY_SESSIONS]).filter { it.id != id }
            prefs[KEY_SESSIONS] = gson.toJson(list)
            if (prefs[KEY_CURRENT] == id) prefs.remove(KEY_CURRENT)
        }
        // The directory is removed only after the edit returns, so an edit that throws leaves the
        // files in place.
        files.deleteSession(id)
    }

    // The id is not checked against the stored sessions.
    suspend fun setCurrent(id: String) {
        context.aicodingStore.edit { prefs ->
            prefs[KEY_CURRENT] = id
        }
    }

    /** 重命名会话，并清除自动起名标记。 */
    suspend fun rename(id: String, newTitle: String): AgentSession? {
        // Clearing titleAutoGenerated makes later setAutoTitle calls leave the user's title alone.
        return mutate(id) { it.copy(title = newTitle, titleAutoGenerated = false) }
    }

    suspend fun updateConfig(id: String, config: SessionConfig): AgentSession? {
        return mutate(id) { it.copy(config = config) }
    }

    /** 仅当 `titleAutoGenerated == true` 才写入标题。 */
    suspend fun setAutoTitle(id: String, newTitle: String): AgentSession? {
        // Even when the title is kept, mutate still moves updatedAt forward.
        return mutate(id) { s ->
            if (!s.titleAutoGenerated) s
            else s.copy(title = newTitle)
        }
    }

    /**
     * 追加一条消息。
     */
    suspend fun appendMessage(id: String, message: AgentMessage): AgentSession? {
        // Stays null when the id is not found, so the caller gets null and nothing is written.
        var out: AgentSession? = null
        context.aicodingStore.edit { prefs ->
            val list = decode(prefs[KEY_SESSIONS]).toMutableList()
            val idx = list.indexOfFirst { it.id == id }
            if (idx < 0) return@edit
            val s = list[idx]
            // The 40-character cut happens before trimming. A message starting with five spaces
            // therefore yields at most 35 visible characters.
            val nextTitleHint = if (s.title.isBlank() && message.role == AgentMessage.Role.USER) {
                // 没有标题时，用首条用户消息的前 40 字作为初始标题
                message.content.take(40).trim()
            } else s.title
            val updated = s.copy(
                messages = s.messages + message,
                title = nextTitleHint,
                updatedAt = System.currentTimeMillis()
            )
            list[idx] = updated
            prefs[KEY_SESSIONS] = gson.toJson(list)
            out = updated
        }
        return out
    }

    /**
     * 流式生成中的 patch：替换最后一条同 id 的消息，找不到则追加。
     */
    suspend fun upsertAssistantDraft(id: String, message: AgentMessage): AgentSession? {
        // Searching from the end finds the newest copy of the draft. Replacing it in place keeps
        // its position while it streams, and an unknown message id is appended at the end.
        return mutate(id) { s ->
            val list = s.messages.toMutableList()
            val idx = list.indexOfLast { it.id == message.id }
            if (idx >= 0) {
                list[idx] = message
            } else {
                list.add(message)
            }
            s.copy(messages = list)
        }
    }

    /**
     * 生成结束：确认更新草稿。与 upsertAssistantDraft 行为相同。
     */
    suspend fun finalizeDraft(id: String, message: AgentMessage): AgentSession? =
        upsertAssistantDraft(id, message)

    /** 移除最后一条 id 为 [draftMessageId] 的消息。 */
    suspend fun dropDraft(sessionId: String, draftMessageId: String): AgentSession? {
        return mutate(sessionId) { s ->
            val list = s.messages.toMutableList()
            val idx = list.indexOfLast { it.id == draftMessageId }
            // With no matching message the list is unchanged, but mutate still updates updatedAt.
            if (idx >= 0) list.removeAt(idx)
            s.copy(messages = list)
        }
    }

    /** 截断到 [messageId] 处；[keep] 为 true 时保留该消息本身。 */
    suspend fun truncateAt(id: String, messageId: String, keep: Boolean): AgentSession? {
        // With messages [a, b, c] and messageId b (index 1), keep = true gives take(2) = [a, b]
        // and keep = false gives [a]. An unknown id leaves the messages as they are.
        return mutate(id) { s ->
            val idx = s.messages.indexOfFirst { it.id == messageId }
            if (idx < 0) return@mutate s
            val cut = if (keep) idx + 1 else idx
            s.copy(messages = s.messages.take(cut))
        }
    }

    /**
     * 全量替换 messages 列表。
     */
    suspend fun replaceMessages(id: String, messages: List<AgentMessage>): AgentSession? {
        return mutate(id) { it.copy(messages = messages) }
    }

    suspend fun pin(id: String, pinned: Boolean): AgentSession? {
        return mutate(id) { it.copy(isPinned = pinned) }
    }

    /**
     * 记录任务写入的 plan slug（去重）。
     */
    suspend fun recordPlan(sessionId: String, planSlug: String): AgentSession? {
        // The set conversion keeps first-seen order, so recording a slug that is already present
        // does not move it. It also collapses any duplicates already stored.
        return mutate(sessionId) { s ->
            s.copy(planSlugs = (s.planSlugs + planSlug).toMutableSet().toList())
        }
    }

    suspend fun clearAll() {
        // Session ids come from a snapshot taken before the edit, and their directories are
        // deleted first. The auto-approve key is not touched.
        val sessions = sessionsFlow.first()
        sessions.map { it.id }.forEach { files.deleteSession(it) }
        context.aicodingStore.edit { prefs ->
            prefs.remove(KEY_SESSIONS)
            prefs.remove(KEY_CURRENT)
        }
    }

    /**
     * 内部通用 mutate：读出 → 修改 → 写回，封装 edit 包装。
     * 找不到 id 时不做修改并返回 null。
     *
     * 始终设置 [AgentSession.updatedAt] = now。
     */
    private suspend fun mutate(id: String, block: (AgentSession) -> AgentSession): AgentSession? {
        // block runs inside the DataStore transaction, so it must not suspend. Its result leaves
        // the lambda through out.
        var out: AgentSession? = null
        context.aicodingStore.edit { prefs ->
            val list = decode(prefs[KEY_SESSIONS]).toMutableList()
            val idx = list.indexOfFirst { it.id == id }
            if (idx < 0) return@edit
            // updatedAt is applied after block, so any updatedAt that block sets is overwritten.
            val updated = block(list[idx]).copy(updatedAt = System.currentTimeMillis())
            list[idx] = updated
            prefs[KEY_SESSIONS] = gson.toJson(list)
            out = updated
        }
        return out
    }

    /** Tools that change things run without asking (the composer's Auto/Manual switch). */
    val autoApproveFlow: Flow<Boolean> = context.aicodingStore.data.map { it[KEY_AUTO_APPROVE] ?: false }

    // autoApproveFlow reads false until this has been called once.
    suspend fun setAutoApprove(enabled: Boolean) {
        context.aicodingStore.edit { it[KEY_AUTO_APPROVE] = enabled }
    }

    // These key names are what is stored on disk, so renaming one makes previously saved values
    // unreachable.
    companion object {
        private val KEY_AUTO_APPROVE = booleanPreferencesKey("auto_approve_v1")

        private val KEY_SESSIONS = stringPreferencesKey("sessions_v1")
        private val KEY_CURRENT = stringPreferencesKey("current_v1")
    }
}
