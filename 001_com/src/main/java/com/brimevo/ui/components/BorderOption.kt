/*
 * Pairs a border style with the icon and text label used to display it.
 */
package com.brimevo.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

import com.brimevo.data.model.FloatingBorderStyle

data class BorderOption(
    val style: FloatingBorderStyle,
    val icon: ImageVector,
    val label: String
)
