/*
 * Adapts one offset callback to two uses. When kind is 0, it runs a captured callback with no
 * arguments and ignores the offset. Any other kind passes the offset and the captured
 * ZoomableState to GalleryImageViewerLambda.onPanOffset.
 */
package com.brimevo.ui.gallery

import androidx.compose.ui.geometry.Offset
import com.brimevo.ui.shared.ZoomableState

class GalleryVideoPlayerTapLambda(
    private val captured: Any,  // kind 为 0 时是无参回调，否则是 ZoomableState
    private val kind: Int
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) { when (kind) {
        0 -> (captured as () -> Unit).invoke()
        else -> GalleryImageViewerLambda.onPanOffset(captured as ZoomableState, offset)
        }
    }
}
