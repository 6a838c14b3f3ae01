/*
 * Adapts two untyped arguments to ShellActivity's file chooser handler or its custom view handler,
 * chosen by classId.
 */
package com.brimevo.ui.shell

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/** Forwards the two-argument file chooser and custom view callbacks to [ShellActivity]. */
class ShellActivityChooserAction(
    private val classId: Int,
    private val activity: ShellActivity,
) : (Any?, Any?) -> Any? {
    /**
     * Any classId other than 0 takes the custom view path, and an argument of the wrong class
     * throws ClassCastException at this point.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0 -> activity.onFileChooserAction(
            p1 as ValueCallback<Array<Uri>>,
            p2 as WebChromeClient.FileChooserParams,
        )
        else -> activity.onCustomViewAction(
            p1 as View,
            p2 as WebChromeClient.CustomViewCallback,
        )
    }
}
