package com.brimevo.core.ai

/** What a rate limit applies to: one model of a key, or the whole key. */
enum class LimitScope { MODEL, KEY }

/**
 * One failed response as key rotation reads it.
 *
 * @property cooldownMs how long the key (or model) rests; null when the response gives no wait
 */
data class RatedFailure(
    val message: String,
    val recoverable: Boolean,
    val httpCode: Int,
    val cooldownMs: Long?,
    val limitScope: LimitScope?
)
