package com.brimevo.ui.shell

import android.webkit.WebView

import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.shell.ShellConfig

/**
 * Forwards a one-argument callback to [ShellActivity] together with the
 * captured shell config.
 */
class ShellActivityConfigAction(
    private val classId: Int,
    private val activity: ShellActivity,
    private val config: ShellConfig,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> activity.onWebViewReady(config, p1 as WebView)
        else -> activity.onBrowserSurfaceReady(config, p1 as BrowserSurface)
    }
}
