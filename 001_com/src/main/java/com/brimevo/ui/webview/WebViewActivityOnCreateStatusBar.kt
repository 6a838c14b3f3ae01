package com.brimevo.ui.webview

import kotlinx.coroutines.CoroutineScope

/**
 * Applies the status bar colour, status icons and page edge navigation for the
 * current theme, unless immersive fullscreen is enabled.
 */
internal class WebViewActivityOnCreateStatusBar(private val activity: WebViewActivity, private val isDarkTheme: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // In immersive fullscreen both the bar colour and page edge navigation are left untouched.
        if (!activity.immersiveFullscreenEnabled) {
            // Dark theme reads separate mode and colour fields, so both variants must be set.
            val effectiveColorMode = if (isDarkTheme) activity.statusBarColorModeDark else activity.statusBarColorMode
            val effectiveCustomColor = if (isDarkTheme) activity.statusBarCustomColorDark else activity.statusBarCustomColor
            val lightIcons = activity.resolvedStatusIcons(isDarkTheme)
            activity.applyStatusBarColor(
                effectiveColorMode,
                effectiveCustomColor,
                lightIcons,
                isDarkTheme,
            )
            // Uses the same isDarkTheme as the status bar colour.
            activity.applyPageEdgeNavigation(isDarkTheme)
        }
    }
}
