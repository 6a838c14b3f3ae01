/*
 * Wraps screen content in a full-size box that follows a rightward drag begun near the left edge,
 * shifting and slightly shrinking the content. On release it either slides the content off-screen
 * and then calls the back callback, or springs it back to rest. The pointer-input block writes
 * each accepted move into one shared Animatable offset and a VelocityTracker, and the graphics
 * layer reads that same offset to draw. A separate pure function decides whether a press may start
 * the gesture.
 */
package com.brimevo.ui.design

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.brimevo.ui.theme.LocalAnimationSettings
import kotlinx.coroutines.launch

/**
 * iOS 风格左缘向右滑返回容器。
 *
 * - 从屏幕左侧 [edgeWidthDp] 区域内开始向右拖动,触发跟手返回
 * - 释放时：若向右拖过 [dismissFraction] 屏宽或向右 fling 速率 > [velocityThreshold]，
 *   继续滑到屏宽后调用 [onBack]；否则弹回原位
 * - 通过 awaitHorizontalTouchSlopOrCancellation 与子屏手势区分：
 *   仅当起始在边缘且横向越过 touch slop 时才接管
 *
 * 可通过 [enabled] 关闭，或当 [com.brimevo.ui.theme.LocalAnimationSettings.enabled] = false 时自动禁用。
 */
@Composable
fun WtaSwipeBackContainer(
    onBack: () -> Unit,
    enabled: Boolean = true,
    edgeWidthDp: Int = 24,
    dismissFraction: Float = 0.35f,
    velocityThreshold: Float = 1200f,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // Screen width in px is both the exit animation target and the divisor for the scale progress.
    val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val edgePx = with(density) { edgeWidthDp.dp.toPx() }

    // The offset is shared by the gesture coroutines and the graphics layer, and drag updates keep
    // it at zero or above.
    val offsetX = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val animSettings = LocalAnimationSettings.current
    val haptic = LocalView.current
    // The pointer-input block is not restarted when onBack changes, so it reads the latest lambda
    // through this state.
    val currentOnBack = rememberUpdatedState(onBack)
    // For example, a 1000px-wide screen with the default fraction of 0.35 gives a threshold of
    // 350px.
    val thresholdPx = screenWidthPx * dismissFraction

    // 关 → 透传，不占手势（保留子屏原生滑动）
    val gateActive = enabled && animSettings.enabled

    // With the gate off, no pointer input is installed, so children receive every touch.
    val gestureModifier = if (!gateActive) {
        Modifier
    } else Modifier.pointerInput(screenWidthPx, edgePx, thresholdPx, velocityThreshold, animSettings.hapticsEnabled, haptic) {
            // These flags live for as long as the block runs. If any key changes, the block
            // restarts and they reset. Once dismissed becomes true, every later press is rejected.
            var dismissed = false
            var hapticFired = false
            val tracker = VelocityTracker()

            awaitEachGesture {
                // Passing requireUnconsumed = false lets the press be seen even if a child already
                // consumed it.
                val down = awaitFirstDown(requireUnconsumed = false)
                // 起点必须落在左缘区域；且不能正处于向右已 dismiss 的动画中
                if (!swipeBackClaimsDown(down.position.x, edgePx, dismissed)) {
                    return@awaitEachGesture
                }

                // Resetting per gesture lets each new drag fire the threshold haptic once.
                hapticFired = false
                tracker.resetTracking()
                var drag = 0f

                // 等待横向 touch slop 触发的 pointer；让其他（如派发到子组件的垂直滚动）拿不到
                val postSlop = awaitHorizontalTouchSlopOrCancellation(down.id) { change, over ->
                    change.consume()
                    // The overshoot past slop is negative for a leftward slop, and it is then left
                    // unapplied.
                    drag = over
                } ?: return@awaitEachGesture

                // 把首次越过 slop 的拖量也接入
                if (drag > 0f) {
                    tracker.addPosition(postSlop.uptimeMillis, postSlop.position)
                    // The drag adds to the current value, so a drag that starts during a
                    // spring-back continues from where the content is.
                    val newOffset = (offsetX.value + drag).coerceAtLeast(0f)
                    scope.launch { offsetX.snapTo(newOffset) }
                    if (!hapticFired && newOffset > thresholdPx && animSettings.hapticsEnabled) {
                        hapticFired = true
                        performHaptic(haptic)
                    }
                }

                // Returns true when the pointer lifts and false when the gesture is cancelled.
                val finished = horizontalDrag(postSlop.id) { change ->
                    val delta = change.positionChange().x
                    // A leftward move is taken only while the content is displaced. For example,
                    // delta -5 at offset 0 is left for children.
                    if (delta > 0f || offsetX.value > 0f) {
                        change.consume()
                        tracker.addPosition(change.uptimeMillis, change.position)
                        val newOffset = (offsetX.value + delta).coerceAtLeast(0f)
                        scope.launch { offsetX.snapTo(newOffset) }
                        if (!hapticFired && newOffset > thresholdPx && animSettings.hapticsEnabled) {
                            hapticFired = true
                            performHaptic(haptic)
                        }
                    }
                }

                // dismissed 态下忽略残留 pointer up,不再触发第二次动画
                if (dismissed) return@awaitEachGesture
                // On cancel, the content springs back whatever the offset.
                if (!finished) {
                    // 取消：弹回
                    scope.launch {
                        offsetX.animateTo(0f, spring(dampingRatio = 0.78f, stiffness = 350f))
                    }
                    return@awaitEachGesture
                }

                // With the velocity cap at Float.MAX_VALUE, the result is effectively unbounded.
                val velocity = tracker.calculateVelocity(
                    Velocity(Float.MAX_VALUE, Float.MAX_VALUE)
                ).x

                // For example, an offset of 200 stays below 350, but a velocity of 1500 exceeds
                // 1200, so the gesture dismisses.
                val shouldDismiss = offsetX.value > thresholdPx || velocity > velocityThreshold
                // The flag is set before the launch so that a press during the exit animation is
                // already rejected.
                if (shouldDismiss) dismissed = true
                scope.launch {
                    if (shouldDismiss) {
                        if (animSettings.hapticsEnabled) performHeavyHaptic(haptic)
                        // The start velocity is clamped so that the exit never begins moving left.
                        offsetX.animateTo(
                            screenWidthPx,
                            spring(dampingRatio = 0.9f, stiffness = 400f),
                            initialVelocity = velocity.coerceAtLeast(0f)
                        )
                        // This runs only after the exit animation completes, and a cancelled
                        // animateTo skips it.
                        currentOnBack.value()
                    } else {
                        // The spring-back keeps the raw velocity, which may be negative.
                        offsetX.animateTo(
                            0f,
                            spring(dampingRatio = 0.78f, stiffness = 350f),
                            initialVelocity = velocity
                        )
                    }
                }
            }
        }

    Box(
        modifier = gestureModifier
            .fillMaxSize()
            .graphicsLayer {
                translationX = offsetX.value
                // For example, an offset of 500 on a 1000px screen gives p = 0.5 and a scale of
                // 0.98, and a full-width offset gives 0.96.
                val p = (offsetX.value / screenWidthPx).coerceIn(0f, 1f)
                val s = 1f - 0.04f * p
                scaleX = s
                scaleY = s
            },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * True only when no dismissal is in progress and the press lies at or left of the edge width. For
 * example, with a 60px edge, x = 60 is claimed and x = 61 is not.
 */
fun swipeBackClaimsDown(
    downX: Float,
    edgeWidthPx: Float,
    dismissed: Boolean,
): Boolean = !dismissed && downX <= edgeWidthPx
