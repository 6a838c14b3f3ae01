/*
 * Draws Material polygons on a Compose Canvas: a static shape at a fixed angle, a shape that keeps
 * morphing between two polygons while it spins, and a plate that centers content on a shape. Each
 * polygon is normalized and remembered, turned into cubics, scaled by the canvas's smaller side
 * through toShapePath, and drawn between a canvas save and restore. When either animation flag is
 * off, the morphing shape falls back to the static start shape.
 */
package com.brimevo.ui.design

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.graphics.shapes.Cubic
import androidx.graphics.shapes.Morph
import androidx.graphics.shapes.RoundedPolygon
import com.brimevo.ui.theme.LocalAnimationSettings

/**
 * Draw a material shape rotated about its center, restoring the caller's DrawScope size afterwards.
 */
@Composable
fun WtaMaterialShape(
    polygon: RoundedPolygon,
    color: Color,
    modifier: Modifier = Modifier,
    rotationDegrees: Float = 0f,
) {
    // Normalizing fits the polygon into the unit square, so its cubic coordinates can all be
    // scaled by one pixel size; remember reruns this only when a different polygon is passed.
    val normalizedPolygon = remember(polygon) { polygon.normalized() }
    Canvas(modifier) {
        // Both axes use minDimension, so a 200 by 100 canvas maps the unit square onto its
        // top-left 100 by 100 area.
        val path = normalizedPolygon.cubics.toShapePath(size.minDimension)
        val previousSize = drawContext.size
        val canvas = drawContext.canvas
        // The save happens before the rotation, so restore undoes only this shape's rotation; the
        // finally block also resets drawContext.size if drawPath throws.
        canvas.save()
        try {
            drawContext.transform.rotate(rotationDegrees, center)
            drawPath(path = path, color = color)
        } finally {
            canvas.restore()
            drawContext.size = previousSize
        }
    }
}

/** Smoothly morph one explicit material polygon into another for a restrained decorative accent. */
@Composable
fun WtaMorphingShape(
    start: RoundedPolygon,
    end: RoundedPolygon,
    color: Color,
    modifier: Modifier = Modifier,
    morphDurationMillis: Int = 2_600,
    rotationDurationMillis: Int = 26_000,
) {
    // Both flags must be true. Otherwise the start polygon is drawn unrotated and no transition is
    // created.
    val motionEnabled = LocalAnimationSettings.current.enabled && WtaMotion.motionEnabled
    val normalizedStart = remember(start) { start.normalized() }
    val normalizedEnd = remember(end) { end.normalized() }
    if (!motionEnabled) {
        WtaMaterialShape(polygon = normalizedStart, color = color, modifier = modifier)
        return
    }
    // The Morph is rebuilt only when either normalized endpoint changes.
    val morph = remember(normalizedStart, normalizedEnd) { Morph(normalizedStart, normalizedEnd) }
    val transition = rememberInfiniteTransition(label = "wtaMorphingShape")
    // With Reverse, progress runs 0 to 1 and back, so one full cycle takes twice
    // morphDurationMillis, which is 5,200 ms by default.
    val morphProgress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(morphDurationMillis, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "wtaMorphProgress",
    )
    // The Restart repeat jumps from 360 back to 0, which is the same angle, so the spin looks
    // seamless: by default one turn every 26 seconds.
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(rotationDurationMillis, easing = LinearEasing),
        ),
        label = "wtaMorphRotation",
    )
    Canvas(modifier) {
        // asCubics gives the start shape at progress 0, the end shape at 1, and a blend in
        // between.
        val path = morph.asCubics(morphProgress).toShapePath(size.minDimension)
        val previousSize = drawContext.size
        val canvas = drawContext.canvas
        canvas.save()
        try {
            drawContext.transform.rotate(rotation, center)
            drawPath(path = path, color = color)
        } finally {
            canvas.restore()
            drawContext.size = previousSize
        }
    }
}

/** Place any explicitly-supplied content centered on a material shape without adding decoration. */
@Composable
fun WtaShapePlate(
    polygon: RoundedPolygon,
    color: Color,
    modifier: Modifier = Modifier,
    rotationDegrees: Float = 0f,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // matchParentSize sizes the shape to the Box without affecting the Box's measurement, and
        // content declared after it draws on top.
        WtaMaterialShape(
            polygon = polygon,
            color = color,
            modifier = Modifier.matchParentSize(),
            rotationDegrees = rotationDegrees,
        )
        content()
    }
}

/**
 * Scales unit-space cubics into one closed Path, and an empty list gives an empty Path. Each cubic
 * starts at the previous one's end anchor, so only the first anchor needs a moveTo.
 */
private fun List<Cubic>.toShapePath(sizePx: Float): Path {
    val path = Path()
    if (isEmpty()) return path

    path.moveTo(first().anchor0X * sizePx, first().anchor0Y * sizePx)
    forEach { cubic ->
        path.cubicTo(
            x1 = cubic.control0X * sizePx,
            y1 = cubic.control0Y * sizePx,
            x2 = cubic.control1X * sizePx,
            y2 = cubic.control1Y * sizePx,
            x3 = cubic.anchor1X * sizePx,
            y3 = cubic.anchor1Y * sizePx,
        )
    }
    path.close()
    return path
}
