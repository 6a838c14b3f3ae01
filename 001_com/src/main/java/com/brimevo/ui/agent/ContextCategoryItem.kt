/*
 * Immutable category entry holding a numeric id, a name and an icon string.
 */
package com.brimevo.ui.agent

data class ContextCategoryItem(
    val id: Long,
    val name: String,
    val icon: String,
)
