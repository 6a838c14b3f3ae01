/*
 * Holds two captured objects and runs one of three no-argument actions by classId, casting the
 * objects to whatever that action needs.
 */
package com.brimevo.core.webview

import android.webkit.WebView

/* synthetic class */
class WebViewManagerLambda18(
    val classId: Int,
    val first: Any,
    val second: Any
) : Function0<Any?> {
    /**
     * This constructor always gives classId 2 and stores the view as first and the manager as
     * second, which is the order the else branch casts them back in.
     */
    constructor(
        manager: WebViewManager,
        view: WebView
    ) : this(2, view, manager)

    override fun invoke(): Any? =
        when (classId) {
            0 -> {
                WebViewManager.`$r8$lambda$9_q034GMZKm7ri4N7D2dodhw2DU`(
                    first as WebView,
                    second as WebView
                )
            }
            // Here first must be a DownloadBridge and second a String, so the same fields carry
            // unrelated types depending on classId.
            1 -> {
                `DownloadBridge$finishChunkedDownload$1`.`$r8$lambda$XM_BnoX7FA6mTVtGdmMffdus_6c`(
                    first as DownloadBridge,
                    second as String
                )
            }
            else -> {
                WebViewManager.`$r8$lambda$eVuc_c3abiTv2rpJcK9Qn6IeZyQ`(
                    second as WebViewManager,
                    first as WebView
                )
            }
        }
}
