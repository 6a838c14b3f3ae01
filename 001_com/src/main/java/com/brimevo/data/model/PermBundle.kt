package com.brimevo.data.model

/**
 * Permission group with optional primary; callbacks read and set one named permission's state.
 */
private data class PermBundle(
    val primary: String?,
    val members: Set<String>,
    val isOn: (String) -> Boolean,
    val set: (String, Boolean) -> Unit
)
