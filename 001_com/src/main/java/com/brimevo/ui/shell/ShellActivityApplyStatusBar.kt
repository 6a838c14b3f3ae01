package com.brimevo.ui.shell

/**
 * Re-apply the status-bar color / icon / page-edge navigation for the given theme:
 *  - status-bar color mode + custom color + alpha, per theme
 *  - status-bar icon contrast, per theme
 *  - page-edge navigation with the theme flag
 * Skipped under immersive fullscreen.
 */
internal fun applyStatusBarForTheme(activity: ShellActivity, systemDark: Boolean) {
    if (activity.immersiveFullscreenEnabled) return
    val mode = if (systemDark) activity.statusBarColorModeDark else activity.statusBarColorMode
    val customColor = if (systemDark) activity.statusBarCustomColorDark else activity.statusBarCustomColor
    val alpha = if (systemDark) activity.statusBarBackgroundAlphaDark else activity.statusBarBackgroundAlpha
    activity.applyStatusBarColor(
        mode, customColor, activity.resolvedStatusIcons(systemDark), systemDark, alpha,
    )
    activity.applyPageEdgeNavigation(systemDark)
}
