/*
 * Immutable record pairing a path with a Write, Edit or Delete kind and a Long touchedAt value.
 */
package com.brimevo.ui.agent

data class PendingChange(
    val path: String,
    val kind: Kind,
    val touchedAt: Long,
) {
    enum class Kind { Write, Edit, Delete }
}
