/*
 * Runs one agent turn at a time for the whole process. startTurn launches a coroutine that builds
 * the prompt from the stored session, runs AgentEngine and routes its events into a
 * TurnAccumulator, whose draft persistEvent saves to the SessionStore and publishes as snapshot.
 * While a turn runs, the engine's permission and choice questions wait in StateFlows and are
 * resumed by respondPermission and respondChoice through CompletableDeferreds. cancelTurn cancels
 * the job and any pending answers, then saves the partial draft once the job has finished. compact
 * replaces older messages with a model-written summary.
 */
package com.brimevo.core.agent.runtime

import android.content.Context
import com.brimevo.core.agent.engine.AgentEngine
import com.brimevo.core.agent.engine.AgentEvent
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.core.agent.llm.ChatRequest
import com.brimevo.core.agent.llm.LlmEvent
import com.brimevo.core.agent.llm.LlmImage
import com.brimevo.core.agent.llm.LlmMessage
import com.brimevo.core.agent.llm.LlmProviders
import com.brimevo.core.agent.llm.LlmToolCall
import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.core.agent.permission.ChoiceResponse
import com.brimevo.core.agent.permission.PermissionRequest
import com.brimevo.core.agent.permission.PermissionResponse
import com.brimevo.core.agent.session.AgentMessage
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.core.agent.session.RecordedToolCall
import com.brimevo.core.agent.session.SessionStore
import com.brimevo.core.agent.todo.TodoManager
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.builtin.AskUserTool
import com.brimevo.core.agent.tool.builtin.ClearAppCacheTool
import com.brimevo.core.agent.tool.builtin.CreateAppTool
import com.brimevo.core.agent.tool.builtin.DeleteAppTool
import com.brimevo.core.agent.tool.builtin.DeleteFileTool
import com.brimevo.core.agent.tool.builtin.EditFileTool
import com.brimevo.core.agent.tool.builtin.ListAppsTool
import com.brimevo.core.agent.tool.builtin.ListFilesTool
import com.brimevo.core.agent.tool.builtin.ReadFileTool
import com.brimevo.core.agent.tool.builtin.SubmitPlanTool
import com.brimevo.core.agent.tool.builtin.TodoWriteTool
import com.brimevo.core.agent.tool.builtin.UpdateAppTool
import com.brimevo.core.agent.tool.builtin.WriteFileTool
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.repository.WebAppRepository
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The agent's runtime, one per process so a turn keeps running while the screen is away: it runs a
 * session's turn through [AgentEngine], saves the streamed reply as a draft message, and holds the
 * questions (permission, choices) a running turn waits on.
 */
class AgentService private constructor(private val context: Context) {

    /**
     * SupervisorJob keeps one failed turn from cancelling the scope and every later turn launched
     * in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val files = ProjectFileManager(context)
    val store = SessionStore(context, files)
    private val repository = WebAppRepository(AppDatabase.getInstance(context).webAppDao())

    /**
     * There is no replay; up to 256 events buffer for slow collectors before emit suspends.
     */
    internal val _events = MutableSharedFlow<AgentEvent>(extraBufferCapacity = 256)
    val events: SharedFlow<AgentEvent> = _events.asSharedFlow()

    /** The running (or last) turn: its session and the assistant message it is writing. */
    data class TurnSnapshot(val sessionId: String, val isRunning: Boolean, val draftMessage: AgentMessage?)

    /**
     * Null until the first turn starts; after a turn ends it keeps that session id with isRunning
     * false and no draft.
     */
    private val _snapshot = MutableStateFlow<TurnSnapshot?>(null)
    val snapshot: StateFlow<TurnSnapshot?> = _snapshot.asStateFlow()

    private val _permission = MutableStateFlow<PermissionRequest?>(null)
    val permissionRequests: StateFlow<PermissionRequest?> = _permission.asStateFlow()
    /**
     * The answer the pending permission question waits on; null when none is pending, so a late
     * respondPermission does nothing.
     */
    private var permissionReply: CompletableDeferred<PermissionResponse>? = null
    /**
     * Tool names answered with AlwaysAllow, kept in memory for the life of this instance and
     * checked before any dialog is shown.
     */
    private val alwaysAllowed = ConcurrentHashMap.newKeySet<String>()

    private val _choice = MutableStateFlow<ChoiceRequest?>(null)
    val choiceRequests: StateFlow<ChoiceRequest?> = _choice.asStateFlow()
    private var choiceReply: CompletableDeferred<ChoiceResponse>? = null

    /** Tools that change things run without asking. */
    @Volatile
    var autoApprove = false

    private val todoManagers = ConcurrentHashMap<String, TodoManager>()
    fun todos(sessionId: String): TodoManager = todoManagers.getOrPut(sessionId) { TodoManager() }

    private var job: Job? = null
    /**
     * The session id and accumulator of the turn that currently owns the draft; cancelTurn needs
     * it to save what was written.
     */
    private var running: Pair<String, TurnAccumulator>? = null

    val isRunning: Boolean get() = job?.isActive == true

    /**
     * Answers the session's last user message: stops a turn still running, then streams the reply
     * of [model] through [apiKey] into the session.
     */
    fun startTurn(sessionId: String, apiKey: ApiKeyConfig, model: AiModel, planMode: Boolean): Job {
        // Read before launching, so the new coroutine gets the turn it replaces even after job and
        // running are overwritten.
        val prevJob = job
        val prev = running
        val acc = TurnAccumulator()
        val newJob = scope.launch {
            // Runs before this turn claims running, so the previous turn's job and accumulator are
            // handed on before they are replaced.
            CancelPreviousTurnCoroutine(prevJob, store, prev?.first, prev?.second, this@AgentService).invoke(this)
            running = sessionId to acc
            // The first snapshot carries an empty draft, so the turn shows as started before any
            // event arrives.
            _snapshot.value = TurnSnapshot(sessionId, true, acc.toMessage())
            try {
                // A session missing from the store ends the turn at once; the finally below still
                // resets the snapshot.
                val session = store.get(sessionId) ?: return@launch
                val ctx = ToolContext(
                    androidContext = context,
                    sessionId = sessionId,
                    files = files,
                    appRepository = repository,
                    todos = todos(sessionId),
                    emit = { PersistEventCollector(this@AgentService, store, this, sessionId, acc).emit(it) },
                    askUser = ::askUser,
                )
                // The approval lambda reads autoApprove each time it is called, so switching it
                // mid-turn affects the next tool call.
                val engine = AgentEngine(LlmProviders.forProvider(context, apiKey.provider), TOOLS, ::askPermission) { autoApprove }
                val input = AgentEngine.Input(apiKey, model, buildMessages(session, planMode), ctx,
                    session.config.temperature, session.config.maxTurns, planMode)
                val collector = PersistEventCollector(this@AgentService, store, this, sessionId, acc)
                try {
                    engine.run(input).collect(collector)
                } catch (e: CancellationException) {
                    // Rethrown so cancellation ends the coroutine instead of being reported as an
                    // Error event.
                    throw e
                } catch (e: Exception) {
                    // Any other failure becomes an Error event carrying its message, or the
                    // exception's class name when there is none.
                    collector.emit(AgentEvent.Error(e.message ?: e.javaClass.simpleName))
                }
            } finally {
                // Identity check: a newer turn may already own running, and clearing it would lose
                // that turn's accumulator.
                if (running?.second === acc) running = null
                _snapshot.value = TurnSnapshot(sessionId, false, null)
            }
        }
        job = newJob
        return newJob
    }

    /** Stops the running turn and keeps what it wrote, marked as stopped. */
    fun cancelTurn() {
        // Does nothing unless both a job and its running turn exist.
        val j = job ?: return
        val r = running ?: return
        j.cancel()
        // Cancelling the pending answers wakes a turn that waits on a dialog, and the finally
        // blocks in askPermission and askUser then clear the dialog state.
        permissionReply?.cancel()
        choiceReply?.cancel()
        scope.launch {
            // join waits until the turn's own finally has run, so the aborted draft is saved after
            // the last collected event has been folded in.
            j.join()
            PersistAbortedTurnCoroutine(this@AgentService, store, r.first, r.second).invoke(this)
        }
    }

    fun respondPermission(response: PermissionResponse) {
        // complete on an already answered deferred has no effect, so only the first answer counts.
        permissionReply?.complete(response)
    }

    fun respondChoice(response: ChoiceResponse) {
        choiceReply?.complete(response)
    }

    private suspend fun askPermission(request: PermissionRequest): PermissionResponse {
        // A tool once answered with AlwaysAllow is allowed without showing the dialog.
        if (request.toolName in alwaysAllowed) return PermissionResponse.Allow
        val reply = CompletableDeferred<PermissionResponse>()
        permissionReply = reply
        _permission.value = request
        try {
            // AlwaysAllow goes back to the engine unchanged and also adds the tool name to the
            // remembered set.
            return reply.await().also { if (it == PermissionResponse.AlwaysAllow) alwaysAllowed += request.toolName }
        } finally {
            // Runs whether the question was answered or cancelled, so the request and its deferred
            // are cleared either way.
            _permission.value = null
            permissionReply = null
        }
    }

    private suspend fun askUser(request: ChoiceRequest): ChoiceResponse {
        val reply = CompletableDeferred<ChoiceResponse>()
        choiceReply = reply
        _choice.value = request
        try {
            return reply.await()
        } finally {
            _choice.value = null
            choiceReply = null
        }
    }

    /**
     * Saves the draft: at once when the event changes the message's structure or ends the turn,
     * at most every [PERSIST_INTERVAL_MS] while text streams.
     */
    internal suspend fun persistEvent(store: SessionStore, sessionId: String, acc: TurnAccumulator, event: AgentEvent) {
        // apply runs first, so the snapshot and any saved draft both include this event.
        val structural = acc.apply(event)
        val draft = acc.toMessage()
        _snapshot.value = TurnSnapshot(sessionId, true, draft)
        if (event is AgentEvent.PlanSubmitted) {
            // Records the plan by its file name: a path like plans/login.md gives login.
            store.recordPlan(sessionId, event.path.substringAfterLast('/').removeSuffix(".md"))
        }
        // lastPersistAt starts at 0, so the first text delta saves at once. With a save at 1,000
        // ms, a delta at 1,500 ms is skipped and one at 1,800 ms saves, since 800 ms have passed.
        val now = System.currentTimeMillis()
        if (event is AgentEvent.Finished || event is AgentEvent.Error) {
            // A Finished or Error event saves the final message, however recent the last save was.
            store.finalizeDraft(sessionId, draft)
        } else if (structural || now - acc.lastPersistAt >= PERSIST_INTERVAL_MS) {
            acc.lastPersistAt = now
            store.upsertAssistantDraft(sessionId, draft)
        }
    }

    internal suspend fun persistAbortedTurn(store: SessionStore, sessionId: String, acc: TurnAccumulator) {
        // Marked before the message is built, so the text ends with the aborted hint and calls
        // still running show as stopped.
        acc.markAborted()
        store.finalizeDraft(sessionId, acc.toMessage())
    }

    /** The system prompt, then the session's messages in the form every provider converts from. */
    suspend fun buildMessages(session: AgentSession, planMode: Boolean): List<LlmMessage> {
        val system = buildString {
            append(SYSTEM_PROMPT)
            if (planMode) append("\n\n").append(PLAN_MODE_PROMPT)
            // Blank rules are dropped; the section appears only when at least one rule is left.
            session.config.customRules.filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }?.let { rules ->
                append("\n\nThe user's rules:\n").append(rules.joinToString("\n") { "- $it" })
            }
            // Attached app ids that the repository returns null for are skipped.
            val apps = session.config.contextAppIdsSafe.mapNotNull { repository.getWebApp(it) }
            if (apps.isNotEmpty()) {
                append("\n\nApps the user attached as context:\n")
                append(apps.joinToString("\n") { "- ${it.id}: ${it.name} [${it.appType}] ${it.url}".trimEnd() })
            }
            val list = files.listAll(session.id)
            if (list.isNotEmpty()) {
                append("\n\nFiles in the project folder:\n")
                // At most the first 200 files are listed; the rest are left out of the prompt.
                append(list.take(200).joinToString("\n") { "- ${it.relativePath}" })
            }
        }
        val out = mutableListOf(LlmMessage(LlmMessage.Role.SYSTEM, system))
        // The result is -1 when the session has no user message, and then no message gets images.
        val lastUser = session.messages.indexOfLast { it.role == AgentMessage.Role.USER }
        session.messages.forEachIndexed { index, m ->
            when (m.role) {
                AgentMessage.Role.SYSTEM -> out += LlmMessage(LlmMessage.Role.SYSTEM, m.content)
                // Only the last user message sends its images; earlier ones go as text only.
                AgentMessage.Role.USER -> out += userMessage(session.id, m, withImages = index == lastUser)
                AgentMessage.Role.ASSISTANT -> {
                    // Calls still marked running are left out both as calls and as tool results,
                    // so each call sent has a matching result.
                    val done = m.toolCalls.filter { it.resultPreview != RecordedToolCall.RUNNING_SENTINEL }
                    out += LlmMessage(LlmMessage.Role.ASSISTANT, m.content.replace(AgentMessage.MARKER, "").trim(),
                        toolCalls = done.map { LlmToolCall(it.toolCallId, it.name, it.argumentsJson, it.thoughtSignature) })
                    // Each finished call is followed by a TOOL message holding its result preview
                    // and call id.
                    done.forEach { out += LlmMessage(LlmMessage.Role.TOOL, it.resultPreview, toolCallId = it.toolCallId, name = it.name) }
                }
            }
        }
        return out
    }

    private fun userMessage(sessionId: String, m: AgentMessage, withImages: Boolean): LlmMessage {
        val text = buildString {
            append(m.content)
            // Each mentioned file that can be read is inlined in a file tag, cut to its first
            // 20,000 chars; unreadable ones are skipped.
            m.mentionedFiles.forEach { path ->
                files.readText(sessionId, path)?.let { append("\n\n<file path=\"$path\">\n").append(it.take(20_000)).append("\n</file>") }
            }
            // Non-image attachments are only named with their size; their content is not sent.
            val attached = m.userAttachmentsSafe.filterNot { it.isImage }
            if (attached.isNotEmpty()) {
                append("\n\nAttached: ").append(attached.joinToString { "${it.path} (${it.sizeBytes} bytes)" })
            }
        }
        // An image must resolve to an existing file of at most MAX_IMAGE_BYTES; its MIME type
        // falls back to image/png.
        val images = if (!withImages) emptyList() else m.userAttachmentsSafe.filter { it.isImage }.mapNotNull { att ->
            files.resolve(sessionId, att.path)?.takeIf { it.isFile && it.length() <= MAX_IMAGE_BYTES }
                ?.let { LlmImage(att.mimeType ?: "image/png", it.readBytes()) }
        }
        return LlmMessage(LlmMessage.Role.USER, text, images = images)
    }

    /** Rough size of the session in tokens (four characters each), for automatic compaction. */
    fun estimateTokens(session: AgentSession): Int =
        session.messages.sumOf { m -> m.content.length + m.toolCalls.sumOf { it.argumentsJson.length + it.resultPreview.length } } / 4

    /**
     * Example: 400,000 characters estimate 100,000 tokens, which is above the 96,000 limit.
     */
    fun needsCompaction(session: AgentSession): Boolean = estimateTokens(session) > AUTO_COMPACT_TOKENS

    /**
     * Replaces the messages before the last user message with one system message summarising them,
     * written by [model]; false when there is too little to compact or the model wrote nothing.
     */
    suspend fun compact(sessionId: String, apiKey: ApiKeyConfig, model: AiModel): Boolean {
        val session = store.get(sessionId) ?: return false
        // Everything before the last user message is summarised. With no user message the index is
        // -1, coerced to 0, so nothing counts as old.
        val keepFrom = session.messages.indexOfLast { it.role == AgentMessage.Role.USER }.coerceAtLeast(0)
        val old = session.messages.take(keepFrom)
        if (old.size < MIN_COMPACT_MESSAGES) return false
        // Tool arguments and results are cut to 300 chars each, and takeLast keeps the newest
        // 200,000 chars of the transcript.
        val transcript = old.joinToString("\n\n") { m ->
            val calls = m.toolCalls.joinToString("") { "\n[tool ${it.name} ${it.argumentsJson.take(300)} -> ${it.resultPreview.take(300)}]" }
            "${m.role}: ${m.content.replace(AgentMessage.MARKER, "")}$calls"
        }.takeLast(MAX_COMPACT_INPUT)
        // A blank summary returns false before anything is replaced.
        val summary = complete(apiKey, model, COMPACT_PROMPT, transcript).trim().ifEmpty { return false }
        // The session becomes one SYSTEM summary message, followed by the last user message and
        // everything after it.
        store.replaceMessages(sessionId, listOf(AgentMessage(AgentMessage.Role.SYSTEM, SUMMARY_PREFIX + summary)) + session.messages.drop(keepFrom))
        return true
    }

    /** One reply of [model] to [system] and [user], without tools; an error ends it with what came so far. */
    suspend fun complete(apiKey: ApiKeyConfig, model: AiModel, system: String, user: String): String {
        val text = StringBuilder()
        val request = ChatRequest(apiKey, model, listOf(LlmMessage(LlmMessage.Role.SYSTEM, system), LlmMessage(LlmMessage.Role.USER, user)), useTools = false)
        // Every event other than TextDelta is ignored, so the result is the text deltas joined in
        // order.
        LlmProviders.forProvider(context, apiKey.provider).chatStream(request).collect { if (it is LlmEvent.TextDelta) text.append(it.delta) }
        return text.toString()
    }

    companion object {
        private const val PERSIST_INTERVAL_MS = 800L
        private const val AUTO_COMPACT_TOKENS = 96_000
        private const val MIN_COMPACT_MESSAGES = 4
        private const val MAX_COMPACT_INPUT = 200_000
        const val SUMMARY_PREFIX = "Summary of the earlier conversation:\n"
        private val COMPACT_PROMPT = """
            Summarise this conversation between a user and a coding agent for the agent to continue
            from: the user's goals and rules, decisions made, files written and their purpose, and
            what is still open. Be concise; use short bullet points.
        """.trimIndent()
        private const val MAX_IMAGE_BYTES = 5L * 1024 * 1024

        /**
         * One tool list, shared by every engine this service creates.
         */
        val TOOLS = listOf(
            ListFilesTool(), ReadFileTool(), WriteFileTool(), EditFileTool(), DeleteFileTool(), TodoWriteTool(),
            AskUserTool(), SubmitPlanTool(), ListAppsTool(), CreateAppTool(), UpdateAppTool(), DeleteAppTool(),
            ClearAppCacheTool(),
        )

        private val SYSTEM_PROMPT = """
            You are the agent of an Android app that turns websites and web projects into apps.
            You build what the user asks for in this session's project folder with the file tools
            (HTML, CSS and JavaScript that run offline in a WebView, index.html as the entry), and
            manage the user's apps with the app tools. Keep answers short; say what you changed.
            The user can save the project as an app from the screen, or you can create it.
            A browser module is saved from the screen too: a userscript (name.user.js), a Chrome
            extension folder (manifest.json), or a folder with module.json ({"name", "matches"}) and
            its main.js or style.css.
        """.trimIndent()

        private val PLAN_MODE_PROMPT = """
            Plan mode is on: don't change files or apps. Read what you need, then write a step-by-step
            plan and submit it with SubmitPlan for the user's review.
        """.trimIndent()

        @Volatile
        private var instance: AgentService? = null

        /**
         * Double-checked locking keeps the application context, so the singleton holds no
         * Activity.
         */
        fun get(context: Context): AgentService =
            instance ?: synchronized(this) { instance ?: AgentService(context.applicationContext).also { instance = it } }
    }
}
