/*
 * Immutable record of one app change, carrying a created flag, the changed field names and a Long
 * changedAt value.
 */
package com.brimevo.ui.agent

data class PendingAppChange(
    val appId: Long,
    val appName: String,
    val appType: String,
    val created: Boolean,
    val changedFields: List<String>,
    val changedAt: Long,
)
