/*
 * Immutable app entry holding a numeric id, name and type, plus a categoryId that defaults to
 * null.
 */
package com.brimevo.ui.agent

data class ContextAppItem(
    val id: Long,
    val name: String,
    val appType: String,
    val categoryId: Long? = null,
)
