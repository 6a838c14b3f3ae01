/*
 * Defines the selectable accent palettes and turns each one into a Material 3 ColorScheme. DYNAMIC
 * on Android 12+ uses the system wallpaper schemes. Every other case goes through
 * accentColorScheme, which derives each role by blending the two swatches with white, black or a
 * fixed neutral base. The tertiary color sits halfway between the two swatches. onColor picks dark
 * or white text for each filled role by luminance.
 */
package com.brimevo.ui.theme

import android.content.Context
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.lerp
import com.brimevo.core.i18n.Strings

/**
 * 应用强调色（双色配色）。
 *
 * 每项由两种色样组成：[swatchPrimary] 决定主色，[swatchSecondary] 决定辅色，两者之间取
 * 第三色；设置页的双色圆直接画这两种色样。[DYNAMIC] 在 Android 12+ 取系统壁纸配色，
 * 低版本回退到自身色样。
 */
enum class AppAccent(val swatchPrimary: Color, val swatchSecondary: Color) {
    /**
     * These swatches are used for DYNAMIC below Android 12 and for its circle in settings.
     */
    DYNAMIC(Color(0xFF6750A4), Color(0xFF7D5260)),
    ROYAL_PURPLE(Color(0xFF5B3FD1), Color(0xFFB28DFF)),
    DEEP_SEA(Color(0xFF0B5C8E), Color(0xFF2A9D8F)),
    FROST_CYAN(Color(0xFF00838F), Color(0xFF80DEEA)),
    INK_AQUA(Color(0xFF263238), Color(0xFF26C6DA)),
    PERIWINKLE_MINT(Color(0xFF5C6BC0), Color(0xFF66BB9A)),
    SAKURA_FOREST(Color(0xFFD4608A), Color(0xFF2E7D4F)),
    IVY_VIOLET(Color(0xFF3C7A47), Color(0xFF8E5BC4)),
    CAMELLIA(Color(0xFFC2185B), Color(0xFFF48FB1)),
    CHARCOAL_PINK(Color(0xFF37383D), Color(0xFFF06292)),
    SUNSET_HAZE(Color(0xFFE0663A), Color(0xFF9C6ADE)),
    MOCHA_LATTE(Color(0xFF6D4C41), Color(0xFFC8A27C));

    /**
     * A getter, so each read returns the current Strings value instead of one fixed when the enum
     * was created.
     */
    val displayName: String
        get() = when (this) {
            DYNAMIC -> Strings.accentDynamic
            ROYAL_PURPLE -> Strings.accentRoyalPurple
            DEEP_SEA -> Strings.accentDeepSea
            FROST_CYAN -> Strings.accentFrostCyan
            INK_AQUA -> Strings.accentInkAqua
            PERIWINKLE_MINT -> Strings.accentPeriwinkleMint
            SAKURA_FOREST -> Strings.accentSakuraForest
            IVY_VIOLET -> Strings.accentIvyViolet
            CAMELLIA -> Strings.accentCamellia
            CHARCOAL_PINK -> Strings.accentCharcoalPink
            SUNSET_HAZE -> Strings.accentSunsetHaze
            MOCHA_LATTE -> Strings.accentMochaLatte
        }

    /** The color scheme of this accent in light or [dark] mode. */
    fun colorScheme(context: Context, dark: Boolean): ColorScheme = when {
        // VERSION_CODES.S is API 31, the first version with the dynamic schemes.
        this == DYNAMIC && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        else -> accentColorScheme(swatchPrimary, swatchSecondary, dark)
    }

    companion object {
        /** The accent used until the user picks one; the same on every Android version. */
        val DEFAULT = ROYAL_PURPLE
    }
}

/** Black or white, whichever reads better on [background]. */
private fun onColor(background: Color): Color = if (background.luminance() > 0.4f) Color(0xFF1A1C1E) else Color.White

/**
 * Builds a full scheme from two seed colors: each role keeps its seed's hue and takes its tone from
 * mixing towards white or black, and neutral surfaces carry a faint tint of [primary].
 */
private fun accentColorScheme(primary: Color, secondary: Color, dark: Boolean): ColorScheme {
    // The fraction 0.5 gives the point halfway between the two seeds; 0 would give primary and 1
    // secondary.
    val tertiary = lerp(primary, secondary, 0.5f)
    if (!dark) {
        // The light neutral base. Surface containers blend in 3%, 5%, 8% and 11% of primary, so
        // each higher container is slightly more tinted. Lowest is plain white.
        val base = Color(0xFFFBFBFD)
        // Containers blend 80–82% toward white, and their on-colors 60% toward black, keeping the
        // seed's hue at both ends.
        return lightColorScheme(
            primary = primary, onPrimary = onColor(primary),
            primaryContainer = lerp(primary, Color.White, 0.82f), onPrimaryContainer = lerp(primary, Color.Black, 0.6f),
            secondary = secondary, onSecondary = onColor(secondary),
            secondaryContainer = lerp(secondary, Color.White, 0.8f), onSecondaryContainer = lerp(secondary, Color.Black, 0.6f),
            tertiary = tertiary, onTertiary = onColor(tertiary),
            tertiaryContainer = lerp(tertiary, Color.White, 0.8f), onTertiaryContainer = lerp(tertiary, Color.Black, 0.6f),
            background = base, surface = base,
            surfaceVariant = lerp(base, primary, 0.1f),
            surfaceContainerLowest = Color.White,
            surfaceContainerLow = lerp(base, primary, 0.03f),
            surfaceContainer = lerp(base, primary, 0.05f),
            surfaceContainerHigh = lerp(base, primary, 0.08f),
            surfaceContainerHighest = lerp(base, primary, 0.11f),
        )
    }
    // Dark mode lightens the seeds 30–35% toward white so they stand out against the dark base.
    val p = lerp(primary, Color.White, 0.35f)
    val s = lerp(secondary, Color.White, 0.3f)
    val t = lerp(tertiary, Color.White, 0.3f)
    // The dark neutral base. Its container tints rise from 5% to 15% of primary, and the lowest
    // container is near black instead.
    val base = Color(0xFF121316)
    // Containers darken 45–55% toward black, and their on-colors blend 85% toward white.
    return darkColorScheme(
        primary = p, onPrimary = onColor(p),
        primaryContainer = lerp(primary, Color.Black, 0.45f), onPrimaryContainer = lerp(primary, Color.White, 0.85f),
        secondary = s, onSecondary = onColor(s),
        secondaryContainer = lerp(secondary, Color.Black, 0.55f), onSecondaryContainer = lerp(secondary, Color.White, 0.85f),
        tertiary = t, onTertiary = onColor(t),
        tertiaryContainer = lerp(tertiary, Color.Black, 0.5f), onTertiaryContainer = lerp(tertiary, Color.White, 0.85f),
        background = base, surface = base,
        surfaceVariant = lerp(base, primary, 0.14f),
        surfaceContainerLowest = lerp(Color.Black, primary, 0.03f),
        surfaceContainerLow = lerp(base, primary, 0.05f),
        surfaceContainer = lerp(base, primary, 0.08f),
        surfaceContainerHigh = lerp(base, primary, 0.11f),
        surfaceContainerHighest = lerp(base, primary, 0.15f),
    )
}
