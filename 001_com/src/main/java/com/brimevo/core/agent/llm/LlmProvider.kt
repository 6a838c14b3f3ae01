package com.brimevo.core.agent.llm

import com.brimevo.core.agent.tool.Tool
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.flow.Flow

/** Streams one chat completion from a provider as normalized [LlmEvent]s. */
interface LlmProvider {
    fun supports(provider: AiProvider): Boolean
    fun chatStream(req: ChatRequest): Flow<LlmEvent>
}

/**
 * One request: the key (with its base URL) and model to use, the conversation, and the tools the
 * model may call when [useTools] is set.
 */
data class ChatRequest(
    val apiKey: ApiKeyConfig,
    val model: AiModel,
    val messages: List<LlmMessage>,
    val tools: List<Tool> = emptyList(),
    val useTools: Boolean = true,
    val temperature: Float = 0.7f,
)

/**
 * A conversation message in the form every provider converts from. An assistant message carries
 * the [toolCalls] it made; a TOOL message answers the call [toolCallId].
 */
data class LlmMessage(
    val role: Role,
    val content: String,
    val images: List<LlmImage> = emptyList(),
    val toolCalls: List<LlmToolCall> = emptyList(),
    val toolCallId: String? = null,
    val name: String? = null,
) {
    enum class Role { SYSTEM, USER, ASSISTANT, TOOL }
}

class LlmImage(val mimeType: String, val bytes: ByteArray)

data class LlmToolCall(
    val id: String,
    val name: String,
    val argumentsJson: String,
    val thoughtSignature: String? = null,
)

/** Finish reasons that [LlmEvent.Done] carries. */
object FinishReason {
    const val STOP = "stop"
    const val TOOL_CALLS = "tool_calls"
    const val LENGTH = "length"
}

sealed class LlmEvent {
    data object Started : LlmEvent()
    data class TextDelta(val delta: String) : LlmEvent()
    data class ThinkingDelta(val delta: String) : LlmEvent()
    data class ToolCallBegin(val id: String, val name: String) : LlmEvent()
    data class ToolCallArgsDelta(val id: String, val argsDelta: String) : LlmEvent()
    /** The call's final arguments; they replace the streamed deltas unless shorter. */
    data class ToolCallEnd(
        val id: String,
        val name: String,
        val argumentsJson: String,
        val thoughtSignature: String? = null,
    ) : LlmEvent()
    data class Done(val finishReason: String?) : LlmEvent()
    /**
     * @property recoverable a retry may succeed (timeouts, server errors)
     * @property limitScope what a rate limit applies to ("key" or "model"), when the server says
     */
    data class Error(
        val message: String,
        val recoverable: Boolean = false,
        val httpCode: Int? = null,
        val retryAfterMs: Long? = null,
        val limitScope: String? = null,
    ) : LlmEvent()
}

/** The providers the agent streams from, one per [AiProvider]. */
object LlmProviders {
    fun forProvider(context: android.content.Context, provider: AiProvider): LlmProvider =
        listOf(OllamaProvider(context), AnthropicProvider(), GeminiProvider())
            .firstOrNull { it.supports(provider) } ?: OpenAiCompatProvider()
}
