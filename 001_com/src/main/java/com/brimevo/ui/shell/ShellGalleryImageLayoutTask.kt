/*
 * Sizes a zoomable image from its bitmap: the viewport and the bitmap's pixel width and height go
 * to ZoomableState.fittedContentSize, and that result plus the viewport are handed to
 * zoom.setLayout.
 */
package com.brimevo.ui.shell

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import com.brimevo.ui.shared.ZoomableState
import kotlinx.coroutines.CoroutineScope

/**
 * 按位图尺寸与视口设置缩放布局:
 *   zoom.setLayout(viewportPx, fittedContentSize(bitmap.width, bitmap.height, viewportPx))
 */
internal class ShellGalleryImageLayoutTask(
    private val zoom: ZoomableState,
    private val viewportPx: Size,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        zoom.setLayout(
            viewportPx,
            ZoomableState.fittedContentSize(
                bitmap.width,
                bitmap.height,
                viewportPx,
            ),
        )
    }
}
