/*
 * Reads every appearance setting from ThemeManager and applies it in one composable. Colors,
 * typography and shapes go into MaterialTheme, global motion and radius values into WtaMotion and
 * WtaRadius, and the resolved flags into composition locals. Each flow is collected with lifecycle
 * awareness, so any setting change recomposes the theme and everything inside it.
 */
package com.brimevo.ui.theme

import android.provider.Settings
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brimevo.ui.design.WtaMotion
import com.brimevo.ui.design.WtaRadius

/**
 * 动画与触感的生效设置。
 *
 * @property enabled 动画总开关
 * @property hapticsEnabled 触感反馈；动画关闭时一并关闭
 */
@Immutable
data class AnimationSettings(
    val enabled: Boolean = true,
    val hapticsEnabled: Boolean = true,
)

/** 当前是否为深色主题（已按"跟随系统 / 浅色 / 深色"解析）。 */
val LocalIsDarkTheme = compositionLocalOf { false }

/** 是否显示各处的说明文字。 */
val LocalShowDescriptions = compositionLocalOf { true }

/** 动画与触感设置。 */
val LocalAnimationSettings = staticCompositionLocalOf { AnimationSettings() }

/**
 * 说明文字开关打开时返回自身，关闭时返回 null，调用方据此整块省略说明。
 */
@Composable
fun String.ifDescriptionsShown(): String? = if (LocalShowDescriptions.current) this else null

/**
 * 应用主题。MainActivity 用它包住全部内容。
 *
 * 从 [ThemeManager] 读取外观设置并立即生效：强调色与深色模式决定配色，字体大小缩放
 * [WtaTypography]，圆角风格决定 MaterialTheme 形状与 [WtaRadius]，动画开关与速度写入
 * [WtaMotion]；同时提供 [LocalIsDarkTheme]、[LocalShowDescriptions]、[LocalAnimationSettings]。
 *
 * @param content 主题内的内容；参数为解析后的深色模式，不需要时可忽略
 */
@Composable
fun BrimeVoTheme(content: @Composable (isDarkTheme: Boolean) -> Unit) {
    val context = LocalContext.current
    // The manager is fetched once per composition of the theme, not on every recomposition.
    val manager = remember { ThemeManager.getInstance(context) }
    val accent by manager.accentFlow.collectAsStateWithLifecycle()
    val darkMode by manager.darkModeFlow.collectAsStateWithLifecycle()
    val fontSize by manager.fontSizeFlow.collectAsStateWithLifecycle()
    val cornerStyle by manager.cornerStyleFlow.collectAsStateWithLifecycle()
    val enableAnimations by manager.enableAnimationsFlow.collectAsStateWithLifecycle()
    val animationSpeed by manager.animationSpeedFlow.collectAsStateWithLifecycle()
    val enableHaptics by manager.enableHapticsFlow.collectAsStateWithLifecycle()
    val showDescriptions by manager.showDescriptionsFlow.collectAsStateWithLifecycle()

    // This is read on every composition, so SYSTEM mode follows system theme changes.
    val isSystemDark = isSystemInDarkTheme()
    val isDark = when (darkMode) {
        ThemeManager.DarkModeSettings.SYSTEM -> isSystemDark
        ThemeManager.DarkModeSettings.LIGHT -> false
        ThemeManager.DarkModeSettings.DARK -> true
    }
    // Rebuilt only when the accent or the dark flag changes; context is not a key.
    val colorScheme = remember(accent, isDark) { accent.colorScheme(context, isDark) }
    val typography = remember(fontSize) { WtaTypography.withFontScale(fontSize.scale) }
    val shapes = remember(cornerStyle) { cornerShapes(cornerStyle.scale) }
    // "Remove animations" in the system settings turns motion off as well.
    val systemAnimatorScale = remember {
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    }
    // Built from the user settings only. The system animator scale affects WtaMotion below but not
    // these flags.
    val animationSettings = AnimationSettings(
        enabled = enableAnimations,
        hapticsEnabled = enableAnimations && enableHaptics,
    )

    // SideEffect runs after each committed composition, so the global WtaMotion and WtaRadius
    // values change only once the new theme is applied, not during composition.
    SideEffect {
        // Motion runs only when both the user setting and the system scale allow it.
        WtaMotion.motionEnabled = enableAnimations && systemAnimatorScale > 0f
        WtaMotion.durationScale = animationSpeed.durationScale
        WtaRadius.scale = cornerStyle.scale
    }

    MaterialTheme(colorScheme = colorScheme, shapes = shapes, typography = typography) {
        CompositionLocalProvider(
            LocalIsDarkTheme provides isDark,
            LocalShowDescriptions provides showDescriptions,
            LocalAnimationSettings provides animationSettings,
        ) {
            // content receives the same resolved dark flag that LocalIsDarkTheme provides.
            content(isDark)
        }
    }
}

/** Material shapes with every corner radius multiplied by [scale]. */
private fun cornerShapes(scale: Float) = Shapes(
    extraSmall = RoundedCornerShape(4.dp * scale),
    small = RoundedCornerShape(8.dp * scale),
    medium = RoundedCornerShape(12.dp * scale),
    large = RoundedCornerShape(16.dp * scale),
    extraLarge = RoundedCornerShape(28.dp * scale),
)
