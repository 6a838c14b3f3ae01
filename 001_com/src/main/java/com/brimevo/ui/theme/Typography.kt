/*
 * Builds the app's Material 3 type scale and a way to resize it. WtaTypography is made once from
 * four shared local values that set the weight and font family of 30 text styles, 15 base roles
 * and 15 emphasized ones. withFontScale takes any Typography and sends each of those 30 styles
 * through scaledBy, which multiplies font size and line height by one factor. The result is a new
 * Typography, and the receiver is left unchanged.
 */
package com.brimevo.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// App typography on the default font family. Display sizes get tighter, negative tracking.
val WtaTypography: Typography = run {
    // SemiBold is the base weight for display, headline and titleLarge, and also the emphasized
    // weight for titleMedium, titleSmall and the three label roles.
    val display = FontWeight.SemiBold
    // Used only by the three base body roles, so body text is the one group whose base weight is
    // Normal.
    val body = FontWeight.Normal
    // Medium is the base weight for titleMedium, titleSmall and the labels, and the emphasized
    // weight for the three body roles.
    val medium = FontWeight.Medium
    // Passed to every style, so changing it here changes the font family of all 30 roles at once.
    val family = FontFamily.Default

    // Each emphasized role copies its base role's size, line height and letter spacing and raises
    // only the weight: Bold for display, headline and titleLarge, SemiBold for titleMedium,
    // titleSmall and the labels, and Medium for the body roles.
    Typography(
        displayLarge = TextStyle(fontWeight = display, fontSize = 44.sp, lineHeight = 50.sp, letterSpacing = (-0.025).em, fontFamily = family),
        displayMedium = TextStyle(fontWeight = display, fontSize = 34.sp, lineHeight = 40.sp, letterSpacing = (-0.022).em, fontFamily = family),
        displaySmall = TextStyle(fontWeight = display, fontSize = 28.sp, lineHeight = 34.sp, letterSpacing = (-0.020).em, fontFamily = family),

        headlineLarge = TextStyle(fontWeight = display, fontSize = 26.sp, lineHeight = 32.sp, letterSpacing = (-0.015).em, fontFamily = family),
        headlineMedium = TextStyle(fontWeight = display, fontSize = 22.sp, lineHeight = 28.sp, letterSpacing = (-0.012).em, fontFamily = family),
        headlineSmall = TextStyle(fontWeight = display, fontSize = 20.sp, lineHeight = 26.sp, letterSpacing = (-0.008).em, fontFamily = family),

        titleLarge = TextStyle(fontWeight = display, fontSize = 19.sp, lineHeight = 25.sp, letterSpacing = (-0.005).em, fontFamily = family),
        titleMedium = TextStyle(fontWeight = medium, fontSize = 16.sp, lineHeight = 22.sp, letterSpacing = 0.005.em, fontFamily = family),
        titleSmall = TextStyle(fontWeight = medium, fontSize = 14.sp, lineHeight = 20.sp, letterSpacing = 0.005.em, fontFamily = family),

        bodyLarge = TextStyle(fontWeight = body, fontSize = 15.sp, lineHeight = 22.sp, letterSpacing = 0.008.em, fontFamily = family),
        bodyMedium = TextStyle(fontWeight = body, fontSize = 14.sp, lineHeight = 20.sp, letterSpacing = 0.010.em, fontFamily = family),
        bodySmall = TextStyle(fontWeight = body, fontSize = 12.5.sp, lineHeight = 18.sp, letterSpacing = 0.015.em, fontFamily = family),

        labelLarge = TextStyle(fontWeight = medium, fontSize = 13.sp, lineHeight = 18.sp, letterSpacing = 0.010.em, fontFamily = family),
        labelMedium = TextStyle(fontWeight = medium, fontSize = 11.5.sp, lineHeight = 16.sp, letterSpacing = 0.025.em, fontFamily = family),
        labelSmall = TextStyle(fontWeight = medium, fontSize = 10.5.sp, lineHeight = 14.sp, letterSpacing = 0.040.em, fontFamily = family),

        displayLargeEmphasized = TextStyle(fontWeight = FontWeight.Bold, fontSize = 44.sp, lineHeight = 50.sp, letterSpacing = (-0.025).em, fontFamily = family),
        displayMediumEmphasized = TextStyle(fontWeight = FontWeight.Bold, fontSize = 34.sp, lineHeight = 40.sp, letterSpacing = (-0.022).em, fontFamily = family),
        displaySmallEmphasized = TextStyle(fontWeight = FontWeight.Bold, fontSize = 28.sp, lineHeight = 34.sp, letterSpacing = (-0.020).em, fontFamily = family),

        headlineLargeEmphasized = TextStyle(fontWeight = FontWeight.Bold, fontSize = 26.sp, lineHeight = 32.sp, letterSpacing = (-0.015).em, fontFamily = family),
        headlineMediumEmphasized = TextStyle(fontWeight = FontWeight.Bold, fontSize = 22.sp, lineHeight = 28.sp, letterSpacing = (-0.012).em, fontFamily = family),
        headlineSmallEmphasized = TextStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 26.sp, letterSpacing = (-0.008).em, fontFamily = family),

        titleLargeEmphasized = TextStyle(fontWeight = FontWeight.Bold, fontSize = 19.sp, lineHeight = 25.sp, letterSpacing = (-0.005).em, fontFamily = family),
        titleMediumEmphasized = TextStyle(fontWeight = display, fontSize = 16.sp, lineHeight = 22.sp, letterSpacing = 0.005.em, fontFamily = family),
        titleSmallEmphasized = TextStyle(fontWeight = display, fontSize = 14.sp, lineHeight = 20.sp, letterSpacing = 0.005.em, fontFamily = family),

        bodyLargeEmphasized = TextStyle(fontWeight = medium, fontSize = 15.sp, lineHeight = 22.sp, letterSpacing = 0.008.em, fontFamily = family),
        bodyMediumEmphasized = TextStyle(fontWeight = medium, fontSize = 14.sp, lineHeight = 20.sp, letterSpacing = 0.010.em, fontFamily = family),
        bodySmallEmphasized = TextStyle(fontWeight = medium, fontSize = 12.5.sp, lineHeight = 18.sp, letterSpacing = 0.015.em, fontFamily = family),

        labelLargeEmphasized = TextStyle(fontWeight = display, fontSize = 13.sp, lineHeight = 18.sp, letterSpacing = 0.010.em, fontFamily = family),
        labelMediumEmphasized = TextStyle(fontWeight = display, fontSize = 11.5.sp, lineHeight = 16.sp, letterSpacing = 0.025.em, fontFamily = family),
        labelSmallEmphasized = TextStyle(fontWeight = display, fontSize = 10.5.sp, lineHeight = 14.sp, letterSpacing = 0.040.em, fontFamily = family),
    )
}

/**
 * Only fontSize and lineHeight are multiplied, and copy keeps weight, family and letter spacing.
 * Letter spacing here is in em, a fraction of the font size, so it grows with the new size
 * untouched. For example, bodyLarge at factor 1.2 goes from 15sp/22sp to 18sp/26.4sp, and its
 * 0.008em spacing stays the same share of the now 18sp text. Compose can only do arithmetic on a
 * specified TextUnit, so both fields must be set; every style in WtaTypography sets them.
 */
private fun TextStyle.scaledBy(factor: Float): TextStyle = copy(
    fontSize = fontSize * factor,
    lineHeight = lineHeight * factor,
)

/**
 * Works on any receiver, not just WtaTypography, and returns a new instance rather than changing
 * the receiver. Calling it on an already scaled result multiplies again, so scale factors add up:
 * 1.2 then 1.1 gives 1.32.
 */
fun Typography.withFontScale(factor: Float): Typography {
    // The exact float comparison returns the same instance and skips building 30 new styles. A
    // factor such as 1.0000001f still goes through the full rebuild.
    if (factor == 1.0f) return this
    // Every role is passed by name on purpose. Any role left out would fall back to the Typography
    // constructor's default style instead of a scaled copy of the receiver's own style.
    return Typography(
        displayLarge = displayLarge.scaledBy(factor),
        displayMedium = displayMedium.scaledBy(factor),
        displaySmall = displaySmall.scaledBy(factor),
        headlineLarge = headlineLarge.scaledBy(factor),
        headlineMedium = headlineMedium.scaledBy(factor),
        headlineSmall = headlineSmall.scaledBy(factor),
        titleLarge = titleLarge.scaledBy(factor),
        titleMedium = titleMedium.scaledBy(factor),
        titleSmall = titleSmall.scaledBy(factor),
        bodyLarge = bodyLarge.scaledBy(factor),
        bodyMedium = bodyMedium.scaledBy(factor),
        bodySmall = bodySmall.scaledBy(factor),
        labelLarge = labelLarge.scaledBy(factor),
        labelMedium = labelMedium.scaledBy(factor),
        labelSmall = labelSmall.scaledBy(factor),
        displayLargeEmphasized = displayLargeEmphasized.scaledBy(factor),
        displayMediumEmphasized = displayMediumEmphasized.scaledBy(factor),
        displaySmallEmphasized = displaySmallEmphasized.scaledBy(factor),
        headlineLargeEmphasized = headlineLargeEmphasized.scaledBy(factor),
        headlineMediumEmphasized = headlineMediumEmphasized.scaledBy(factor),
        headlineSmallEmphasized = headlineSmallEmphasized.scaledBy(factor),
        titleLargeEmphasized = titleLargeEmphasized.scaledBy(factor),
        titleMediumEmphasized = titleMediumEmphasized.scaledBy(factor),
        titleSmallEmphasized = titleSmallEmphasized.scaledBy(factor),
        bodyLargeEmphasized = bodyLargeEmphasized.scaledBy(factor),
        bodyMediumEmphasized = bodyMediumEmphasized.scaledBy(factor),
        bodySmallEmphasized = bodySmallEmphasized.scaledBy(factor),
        labelLargeEmphasized = labelLargeEmphasized.scaledBy(factor),
        labelMediumEmphasized = labelMediumEmphasized.scaledBy(factor),
        labelSmallEmphasized = labelSmallEmphasized.scaledBy(factor),
    )
}
