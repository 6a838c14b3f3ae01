package com.brimevo.ui.webview

import android.webkit.WebView

/** Calls the lambda body chosen by $r8$classId with the captured web view. */
class WebViewActivityExternalSyntheticLambda2(
    val `f$0`: WebView,
    val `$r8$classId`: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Only id 0 is qualified with WebViewActivity. Ids above 2 all run the last body.
        return when (`$r8$classId`) {
            0 -> WebViewActivity.`$r8$lambda$xSm2x31KwvFWn0Op9H1xbW7Ep9E`(`f$0`)
            1 -> `$r8$lambda$eoE_aBMdDR1_WLCkYRti7AGTTlM`(`f$0`)
            2 -> `$r8$lambda$XaKcUq3jwSi82n4uUerf_tF7kCw`(`f$0`)
            else -> `$r8$lambda$WignwQy6H3Jv9tqrHaynRw_j62g`(`f$0`)
        }
    }
}
