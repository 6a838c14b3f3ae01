package com.brimevo.core.ai

/**
 * 工具调用信息（原始格式）
 */
data class ToolCallInfo(
    val id: String,
    val name: String,
    val arguments: String
)
