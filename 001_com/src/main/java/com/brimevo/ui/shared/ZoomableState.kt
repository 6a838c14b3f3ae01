/*
 * Holds pan and zoom for an image viewer as Compose state, so a graphicsLayer that reads scale and
 * offset redraws when they change. setLayout should run first with the viewport and the fitted
 * content size, because clamp bounds every offset by those sizes. Until then both sizes are zero
 * and any offset clamps to zero. Double tap, pinch and drag all pass their new offset through
 * clamp.
 */
package com.brimevo.ui.shared

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlin.math.max
import kotlin.math.min

/**
 * 看图时的缩放与平移：[scale] 与 [offset] 交给 graphicsLayer。图片先按 [setLayout] 给出的大小居中
 * 放进视口；放大后可以拖动，但图片的边不会离开视口（比视口小的一边保持居中）。
 */
class ZoomableState(private val maxScale: Float = 4f) {
    var scale by mutableFloatStateOf(1f)
        private set
    var offset by mutableStateOf(Offset.Zero)
        private set

    private var viewport = Size.Zero
    private var content = Size.Zero

    /**
     * The threshold is 1.01 rather than 1, so a scale within 1% of the base still counts as not
     * zoomed and panBy ignores drags.
     */
    val isZoomed: Boolean get() = scale > 1.01f

    /** 视口与图片（按原大小 1 倍时放进视口的）大小；换图或视口变化时调用，缩放回到 1 倍 */
    fun setLayout(viewport: Size, content: Size) {
        this.viewport = viewport
        this.content = content
        reset()
    }

    fun reset() {
        scale = 1f
        offset = Offset.Zero
    }

    /** 双击：没放大时以 [tap]（视口内的位置）为中心放大到 2.5 倍，已放大时复原 */
    fun toggleZoom(tap: Offset) {
        if (isZoomed) {
            reset()
            return
        }
        val target = min(DOUBLE_TAP_SCALE, maxScale)
        val center = Offset(viewport.width / 2f, viewport.height / 2f)
        scale = target
        // Moves the tapped point toward the centre. Example: a tap 100 px left of centre at 2.5x
        // gives an x offset of +150 px before clamping.
        offset = clamp((center - tap) * (target - 1f))
    }

    /** 双指缩放与拖动：以 [centroid] 为中心缩放 [zoom] 倍，再平移 [pan] */
    fun onGesture(centroid: Offset, pan: Offset, zoom: Float) {
        // Scale stays within 1 and maxScale, so factor below is 1 when a pinch pushes past either
        // limit.
        val newScale = (scale * zoom).coerceIn(1f, maxScale)
        val center = Offset(viewport.width / 2f, viewport.height / 2f)
        val factor = newScale / scale
        // 缩放前后 centroid 下的那一点保持不动
        val newOffset = (offset - (centroid - center)) * factor + (centroid - center) + pan
        scale = newScale
        // Back at 1x the image snaps to centred, whatever the pan was.
        offset = if (newScale <= 1f) Offset.Zero else clamp(newOffset)
    }

    /** 拖动放大了的图片 */
    fun panBy(delta: Offset) {
        if (isZoomed) offset = clamp(offset + delta)
    }

    private fun clamp(value: Offset): Offset {
        // Allowed travel is half the overflow. Example: content 1000 px wide at 2x in a 1000 px
        // viewport gives maxX 500. A side that still fits gives 0, which keeps that side centred.
        val maxX = max(0f, (content.width * scale - viewport.width) / 2f)
        val maxY = max(0f, (content.height * scale - viewport.height) / 2f)
        return Offset(value.x.coerceIn(-maxX, maxX), value.y.coerceIn(-maxY, maxY))
    }

    companion object {
        private const val DOUBLE_TAP_SCALE = 2.5f

        /** 宽 [width]、高 [height] 像素的图片等比放进 [viewport] 后的大小 */
        fun fittedContentSize(width: Int, height: Int, viewport: Size): Size {
            // Zero or negative sizes fall back to the viewport size itself.
            if (width <= 0 || height <= 0 || viewport.width <= 0f || viewport.height <= 0f) return viewport
            // Example: a 2000x1000 image in a 1000x1000 viewport uses fit 0.5 and becomes
            // 1000x500.
            val fit = min(viewport.width / width, viewport.height / height)
            return Size(width * fit, height * fit)
        }
    }
}
