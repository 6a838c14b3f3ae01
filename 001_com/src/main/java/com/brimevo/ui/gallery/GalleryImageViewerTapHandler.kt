package com.brimevo.ui.gallery

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.brimevo.ui.shared.ZoomableState

/** Pointer input: double-tap toggles zoom around the tapped point; a single tap goes to [onTap]. */
class GalleryImageViewerTapHandler(
    private val zoom: ZoomableState,
    private val onTap: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The tap position is in this node's local pixels and is used as the zoom pivot.
        detectTapGestures(onDoubleTap = { position ->
            zoom.toggleZoom(position)
        }, onTap = { onTap() })
    }
}
