/*
 * Composable restart callback object: invoking it with a Composer and change flags forwards its
 * captured values to one of three restart functions, selected by classId.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.Composer

class ShellMediaContentLambda3(
    val number: Int,
    val classId: Int,
    val flag: Boolean,
    val flag2: Boolean,
) : Function2<Composer, Int, Any?> {
    override operator fun invoke(composer: Composer, changed: Int): Any? {
        // 按 classId 分派到对应的重组回调
        return when (classId) {
            // The captured values are passed as flag, number, flag2, not in constructor order.
            0 -> com.brimevo.ui.shell.restartShellMediaContent(flag, number, flag2, composer, changed)
            1 -> com.brimevo.ui.splash.restartSplashLauncherContent(flag, number, flag2, composer, changed)
            else -> com.brimevo.ui.webview.restartWebViewSplashOverlay(flag, number, flag2, composer, changed)
        }
    }
}
