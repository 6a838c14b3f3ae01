/*
 * Flips a shared boolean on each single tap over the player so its controls show or hide.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer input: single tap toggles player chrome visibility. */
class GalleryPlayerControlsTapHandler(private val showControls: MutableState<Boolean>) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Only onTap is given, so each tap fires at once without waiting out a double-tap window;
        // two quick taps toggle twice.
        detectTapGestures(onTap = {
            showControls.value = !showControls.value
        })
    }
}
