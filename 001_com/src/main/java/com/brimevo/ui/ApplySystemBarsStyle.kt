/*
 * Matches the status and navigation bars to the theme background and switches the activity to
 * edge-to-edge drawing. The background's lightness picks a light or dark bar style, and both bars
 * share it. The window's decor view is painted the same colour, so the area behind the bars
 * matches the content.
 */
package com.brimevo.ui

import android.os.Build
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.toArgb
import com.brimevo.ui.shared.WindowHelper
import kotlinx.coroutines.CoroutineScope

class ApplySystemBarsStyle(
    private val themeColors: ColorScheme,
    private val activity: MainActivity
) {
    operator fun invoke(scope: CoroutineScope) {
        val backgroundColor = themeColors.background.toArgb()
        val isLightBackground = WindowHelper.isColorLight(backgroundColor)

        // The light style gets the background as both its scrim and its dark scrim, while the dark
        // style takes a single scrim.
        val statusBarStyle = if (isLightBackground) {
            SystemBarStyle.light(backgroundColor, backgroundColor)
        } else {
            SystemBarStyle.dark(backgroundColor)
        }
        activity.enableEdgeToEdge(
            statusBarStyle = statusBarStyle,
            navigationBarStyle = statusBarStyle
        )
        // Keep the system from drawing its own contrast scrim over the bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.window.isNavigationBarContrastEnforced = false
            activity.window.isStatusBarContrastEnforced = false
        }
        activity.window.decorView.setBackgroundColor(backgroundColor)
    }
}
