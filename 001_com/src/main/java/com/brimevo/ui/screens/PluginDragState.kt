/*
 * Holds Compose-observable state for dragging a plugin row: the dragged item's key (null when
 * nothing is dragged), its pixel offset and the row height in pixels.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class PluginDragState {
    var itemKey by mutableStateOf<String?>(null)
    var offsetPx by mutableFloatStateOf(0f)
    var rowHeightPx by mutableIntStateOf(0)
}
