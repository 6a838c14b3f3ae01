package com.brimevo.ui.design

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 间距刻度。所有屏幕与组件的留白都从这里取，保证节奏一致。
 */
object WtaSpacing {
    val tiny: Dp = 4.dp
    val small: Dp = 8.dp
    val medium: Dp = 12.dp
    val large: Dp = 16.dp

    /** Gap between stacked blocks inside one card or dialog body. */
    val contentGap: Dp = 10.dp

    /** Inner padding of a setting row. */
    val rowHorizontal: Dp = 16.dp
    val rowVertical: Dp = 12.dp

    /** Padding between the screen edge and its content. */
    val screenHorizontal: Dp = 16.dp
    val screenVertical: Dp = 12.dp

    /** Gap between two sections of a settings-style screen. */
    val sectionGap: Dp = 24.dp
}

/**
 * 图标尺寸。
 */
object WtaSize {
    val icon: Dp = 24.dp
    val iconSmall: Dp = 18.dp
}

/**
 * 圆角刻度。
 *
 * 除 [pill] 外，每个值都乘以 [scale]；外观设置里的圆角风格由应用主题写入 [scale]，
 * 因此切换后所有读取这些值的形状会立即重组。
 */
object WtaRadius {
    /** Corner style factor; 1 is the standard style. Written only by the app theme. */
    var scale: Float by mutableFloatStateOf(1f)

    val control: Dp get() = 12.dp * scale
    val button: Dp get() = 14.dp * scale
    val iconPlate: Dp get() = 10.dp * scale
    val card: Dp get() = 18.dp * scale
    val dialog: Dp get() = 24.dp * scale

    /** Fully rounded ends whatever the corner style, for capsules and pills. */
    val pill: Dp = 999.dp
}

/**
 * 阴影层级。卡片默认贴平，只有 Elevated 色调抬起一层。
 */
object WtaElevation {
    val level0: Dp = 0.dp
    val level1: Dp = 1.dp
}

/**
 * 动效规格。
 *
 * [motionEnabled] 与 [durationScale] 由应用主题按外观设置（动画开关、动画速度）与系统动画
 * 缩放写入；关闭时每个规格都退化为 snap，立即到位。时长乘以 [durationScale]，弹簧刚度除以
 * 它的平方，让弹簧的体感时长随之伸缩。
 */
object WtaMotion {
    var motionEnabled: Boolean by mutableStateOf(true)
    var durationScale: Float by mutableFloatStateOf(1f)

    private fun <T> springOf(dampingRatio: Float, stiffness: Float): FiniteAnimationSpec<T> =
        if (motionEnabled) spring(dampingRatio, stiffness / (durationScale * durationScale)) else snap()

    private fun <T> tweenOf(durationMillis: Int, easing: Easing): FiniteAnimationSpec<T> =
        if (motionEnabled) tween((durationMillis * durationScale).toInt(), easing = easing) else snap()

    /** Settling into place after a change of selection or position; no overshoot. */
    fun <T> settleSpring(): FiniteAnimationSpec<T> = springOf(dampingRatio = 0.9f, stiffness = 500f)

    /** Quick exit or collapse. */
    fun <T> snapSpring(): FiniteAnimationSpec<T> = springOf(dampingRatio = 1f, stiffness = 1400f)

    /** Press feedback and popups: fast with a hint of bounce. */
    fun <T> pressSpring(): FiniteAnimationSpec<T> = springOf(dampingRatio = 0.7f, stiffness = 900f)

    /** Playful return to rest, such as a dragged item dropping back. */
    fun <T> bouncySpring(): FiniteAnimationSpec<T> = springOf(dampingRatio = 0.55f, stiffness = 400f)

    fun <T> standardTween(durationMillis: Int = 250): FiniteAnimationSpec<T> =
        tweenOf(durationMillis, FastOutSlowInEasing)

    fun <T> enterTween(durationMillis: Int = 200): FiniteAnimationSpec<T> =
        tweenOf(durationMillis, LinearOutSlowInEasing)

    fun <T> exitTween(durationMillis: Int = 100): FiniteAnimationSpec<T> =
        tweenOf(durationMillis, FastOutLinearInEasing)
}
