/*
 * Immutable module entry with a String id, unlike the Long ids of the app and category entries.
 */
package com.brimevo.ui.agent

data class ContextModuleItem(
    val id: String,
    val name: String,
    val sourceType: String,
)
