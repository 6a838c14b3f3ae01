/*
 * Holds the flag that page script polls through isHeld. It is volatile because WebView calls
 * JavascriptInterface methods off the main thread.
 */
package com.brimevo.core.webview

import android.webkit.JavascriptInterface

class BackgroundMediaHold {
    @Volatile
    var held: Boolean = false

    @JavascriptInterface
    fun isHeld(): Boolean = held
}
