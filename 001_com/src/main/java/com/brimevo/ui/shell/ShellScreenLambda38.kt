/*
 * Captures three values in a no-argument function object, and invoke picks one of eight targets by
 * classId. Because the primary constructor is public, callers pass any classId directly. Any value
 * other than 0–6 falls to prepareBrowserSurface. Each branch casts the three slots to the types
 * its target needs, so a classId paired with the wrong values fails only when the function is
 * invoked.
 */
package com.brimevo.ui.shell

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.webview.WebViewManager

/**
 * Shared no-argument callback with three captured values; [classId] selects the target.
 */
class ShellScreenLambda38(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val classId: Int,
) : () -> Any? {

    /**
     * Builds only classId 2. It swaps the order, storing state in arg1 and function in arg2.
     */
    constructor(
        controller: SoftwareKeyboardController,
        function: Function0<*>,
        state: MutableState<*>,
    ) : this(controller, state, function, 2)

    override fun invoke(): Any? = when (classId) {
        0 -> updateActivityWindowState(arg0 as Activity, arg1 as MutableState<*>, arg2 as MutableIntState)

        1 -> copyConsoleLogEntry(arg0 as ClipboardManager, arg1 as ConsoleLogEntry, arg2 as Context)

        // Reads arg2 as the function and arg1 as the state, which matches the swap in the
        // secondary constructor.
        2 -> closeFindInPageBar(arg0 as SoftwareKeyboardController, arg2 as Function0<*>, arg1 as MutableState<*>)

        3 -> loadUrlInManagedSurface(arg0 as WebViewManager, arg1 as BrowserSurface, arg2 as String)

        4 -> loadUrlInWebViewSurface(arg0 as WebView, arg1 as BrowserSurface, arg2 as String)

        5 -> dismissGallery(arg0 as Function0<*>, arg1 as MutableState<*>, arg2 as MutableState<*>)

        6 -> attachBrowserChrome(arg0 as BrowserChromeHost, arg1 as BrowserSurface, arg2 as WebView)

        else -> prepareBrowserSurface(arg0 as Context, arg1 as BrowserSurface, arg2 as WebView)
    }
}
