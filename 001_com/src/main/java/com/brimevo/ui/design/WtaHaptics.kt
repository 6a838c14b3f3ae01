/*
 * Gives views and composables short vibration feedback and a press-shrink effect. performHaptic
 * and performHeavyHaptic fire a system haptic on a View. rememberHapticClick wraps a click so that
 * onAnimatedViewAction plays the tap haptic first, when the animation settings allow it, and then
 * runs the click. wtaPressScale reads the pressed state of an InteractionSource and animates a
 * graphics-layer scale with the press spring from WtaMotion.
 */
package com.brimevo.ui.design

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import com.brimevo.ui.theme.AnimationSettings
import com.brimevo.ui.theme.LocalAnimationSettings

/** 轻触反馈：点击、切换、翻页落定。 */
fun performHaptic(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
}

/** 重反馈：确认一个完成的手势，例如滑动返回越过阈值后松手。 */
fun performHeavyHaptic(view: View) {
    // CONFIRM exists only from API 30 (R). Older releases fall back to the long-press pattern, so
    // the heavy feedback still fires on every API level.
    val constant = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        HapticFeedbackConstants.CONFIRM
    } else {
        HapticFeedbackConstants.LONG_PRESS
    }
    view.performHapticFeedback(constant)
}

/**
 * 把 [onClick] 包成先触感反馈、再执行的点击；触感开关关闭时只执行 [onClick]。
 * 返回的函数实例在重组间保持不变，始终调用最新的 [onClick]。
 */
@Composable
fun rememberHapticClick(onClick: () -> Unit): () -> Unit {
    val settings = LocalAnimationSettings.current
    val view = LocalView.current
    // rememberUpdatedState lets the remembered lambda below call the newest onClick without being
    // rebuilt when the caller passes a fresh lambda on each recomposition.
    val latestOnClick by rememberUpdatedState(onClick)
    // Keyed only on settings and view. A change to the haptics switch builds a new wrapper, while
    // a new onClick lambda does not.
    return remember(settings, view) { { onAnimatedViewAction(settings, view) { latestOnClick() } } }
}

/** Fires the tap haptic when [settings] allow it, then runs [action]. */
internal fun onAnimatedViewAction(settings: AnimationSettings, view: View, action: () -> Unit) {
    // Haptic first, action second. The action runs whether or not haptics are enabled.
    if (settings.hapticsEnabled) performHaptic(view)
    action()
}

/**
 * 按压微缩：[interactionSource] 处于按下状态时缩到 [pressedScale]，松开弹回。
 * 动画关闭或 [enabled] 为 false 时不缩放。
 */
fun Modifier.wtaPressScale(
    interactionSource: InteractionSource,
    pressedScale: Float = 0.97f,
    enabled: Boolean = true,
): Modifier = composed {
    val pressed by interactionSource.collectIsPressedAsState()
    // All three conditions must hold. With animations off the target stays 1f, so the element
    // never shrinks.
    val active = enabled && pressed && LocalAnimationSettings.current.enabled
    // Example: a press moves the target from 1f to 0.97f, and release sets it back to 1f so the
    // spring returns. When WtaMotion motion is disabled, pressSpring is a snap and the scale
    // jumps.
    val scale by animateFloatAsState(
        targetValue = if (active) pressedScale else 1f,
        animationSpec = WtaMotion.pressSpring(),
        label = "wtaPressScale",
    )
    // graphicsLayer scales at draw time around the centre, so layout size and neighbouring
    // elements stay unchanged.
    graphicsLayer {
        scaleX = scale
        scaleY = scale
    }
}
