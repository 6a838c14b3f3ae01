package com.brimevo.core.agent.session

/**
 * A single tool call as it appears in the conversation transcript.
 */
data class RecordedToolCall(
    val toolCallId: String,
    val name: String,
    val argumentsJson: String,
    val resultPreview: String,
    val ok: Boolean,
    val activity: String? = null,
    /** 工具调用附带的思考签名；没有时为 null。 */
    val thoughtSignature: String? = null,
) {
    /**
     * Compare stored values against this constant to tell an unfinished call from one with a real
     * result.
     */
    companion object {
        /** 占位：表示持久化时该工具调用仍在执行中/未出结果。 */
        const val RUNNING_SENTINEL = "__running__"
    }
}
