/*
 * Routes a two-argument call to one of two activity bodies after casting both arguments: id 0
 * expects a ValueCallback with FileChooserParams, and every other id expects a View with a
 * CustomViewCallback.
 */
package com.brimevo.ui.webview

import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/** Calls the lambda body chosen by $r8$classId with the captured activity and both arguments. */
class WebViewActivityExternalSyntheticLambda13(
    val `f$0`: WebViewActivity,
    val `$r8$classId`: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> WebViewActivity.`$r8$lambda$ZP3PFnFOg3NiI45_at6SslaZaSo`(`f$0`, first as ValueCallback<*>, second as WebChromeClient.FileChooserParams)
            else -> WebViewActivity.`$r8$lambda$8tzjHwEuiaGrIBqrTWkcyX0JvSI`(`f$0`, first as View, second as WebChromeClient.CustomViewCallback)
        }
    }
}
