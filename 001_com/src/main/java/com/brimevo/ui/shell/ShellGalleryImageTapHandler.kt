/*
 * Hooks double taps on an image to ZoomableState.toggleZoom, passing the tap position;
 * detectTapGestures keeps listening inside the pointer input scope until that scope is cancelled.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.brimevo.ui.shared.ZoomableState

/**
 * 双击切换缩放:
 *   detectTapGestures(onDoubleTap = { tap -> zoom.toggleZoom(tap) })
 */
internal class ShellGalleryImageTapHandler(
    private val zoom: ZoomableState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onDoubleTap = { tap -> zoom.toggleZoom(tap) })
    }
}
