package com.brimevo.core.agent.session

/** A discrete reasoning snippet. */
data class ThinkingSegmentData(
    val id: String,
    val content: String,
    val durationMs: Long? = null,
)
