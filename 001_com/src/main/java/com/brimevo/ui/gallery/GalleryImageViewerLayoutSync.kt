package com.brimevo.ui.gallery

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import com.brimevo.ui.shared.ZoomableState
import kotlinx.coroutines.CoroutineScope

/** Pushes viewport and intrinsic image size into [ZoomableState] once the intrinsic size is known. */
class GalleryImageViewerLayoutSync(
    private val intrinsicSizePx: MutableState<Size?>,
    private val zoom: ZoomableState,
    private val viewportPx: Size
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val intrinsic = intrinsicSizePx.value
        // Does nothing while the intrinsic size is null, so setLayout only ever gets a real image
        // size.
        if (intrinsic != null) {
            zoom.setLayout(viewportPx, intrinsic)
        }
    }
}
