/*
 * Immutable data for one contact row: icon, label, value, action and shape index.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ContactEntry(
    val icon: ImageVector,
    val label: String,
    val value: String,
    val action: ContactAction,
    val shapeIndex: Int,
)
