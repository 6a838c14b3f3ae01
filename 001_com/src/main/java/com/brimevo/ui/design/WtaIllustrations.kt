package com.brimevo.ui.design

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimevo.ui.theme.LocalAnimationSettings

// ===================== Kawaii Illustrations (vector drawings) =====================
// All coordinates are authored in a 100×100 design space scaled to the composable's size.
// Palette is M3 color roles so these follow theme switches.

/**
 * 可愛雲朵角色。[sleeping] 睡眠中（閉眼、角落飄兩顆小點）。
 */
@Composable
fun WtaKawaiiCloud(
    modifier: Modifier = Modifier,
    bodyColor: Color = MaterialTheme.colorScheme.secondaryContainer,
    faceColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
    blushColor: Color = MaterialTheme.colorScheme.tertiary,
    sleeping: Boolean = false
) {
    Canvas(modifier) {
        inDesignSpace(100f) {
            // 雲頂三坨＋雲身。
            drawCircle(bodyColor, 20f, Offset(30f, 52f))
            // The three circles overlap the round rect below so that together they read as one
            // cloud outline.
            drawCircle(bodyColor, 26f, Offset(52f, 40f))
            drawCircle(bodyColor, 17f, Offset(74f, 54f))
            drawRoundRect(bodyColor, Offset(14f, 50f), Size(74f, 26f), CornerRadius(13f, 13f))
            drawKawaiiFace(Offset(50f, 60f), 11f, 2.6f, faceColor, blushColor, sleeping)
            if (sleeping) {
                // 睡眠：右上角飄兩顆大小不一的點。
                val zzz = faceColor.copy(alpha = 0.45f)
                drawCircle(zzz, 2.4f, Offset(80f, 30f))
                drawCircle(zzz, 3.4f, Offset(88f, 19f))
            }
        }
    }
}

/** Kawaii 紙箱 */
@Composable
fun WtaKawaiiBox(
    modifier: Modifier = Modifier,
    bodyColor: Color = MaterialTheme.colorScheme.secondaryContainer,
    faceColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
    blushColor: Color = MaterialTheme.colorScheme.tertiary
) {
    // Draw order matters: the flaps come first, then the body (top at y 44) covers their lower
    // edges at y 46.
    Canvas(modifier) {
        inDesignSpace(100f) {
            // Cardboard flaps: two rounded open flaps behind the body.
            drawPath(
                roundedPolygonPath(
                    listOf(Offset(26f, 46f), Offset(12f, 32f), Offset(36f, 36f), Offset(40f, 46f)),
                    0.25f
                ),
                bodyColor.copy(alpha = 0.72f)
            )
            drawPath(
                roundedPolygonPath(
                    listOf(Offset(74f, 46f), Offset(88f, 32f), Offset(64f, 36f), Offset(60f, 46f)),
                    0.25f
                ),
                bodyColor.copy(alpha = 0.72f)
            )
            // Cardboard body.
            drawRoundRect(
                color = bodyColor,
                topLeft = Offset(24f, 44f),
                size = Size(52f, 36f),
                cornerRadius = CornerRadius(7f, 7f)
            )
            // Tucked lid band (slightly darker read via the face color).
            drawOval(
                color = faceColor.copy(alpha = 0.18f),
                topLeft = Offset(30f, 44f),
                size = Size(40f, 8f)
            )
            // Face: two dot eyes + soft smile, blush marks.
            drawKawaiiFace(Offset(50f, 64f), 10f, 2.4f, faceColor, blushColor, false)
        }
    }
}

/**
 * Shared kawaii face: two eyes (dots, or closed arcs when [sleeping]) [spread] to each side
 * of [center], a soft smile below and a blush mark on each cheek.
 */
fun DrawScope.drawKawaiiFace(
    center: Offset,
    spread: Float,
    eyeRadius: Float,
    faceColor: Color,
    blushColor: Color,
    sleeping: Boolean
) {
    val eyeY = center.y - 2f
    val eyeStroke = Stroke(width = eyeRadius * 0.8f, cap = StrokeCap.Round)
    if (sleeping) {
        // 閉眼一字（弧）。
        for (x in listOf(center.x - spread, center.x + spread)) {
            // The arc box is 2r wide and tall, so the arc is centered on the eye. The 20°–160°
            // sweep draws its lower half as a closed eye.
            val r = 1.6f * eyeRadius
            drawArc(
                faceColor, 20f, 140f, false, Offset(x - r, eyeY - r),
                Size(3.2f * eyeRadius, 3.2f * eyeRadius), style = eyeStroke
            )
        }
    } else {
        drawCircle(faceColor, eyeRadius, Offset(center.x - spread, eyeY))
        drawCircle(faceColor, eyeRadius, Offset(center.x + spread, eyeY))
    }
    // This box is 10 wide from center.x - 5, so the smile is centered. The same lower sweep curves
    // it upward at the ends.
    drawArc(
        color = faceColor,
        startAngle = 20f,
        sweepAngle = 140f,
        useCenter = false,
        topLeft = Offset(center.x - 5f, center.y - 1f),
        size = Size(10f, 8f),
        style = Stroke(width = eyeRadius * 0.7f, cap = StrokeCap.Round)
    )
    // 腮紅。
    val blush = blushColor.copy(alpha = 0.45f)
    // The left blush spans spread+7 to spread+0.5 left of center, mirroring the right one.
    drawOval(blush, Offset(center.x - spread - 7f, center.y + 1f), Size(6.5f, 3.6f))
    drawOval(blush, Offset(center.x + spread + 0.5f, center.y + 1f), Size(6.5f, 3.6f))
}

/**
 * Idle "breathing" animation: a gentle infinite vertical float plus a faint rotation.
 * Honors the shared appearance switch: when animations are disabled or motion is off
 * it renders content untouched.
 */
@Composable
fun WtaIdleFloat(
    modifier: Modifier = Modifier,
    translationDp: Dp = 4.dp,
    rotationDegrees: Float = 2f,
    content: @Composable () -> Unit
) {
    val settings = LocalAnimationSettings.current
    // Without motion, the same Box wrapper and alignment are kept so the layout does not shift.
    if (!settings.enabled || !WtaMotion.motionEnabled) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) { content() }
        return
    }
    val transition = rememberInfiniteTransition(label = "wtaIdleFloat")
    // Reverse mode swings progress between -1 and 1, so the content drifts ±translationDp and
    // tilts ±rotationDegrees.
    val progress by transition.animateFloat(
        initialValue = -1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = (2600 * WtaMotion.durationScale).toInt().coerceAtLeast(1),
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "wtaIdleFloatProgress"
    )
    val density = LocalDensity.current
    val floatPx = with(density) { translationDp.toPx() }
    Box(
        modifier = modifier.graphicsLayer {
            translationY = progress * floatPx
            rotationZ = progress * rotationDegrees
        },
        contentAlignment = Alignment.TopStart
    ) { content() }
}

// ---------- shared helpers ----------

/** Runs [block] in a centered square space of [designSize] units, scaled to fit the canvas. */
inline fun DrawScope.inDesignSpace(designSize: Float, block: DrawScope.() -> Unit) {
    // Scale by the shorter side so the whole design square fits. A 200×100 canvas gives scale 1,
    // offX 50 and offY 0. A zero-sized canvas gives scale 0, and nothing shows.
    val scale = size.minDimension / designSize
    val offX = (size.width - designSize * scale) / 2f
    val offY = (size.height - designSize * scale) / 2f
    // Translate before scaling so the centering offsets stay in pixels rather than design units.
    translate(offX, offY) {
        scale(scale, scale, pivot = Offset.Zero) {
            block()
        }
    }
}

/**
 * A soft blob: each corner is cut at [cornerFraction] of the way toward its neighbours,
 * and the cuts are joined through the vertices with quadratic béziers so every corner
 * rounds off instead of reading as a sharp triangle or square.
 */
fun roundedPolygonPath(points: List<Offset>, cornerFraction: Float): Path {
    val path = Path()
    // With fewer than three points there are no corners to round, so the path stays empty.
    if (points.size < 3) return path
    // Each vertex becomes (cut toward prev, vertex, cut toward next). With 0.25, vertex (26,46)
    // and prev (40,46), the first cut is (29.5,46). Above 0.5, the cuts from neighbouring corners
    // would cross on their shared edge.
    val segments = points.mapIndexed { i, current ->
        val prev = points[(i - 1 + points.size) % points.size]
        val next = points[(i + 1) % points.size]
        Triple(
            current + (prev - current) * cornerFraction,
            current,
            current + (next - current) * cornerFraction
        )
    }
    // Start at the first corner's entry cut. The first lineTo is then zero-length, and each later
    // lineTo draws the straight edge between two corners.
    path.moveTo(segments[0].first.x, segments[0].first.y)
    for ((start, vertex, end) in segments) {
        path.lineTo(start.x, start.y)
        path.quadraticBezierTo(vertex.x, vertex.y, end.x, end.y)
    }
    // Closing joins the last corner's exit cut back to the starting point.
    path.close()
    return path
}
