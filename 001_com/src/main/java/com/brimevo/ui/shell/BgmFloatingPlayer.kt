/*
 * Draws a draggable music ball in a Popup above the enclosing Box and turns raw touch events on
 * its icon into drags, taps and edge snapping. A sibling Box that fills the parent reports the
 * available area, and the Popup's Surface reports the chip's own size. Both feed an effect that
 * re-anchors the ball whenever sizes, anchor side or drag state change. Position is held twice: in
 * BallSpot, which the touch handlers read at once, and in Compose state x and y, which drive the
 * Popup offset. Every tap or button press bumps lastPressCount, which restarts the idle collapse
 * timer.
 */
package com.brimevo.ui.shell

import android.view.MotionEvent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.StopCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.brimevo.core.bgm.bgmAnchoredX
import com.brimevo.core.bgm.bgmClampY
import com.brimevo.core.i18n.Strings

import kotlinx.coroutines.delay

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The collapse waits this long after the last tap or button press, because each new press restarts
 * the wait.
 */
private const val IDLE_COLLAPSE_MS = 3_500L

/**
 * Shell 运行时的 BGM 悬浮播放器（Compose 浮层）。
 *
 * - **收起态**：一颗圆形音乐图标 ball，按播放状态切换颜色，可拖拽，松手后吸附到左/右边。
 * - **展开态**：点击 ball 后展开，显示标题与 上一首/播放暂停/停止/下一首 按钮，
 *   一段时间没有操作后自动收起。
 *
 * 浮层不获取焦点（focusable = false）。
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BoxScope.BgmFloatingPlayer(
    title: String,
    playing: Boolean,
    onPlayPause: () -> Unit,
    onStop: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    val density = LocalDensity.current
    // 12 dp in pixels, used both as the starting x and y and as the edge margin passed to the
    // anchoring and clamping helpers.
    val marginPx = with(density) { 12.dp.toPx() }

    // These sizes stay IntSize.Zero until the first onSizeChanged callbacks, and the snap effect
    // does nothing while either width is zero.
    var parent by remember { mutableStateOf(IntSize.Zero) }
    var chip by remember { mutableStateOf(IntSize.Zero) }

    // A plain holder that is not Compose state and is kept across recompositions, so touch
    // handlers can read and write position and gesture data at once.
    val spot = remember { BallSpot() }
    var x by remember { mutableFloatStateOf(marginPx) }
    var y by remember { mutableFloatStateOf(marginPx) }
    var anchorRight by remember { mutableStateOf(true) }
    // This stays false until the first snap, which then places the ball at six margins from the
    // top instead of keeping its current y.
    var placed by remember { mutableStateOf(false) }
    var dragging by remember { mutableStateOf(false) }
    var expanded by remember { mutableStateOf(false) }
    // Used only as an effect key: incrementing it cancels and restarts the idle collapse effect.
    var lastPressCount by remember { mutableIntStateOf(0) }

    // Writes both copies of the position so the next move event builds on the value just shown.
    fun publish(nx: Float, ny: Float) {
        spot.x = nx; spot.y = ny; x = nx; y = ny
    }

    // 空闲自动收起：展开后一段时间内没有操作就收起
    LaunchedEffect(expanded, lastPressCount) {
        if (expanded) {
            // If expanded turns false or lastPressCount changes first, this coroutine is cancelled
            // and the collapse never happens.
            delay(IDLE_COLLAPSE_MS)
            expanded = false
        }
    }

    // 尺寸或吸附方向变化时，把 ball 重新贴到对应的边
    LaunchedEffect(
        parent.width, parent.height,
        chip.width, chip.height,
        anchorRight, dragging,
    ) {
        // While a finger is down the ball follows the drag. Snapping runs once dragging turns
        // false, which is also a key of this effect.
        if (dragging) return@LaunchedEffect
        if (parent.width <= 0 || chip.width <= 0) return@LaunchedEffect
        val targetX = bgmAnchoredX(
            anchorRight, chip.width, parent.width, marginPx,
        )
        // On first placement with a 12 dp margin at density 3 (36 px), y starts at 216 px before
        // clamping. Later passes keep the current y and only re-clamp it, for example after the
        // parent shrinks.
        val targetY = if (!placed) bgmClampY(
            6 * marginPx, chip.height, parent.height, marginPx,
        ) else bgmClampY(spot.y, chip.height, parent.height, marginPx)
        placed = true
        publish(targetX, targetY)
    }

    // rememberUpdatedState lets the pointer handler always call the latest closure, which reads
    // the current sizes. For example, parent width 1080 and chip width 144 give maxX 936, so a
    // drag that would reach x 1000 stops at 936. Before the parent is measured, the offset is
    // applied without clamping.
    val onDragDelta = rememberUpdatedState { dx: Float, dy: Float ->
        val maxX = (parent.width - chip.width).coerceAtLeast(0).toFloat()
        val maxY = (parent.height - chip.height).coerceAtLeast(0).toFloat()
        val nx = if (parent.width > 0) (spot.x + dx).coerceIn(0f, maxX) else spot.x + dx
        val ny = if (parent.height > 0) (spot.y + dy).coerceIn(0f, maxY) else spot.y + dy
        publish(nx, ny)
    }

    // 未移动视为点击：切换展开；拖动过则吸附到较近的一边
    val onDragEnd = rememberUpdatedState<(Boolean) -> Unit> { moved: Boolean ->
        dragging = false
        if (!moved) {
            expanded = !expanded
            // A tap also restarts the idle timer, so reopening the chip gives the full delay
            // again.
            lastPressCount++
        } else {
            val pw = parent.width.toFloat()
            anchorRight = pw <= 0f || spot.x + chip.width / 2f >= pw / 2f
        }
    }

    val touchSlop = with(density) { 8.dp.toPx() }
    // An empty Box that fills the parent only to report its size for clamping and anchoring.
    Box(Modifier.matchParentSize().onSizeChanged { parent = it })
    Popup(
        offset = IntOffset(x.roundToInt(), y.roundToInt()),
        properties = PopupProperties(focusable = false),
    ) {
        Surface(
            modifier = Modifier.onSizeChanged { chip = it },
            shape = if (expanded) RoundedCornerShape(24.dp) else CircleShape,
            tonalElevation = 2.dp,
            shadowElevation = 6.dp,
            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.94f),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When anchored right, the controls come before the ball so the chip extends into
                // the screen. The resulting width change re-runs the snap effect, which keeps the
                // ball against the edge.
                if (expanded && anchorRight) {
                    TrackControls(
                        title = title,
                        playing = playing,
                        onPlayPause = { lastPressCount++; onPlayPause() },
                        onStop = { lastPressCount++; onStop() },
                        onPrevious = { lastPressCount++; onPrevious() },
                        onNext = { lastPressCount++; onNext() },
                    )
                }
                Icon(
                    imageVector = Icons.Filled.MusicNote,
                    contentDescription = Strings.bgmFloatingPlayer,
                    modifier = Modifier
                        .pointerInteropFilter {
                            // Raw MotionEvents let one pointer stream decide between tap and drag.
                            // Each of the four handled actions is consumed by returning true.
                            when (it.actionMasked) {
                                MotionEvent.ACTION_DOWN -> {
                                    dragging = true
                                    spot.moved = false
                                    spot.downX = it.rawX
                                    spot.downY = it.rawY
                                    // Deltas are taken from the previous event, while the moved
                                    // check measures from the down point.
                                    spot.lastX = it.rawX
                                    spot.lastY = it.rawY
                                    true
                                }
                                MotionEvent.ACTION_MOVE -> {
                                    val dx = it.rawX - spot.lastX
                                    val dy = it.rawY - spot.lastY
                                    spot.lastX = it.rawX
                                    spot.lastY = it.rawY
                                    // This is the summed horizontal and vertical distance from the
                                    // down point. Once it passes 8 dp the gesture counts as a drag
                                    // even if the finger comes back, so release snaps instead of
                                    // toggling.
                                    if (abs(it.rawX - spot.downX) + abs(it.rawY - spot.downY) > touchSlop) spot.moved = true
                                    // Movement is applied before the slop is exceeded too, so a
                                    // tap with small jitter can still shift the ball slightly.
                                    onDragDelta.value(dx, dy)
                                    true
                                }
                                MotionEvent.ACTION_UP -> {
                                    val moved = spot.moved
                                    spot.moved = false
                                    onDragEnd.value(moved)
                                    true
                                }
                                MotionEvent.ACTION_CANCEL -> {
                                    spot.moved = false
                                    // A cancelled gesture is treated as moved, so it snaps to an
                                    // edge instead of toggling the expanded state.
                                    onDragEnd.value(true)
                                    true
                                }
                                else -> false
                            }
                        }
                        .padding(12.dp)
                        .size(24.dp),
                    tint = if (playing) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                )
                // This mirrors the right-anchored case: when anchored left, the controls follow
                // the ball so the chip extends rightward from the left edge.
                if (expanded && !anchorRight) {
                    TrackControls(
                        title = title,
                        playing = playing,
                        onPlayPause = { lastPressCount++; onPlayPause() },
                        onStop = { lastPressCount++; onStop() },
                        onPrevious = { lastPressCount++; onPrevious() },
                        onNext = { lastPressCount++; onNext() },
                    )
                }
            }
        }
    }
}

/**
 * Writes to these fields never trigger recomposition. x and y mirror the state copies through
 * publish, and the other fields belong to the current gesture.
 */
private class BallSpot {
    var downX = 0f
    var downY = 0f
    var lastX = 0f
    var lastY = 0f
    var moved = false
    var x = 0f
    var y = 0f
}

@Composable
private fun TrackControls(
    title: String,
    playing: Boolean,
    onPlayPause: () -> Unit,
    onStop: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title.ifBlank { Strings.bgmTitle },
            modifier = Modifier.padding(start = 4.dp).widthIn(max = 96.dp),
            style = MaterialTheme.typography.labelLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.width(2.dp))
        // The buttons are ordered stop, play/pause, previous, next, whichever side the chip is
        // anchored to.
        IconButton(
            onClick = onStop,
            modifier = Modifier.size(36.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.StopCircle,
                contentDescription = Strings.stop,
                modifier = Modifier.size(22.dp),
            )
        }
        IconButton(
            onClick = onPlayPause,
            modifier = Modifier.size(36.dp),
        ) {
            Icon(
                imageVector = if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                contentDescription = if (playing) Strings.pause else Strings.play,
                modifier = Modifier.size(22.dp),
            )
        }
        IconButton(
            onClick = onPrevious,
            modifier = Modifier.size(36.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.SkipPrevious,
                contentDescription = Strings.previous,
                modifier = Modifier.size(22.dp),
            )
        }
        IconButton(
            onClick = onNext,
            modifier = Modifier.size(36.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.SkipNext,
                contentDescription = Strings.next,
                modifier = Modifier.size(22.dp),
            )
        }
    }
}
