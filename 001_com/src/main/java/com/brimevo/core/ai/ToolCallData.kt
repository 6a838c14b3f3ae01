package com.brimevo.core.ai

/**
 * Tool Calling 数据类
 */

/**
 * 单个工具调用数据（解析后的结构）
 */
data class ToolCallData(
    val id: String,
    val name: String,
    val arguments: Map<String, Any>
)
