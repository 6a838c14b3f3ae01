package com.brimevo.ui.shell

import android.webkit.WebView

/** Runs one of the [ShellActivity] actions on the captured WebView. */
class ShellActivityWebViewAction(
    private val classId: Int,
    private val view: WebView,
) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        0 -> ShellActivity.webViewAction0(view)
        1 -> ShellActivity.webViewAction1(view)
        else -> ShellActivity.webViewAction2(view)
    }
}
