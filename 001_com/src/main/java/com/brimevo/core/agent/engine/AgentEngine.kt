package com.brimevo.core.agent.engine

import com.brimevo.core.agent.llm.ChatRequest
import com.brimevo.core.agent.llm.LlmMessage
import com.brimevo.core.agent.llm.LlmProvider
import com.brimevo.core.agent.llm.LlmToolCall
import com.brimevo.core.agent.permission.PermissionRequest
import com.brimevo.core.agent.permission.PermissionResponse
import com.brimevo.core.agent.session.RecordedToolCall
import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.ApiKeyConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Collects a [Flow] with a cancel-on-idle policy.
 *
 * The flow is collected in a child coroutine via [produceIn]; each receive is awaited inside
 * `withTimeoutOrNull(idleTimeoutMs)` — a null result means no event arrived within the idle
 * window, so [onTimeout] fires and the collection ends. On any exit the channel is cancelled,
 * and an upstream failure is rethrown.
 */
internal suspend fun <T> Flow<T>.collectWithIdleTimeout(
    idleTimeoutMs: Long,
    onTimeout: () -> Unit,
    action: suspend (T) -> Unit,
) {
    // withTimeoutOrNull returns null immediately for a zero or negative time, so without this
    // floor every receive would count as idle and the collection would end at once.
    val timeout = idleTimeoutMs.coerceAtLeast(1L)
    coroutineScope {
        val channel = produceIn(this)
        try {
            while (true) {
                // receiveCatching turns a closed channel into a result, so null here can only mean
                // the idle window elapsed.
                val received = withTimeoutOrNull(timeout) { channel.receiveCatching() }
                if (received == null) {
                    onTimeout()
                    break
                }
                if (received.isSuccess) {
                    action(received.getOrThrow())
                    continue
                }
                // Closed: rethrow the upstream failure, or end normally.
                received.exceptionOrNull()?.let { throw it }
                break
            }
        } finally {
            // Cancels the producer coroutine, so coroutineScope can return after an idle timeout
            // or a failed action.
            channel.cancel()
        }
    }
}

/**
 * Runs one agent turn: streams the model's reply, runs the tool calls it makes (asking permission
 * for the tools that change things), feeds their results back, and repeats until the model answers
 * without a tool call or [Input.maxTurns] rounds have run. A recoverable error before any output of
 * a round is retried after a wait.
 */
class AgentEngine(
    private val provider: LlmProvider,
    private val tools: List<Tool>,
    private val askPermission: suspend (PermissionRequest) -> PermissionResponse,
    private val autoApprove: () -> Boolean,
) {
    /**
     * @property messages the conversation so far, system prompt first
     * @property planMode only read-only tools and the [PLAN_MODE_TOOLS] may run
     */
    data class Input(
        val apiKey: ApiKeyConfig,
        val model: AiModel,
        val messages: List<LlmMessage>,
        val ctx: ToolContext,
        val temperature: Float = 0.7f,
        val maxTurns: Int = 24,
        val planMode: Boolean = false,
    )

    fun run(input: Input): Flow<AgentEvent> = channelFlow {
        val messages = input.messages.toMutableList()
        val accText = StringBuilder()
        var toolCount = 0
        for (turn in 1..input.maxTurns) {
            val turnText = StringBuilder()
            val turnThinking = StringBuilder()
            val pending = LinkedHashMap<String, Pair<String, StringBuilder>>()
            val signatures = HashMap<String, String>()
            val finishReason = Ref.ObjectRef<String?>()
            val hardError = Ref.ObjectRef<String?>()
            var attempt = 0
            while (true) {
                val attemptError = Ref.ObjectRef<String?>()
                val retryAfter = Ref.ObjectRef<Long?>()
                val http = Ref.ObjectRef<Int?>()
                val scope = Ref.ObjectRef<String?>()
                val recoverable = Ref.BooleanRef()
                val request = ChatRequest(input.apiKey, input.model, messages, tools.filter { allowed(it, input) }, temperature = input.temperature)
                provider.chatStream(request).collectWithIdleTimeout(IDLE_TIMEOUT_MS, onTimeout = {
                    attemptError.element = "No response for ${IDLE_TIMEOUT_MS / 1000}s"
                    recoverable.element = true
                }) { event ->
                    handleLlmEvent(event, turn, turnText, accText, turnThinking, pending, signatures, finishReason,
                        hardError, attemptError, retryAfter, http, scope, recoverable)
                }
                val error = attemptError.element ?: break
                // Output already shown can't be taken back, so only a round with none is retried.
                if (!recoverable.element || attempt >= MAX_RETRIES || turnText.isNotEmpty() || pending.isNotEmpty()) {
                    hardError.element = error
                    break
                }
                attempt++
                val wait = (retryAfter.element ?: (1_000L shl attempt)).coerceAtMost(MAX_WAIT_MS)
                send(AgentEvent.Retrying(attempt, wait))
                delay(wait)
            }
            hardError.element?.let {
                send(AgentEvent.Error(it))
                return@channelFlow
            }
            val calls = pending.map { (id, p) -> LlmToolCall(id, p.first, p.second.toString(), signatures[id]) }
            messages += LlmMessage(LlmMessage.Role.ASSISTANT, turnText.toString(), toolCalls = calls)
            if (calls.isEmpty()) {
                send(AgentEvent.Finished(accText.toString(), toolCount))
                return@channelFlow
            }
            val raw = calls.associate { it.id to it.argumentsJson }
            val results = if (calls.size > 1 && calls.all { tool(it.name)?.isReadOnly == true }) {
                coroutineScope { runParallelCalls(calls, this@AgentEngine, input, channel, raw) }
            } else {
                calls.map { it to runSequential(it, input, channel, raw) }
            }
            toolCount += results.size
            results.forEach { (call, result) ->
                messages += LlmMessage(LlmMessage.Role.TOOL, result.content, toolCallId = call.id, name = call.name)
            }
        }
        send(AgentEvent.Error("Stopped after ${input.maxTurns} rounds"))
    }

    private fun tool(name: String) = tools.firstOrNull { it.name == name }

    private fun allowed(tool: Tool, input: Input) = !input.planMode || tool.isReadOnly || tool.name in PLAN_MODE_TOOLS

    /** Runs one tool call and reports it finished; a failure becomes an error result for the model. */
    internal suspend fun runSequential(
        call: LlmToolCall,
        input: Input,
        out: SendChannel<AgentEvent>,
        rawArgsById: Map<String, String>,
    ): ToolResult {
        val tool = tool(call.name)
        val args = runCatching { JsonParser.parseString(call.argumentsJson.ifBlank { "{}" }).asJsonObject }.getOrNull()
        val activity = args?.let { a -> tool?.let { runCatching { it.activityDescription(a) }.getOrNull() } }
        val result = when {
            tool == null -> ToolResult.error("Unknown tool: ${call.name}")
            args == null -> ToolResult.error("Arguments of ${call.name} are not a JSON object.")
            !allowed(tool, input) -> ToolResult.error("${call.name} is not available in plan mode. Write the plan and submit it for review.")
            !permitted(tool, args, activity) -> ToolResult.error(DENIED)
            else -> {
                val accumulated = StringBuilder()
                val ctx = input.ctx.copy(progress = { toolProgressCallback(it, call, accumulated, out) })
                try {
                    tool.execute(args, ctx)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ToolResult.error("${call.name} failed: ${e.message ?: e.javaClass.simpleName}")
                }
            }
        }
        out.send(AgentEvent.ToolCallFinished(RecordedToolCall(
            toolCallId = call.id,
            name = call.name,
            argumentsJson = rawArgsById[call.id] ?: call.argumentsJson,
            resultPreview = result.content.take(RESULT_PREVIEW_CHARS),
            ok = !result.isError,
            activity = activity,
            thoughtSignature = call.thoughtSignature,
        )))
        return result
    }

    private suspend fun permitted(tool: Tool, args: JsonObject, activity: String?): Boolean {
        if (tool.isReadOnly || autoApprove()) return true
        val preview = args.entrySet().associate { (k, v) ->
            k to (if (v.isJsonPrimitive) v.asString else v.toString()).take(200)
        }
        return askPermission(PermissionRequest(tool.name, activity, preview)) != PermissionResponse.Deny
    }

    companion object {
        const val DENIED = "The user denied this tool call."
        /** Tools that run in plan mode although they write: the plan itself and questions. */
        val PLAN_MODE_TOOLS = setOf("SubmitPlan", "TodoWrite", "AskUser")
        private const val IDLE_TIMEOUT_MS = 120_000L
        private const val MAX_RETRIES = 3
        private const val MAX_WAIT_MS = 60_000L
        private const val RESULT_PREVIEW_CHARS = 4_000
    }
}
