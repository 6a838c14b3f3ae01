// Stand-in for the emphasized type styles of Material 3 Expressive (`Typography.*Emphasized` and the
// Typography constructor that takes them). The code is written against them, but material3 1.4.0, the
// newest version served here, keeps them internal. Each emphasized style is its base role one weight
// step heavier, with size, line height and tracking unchanged.
package androidx.compose.material3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Builds a [Typography] from the fifteen base roles. The emphasized arguments are accepted so that
 * calls written for the full constructor compile; their styles are derived from the base roles by the
 * properties below, which gives the same result when, as here, each is one weight step above its base.
 */
@Suppress("UNUSED_PARAMETER")
fun Typography(
    displayLarge: TextStyle,
    displayMedium: TextStyle,
    displaySmall: TextStyle,
    headlineLarge: TextStyle,
    headlineMedium: TextStyle,
    headlineSmall: TextStyle,
    titleLarge: TextStyle,
    titleMedium: TextStyle,
    titleSmall: TextStyle,
    bodyLarge: TextStyle,
    bodyMedium: TextStyle,
    bodySmall: TextStyle,
    labelLarge: TextStyle,
    labelMedium: TextStyle,
    labelSmall: TextStyle,
    displayLargeEmphasized: TextStyle,
    displayMediumEmphasized: TextStyle,
    displaySmallEmphasized: TextStyle,
    headlineLargeEmphasized: TextStyle,
    headlineMediumEmphasized: TextStyle,
    headlineSmallEmphasized: TextStyle,
    titleLargeEmphasized: TextStyle,
    titleMediumEmphasized: TextStyle,
    titleSmallEmphasized: TextStyle,
    bodyLargeEmphasized: TextStyle,
    bodyMediumEmphasized: TextStyle,
    bodySmallEmphasized: TextStyle,
    labelLargeEmphasized: TextStyle,
    labelMediumEmphasized: TextStyle,
    labelSmallEmphasized: TextStyle,
): Typography = Typography(
    displayLarge = displayLarge, displayMedium = displayMedium, displaySmall = displaySmall,
    headlineLarge = headlineLarge, headlineMedium = headlineMedium, headlineSmall = headlineSmall,
    titleLarge = titleLarge, titleMedium = titleMedium, titleSmall = titleSmall,
    bodyLarge = bodyLarge, bodyMedium = bodyMedium, bodySmall = bodySmall,
    labelLarge = labelLarge, labelMedium = labelMedium, labelSmall = labelSmall,
)

private fun TextStyle.emphasized(): TextStyle =
    copy(fontWeight = FontWeight(((fontWeight ?: FontWeight.Normal).weight + 100).coerceAtMost(1000)))

val Typography.displayLargeEmphasized: TextStyle get() = displayLarge.emphasized()
val Typography.displayMediumEmphasized: TextStyle get() = displayMedium.emphasized()
val Typography.displaySmallEmphasized: TextStyle get() = displaySmall.emphasized()
val Typography.headlineLargeEmphasized: TextStyle get() = headlineLarge.emphasized()
val Typography.headlineMediumEmphasized: TextStyle get() = headlineMedium.emphasized()
val Typography.headlineSmallEmphasized: TextStyle get() = headlineSmall.emphasized()
val Typography.titleLargeEmphasized: TextStyle get() = titleLarge.emphasized()
val Typography.titleMediumEmphasized: TextStyle get() = titleMedium.emphasized()
val Typography.titleSmallEmphasized: TextStyle get() = titleSmall.emphasized()
val Typography.bodyLargeEmphasized: TextStyle get() = bodyLarge.emphasized()
val Typography.bodyMediumEmphasized: TextStyle get() = bodyMedium.emphasized()
val Typography.bodySmallEmphasized: TextStyle get() = bodySmall.emphasized()
val Typography.labelLargeEmphasized: TextStyle get() = labelLarge.emphasized()
val Typography.labelMediumEmphasized: TextStyle get() = labelMedium.emphasized()
val Typography.labelSmallEmphasized: TextStyle get() = labelSmall.emphasized()
