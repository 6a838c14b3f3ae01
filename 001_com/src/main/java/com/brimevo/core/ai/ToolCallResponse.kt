package com.brimevo.core.ai

/**
 * 支持工具调用的聊天响应
 */
data class ToolCallResponse(
    val textContent: String = "",
    val thinking: String = "",
    val toolCalls: List<ToolCallData> = emptyList()
)
