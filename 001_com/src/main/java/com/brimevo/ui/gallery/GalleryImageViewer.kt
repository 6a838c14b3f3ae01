/*
 * Shows one gallery image fitted to its box, with pinch zoom and pan. A ZoomableState per item id
 * holds scale and offset. Once Coil reports success, a LaunchedEffect feeds the loaded size and
 * the viewport to that state. The image carries two pointerInput handlers: one for taps, then one
 * that turns multi-finger or zoomed-in movement into zoom.onGesture calls. The graphics layer then
 * applies scale and offset at draw time.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.brimevo.data.model.GalleryItem
import com.brimevo.ui.shared.ZoomableState
import java.io.File

/**
 * 图库里的一张图片：完整显示在视口里，双击以点击处为中心放大或复原（[GalleryImageViewerTapHandler]），
 * 单击交给 [onTap]，双指缩放，放大后拖动。图片的大小一知道就交给 [ZoomableState]（[GalleryImageViewerLayoutSync]）。
 */
@Composable
internal fun GalleryImageViewer(item: GalleryItem, onTap: () -> Unit) {
    // Keyed on item.id, so a page reused for another item starts unzoomed and without an old size.
    val zoom = remember(item.id) { ZoomableState() }
    val intrinsicSize = remember(item.id) { mutableStateOf<Size?>(null) }
    BoxWithConstraints(Modifier.fillMaxSize().clipToBounds()) {
        // Viewport size in pixels from the constraints. A size change, such as rotation, restarts
        // the sync effect below.
        val viewport = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
        // Restarts whenever the intrinsic size arrives or the viewport changes. Until the image
        // loads, the size is null.
        LaunchedEffect(intrinsicSize.value, viewport) { GalleryImageViewerLayoutSync(intrinsicSize, zoom, viewport)(this) }
        AsyncImage(
            model = File(item.path),
            contentDescription = item.name,
            contentScale = ContentScale.Fit,
            onState = { state -> if (state is AsyncImagePainter.State.Success) intrinsicSize.value = state.painter.intrinsicSize },
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(zoom, GalleryImageViewerTapHandler(zoom, onTap))
                .pointerInput(zoom) {
                    // Only two fingers or a zoomed image are handled here, so a one-finger swipe on
                    // an unzoomed image still turns the page.
                    awaitEachGesture {
                        // requireUnconsumed false keeps tracking the gesture even if another
                        // handler has already consumed the down.
                        awaitFirstDown(requireUnconsumed = false)
                        do {
                            val event = awaitPointerEvent()
                            // Example: one finger on an unzoomed image fails both checks, so
                            // nothing is consumed and the pager receives the drag. A second
                            // finger, or an already zoomed image, routes the event to onGesture
                            // instead.
                            if (zoom.isZoomed || event.changes.size > 1) {
                                zoom.onGesture(event.calculateCentroid(), event.calculatePan(), event.calculateZoom())
                                // Only pointers that moved are consumed, which stops the pager
                                // from scrolling during a pinch or pan.
                                event.changes.forEach { if (it.positionChanged()) it.consume() }
                            }
                        } while (event.changes.any { it.pressed })
                    }
                }
                .graphicsLayer {
                    // Applied at draw time only, so layout still uses the fitted size and zoom
                    // never changes the page size.
                    scaleX = zoom.scale
                    scaleY = zoom.scale
                    translationX = zoom.offset.x
                    translationY = zoom.offset.y
                }
        )
    }
}
