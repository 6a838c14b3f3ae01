/*
 * A zero-argument function where classId 0 calls webViewBoolean0 and any other value calls
 * webViewBoolean1.
 */
package com.brimevo.ui.webview

private class WebViewActivityKtLambda1(
    private val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0 -> webViewBoolean0()
        else -> webViewBoolean1()
    }
}
