/*
 * Lazily builds a 24 by 24 line-art icon and caches it in a private top-level variable, so every
 * later read of the getter returns that same ImageVector. It draws a music note on the left, three
 * shrinking text lines on the right, and a baseline below carrying three dots and two ticks.
 */
package com.brimevo.ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Custom icon for "LRC align" ultra-precision effect.
 */
val LrcAlignIcon: ImageVector
    get() {
        if (_lrcAlignIcon != null) return _lrcAlignIcon!!
        // The viewport matches the dp size, so one path unit equals one dp at the default size.
        _lrcAlignIcon = ImageVector.Builder(
            name = "LrcAlign",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Musical note stem
            path(
                stroke = SolidColor(Color.Black), strokeLineWidth = 1.8f,
                strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, fill = null
            ) {
                moveTo(5f, 4f); lineTo(5f, 14f)
            }
            // Note head (ellipse)
            path(fill = SolidColor(Color.Black)) {
                moveTo(5f, 14f)
                // Three cubic curves start and end at (5, 14), the stem's bottom, closing a filled
                // head that sits mostly left of the stem.
                curveTo(5f, 12.8f, 3.0f, 12.5f, 2.5f, 13.5f)
                curveTo(2.0f, 14.5f, 3.0f, 15.8f, 4.5f, 15.5f)
                curveTo(5.5f, 15.2f, 5.5f, 14.5f, 5f, 14f)
                close()
            }
            // Flag/hook
            path(
                stroke = SolidColor(Color.Black), strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, fill = null
            ) {
                // The first control point equals the start point, so the hook leaves the stem's
                // top and bends out to (8, 7.5).
                moveTo(5f, 4f); curveTo(5f, 4f, 8f, 5f, 8f, 7.5f)
            }
            // Text lines
            path(
                stroke = SolidColor(Color.Black), strokeLineWidth = 1.6f,
                strokeLineCap = StrokeCap.Round, fill = null
            ) {
                // All lines start at x = 10 and shorten by 2 each, giving lengths 11, 9 and 7.
                moveTo(10f, 5.5f); lineTo(21f, 5.5f)
                moveTo(10f, 9.5f); lineTo(19f, 9.5f)
                moveTo(10f, 13.5f); lineTo(17f, 13.5f)
            }
            // Measure line
            path(
                stroke = SolidColor(Color.Black), strokeLineWidth = 1.4f,
                strokeLineCap = StrokeCap.Round, fill = null
            ) {
                moveTo(2f, 19.5f); lineTo(22f, 19.5f)
            }
            // Precision dots (3)
            path(fill = SolidColor(Color.Black)) {
                // Each dot is two radius-1 half arcs going to x minus 2 and back, giving filled
                // circles centred at x = 5.5, 11.5 and 17.5 on the baseline.
                moveTo(6.5f, 19.5f); arcTo(1f, 1f, 0f, true, true, 4.5f, 19.5f)
                arcTo(1f, 1f, 0f, true, true, 6.5f, 19.5f); close()
                moveTo(12.5f, 19.5f); arcTo(1f, 1f, 0f, true, true, 10.5f, 19.5f)
                arcTo(1f, 1f, 0f, true, true, 12.5f, 19.5f); close()
                moveTo(18.5f, 19.5f); arcTo(1f, 1f, 0f, true, true, 16.5f, 19.5f)
                arcTo(1f, 1f, 0f, true, true, 18.5f, 19.5f); close()
            }
            // Crosshair lines
            path(
                stroke = SolidColor(Color.Black), strokeLineWidth = 0.9f,
                strokeLineCap = StrokeCap.Round, fill = null
            ) {
                // The ticks sit on the first two dot centres and stop at y = 18, just above the
                // dots' tops at 18.5.
                moveTo(5.5f, 16f); lineTo(5.5f, 18f)
                moveTo(11.5f, 14.5f); lineTo(11.5f, 18f)
            }
        }.build()
        return _lrcAlignIcon!!
    }

/**
 * Stays null until the first read of LrcAlignIcon.
 */
private var _lrcAlignIcon: ImageVector? = null
