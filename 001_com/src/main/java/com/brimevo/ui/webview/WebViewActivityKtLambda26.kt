/*
 * Takes one untyped argument, casts it to the type its classId expects (Int, File, String or
 * DisposableEffectScope), and forwards it to the matching handler.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.DisposableEffectScope
import java.io.File

private class WebViewActivityKtLambda26(
    private val classId: Int
) : Function1<Any?, Any?> {
    /**
     * A wrong argument type for the chosen classId throws ClassCastException, and classIds 3 and 4
     * both go to WebViewScreenLambda3, with a String and a File respectively.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> webViewInt0(p1 as Int)
        1 -> WebViewScreenLambda.invokeFile(p1 as File)
        2 -> WebViewScreenLambda2.invokeFile(p1 as File)
        3 -> WebViewScreenLambda3.invokeString(p1 as String)
        4 -> WebViewScreenLambda3.invokeFile(p1 as File)
        5 -> webViewInt5(p1 as Int)
        6 -> webViewInt6(p1 as Int)
        7 -> webViewInt7(p1 as Int)
        else -> webViewScope(p1 as DisposableEffectScope)
    }
}
