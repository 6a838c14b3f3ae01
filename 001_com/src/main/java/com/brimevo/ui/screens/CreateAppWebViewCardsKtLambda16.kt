/*
 * Routes one value from a WebView settings card to one of thirty handlers. The classId fixed at
 * construction picks the handler. Each handler gets the captured function and config, plus the
 * value cast to the type that handler takes. Whatever the handler returns is passed back unchanged
 * as Any?.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.Base64DeepLinkMode
import com.brimevo.data.model.BlobInterceptScope
import com.brimevo.data.model.DownloadLocationMode
import com.brimevo.data.model.MixedContentMode
import com.brimevo.data.model.PrivateNetworkScope
import com.brimevo.data.model.WebViewConfig

// Shared single-argument callback; classId picks which card handler receives the value.
class CreateAppWebViewCardsKtLambda16(val function : (Any?) -> Unit, val config : WebViewConfig, val classId : Int) : Function1<Any?, Any?> {
    /**
     * The value must match the chosen branch's cast. For example, with classId 8 a
     * PrivateNetworkScope goes to onPrivateNetworkScopeSelected, but a Boolean there throws
     * ClassCastException. A null throws on every branch, because each cast is to a non-null type.
     */
    public override operator fun invoke(p1: Any?): Any? {
        // Any classId outside 0 to 28, negative ones included, reaches the final branch, which
        // expects a BlobInterceptScope.
        return when (classId) {
            0 -> onToggleChanged16Case0(function, config, p1 as Boolean)
            1 -> onToggleChanged16Case1(function, config, p1 as Boolean)
            2 -> onToggleChanged16Case2(function, config, p1 as Boolean)
            3 -> onToggleChanged16Case3(function, config, p1 as Boolean)
            4 -> onToggleChanged16Case4(function, config, p1 as Boolean)
            5 -> onToggleChanged16Case5(function, config, p1 as Boolean)
            6 -> onToggleChanged16Case6(function, config, p1 as Boolean)
            7 -> onToggleChanged16Case7(function, config, p1 as Boolean)
            8 -> onPrivateNetworkScopeSelected(function, config, p1 as PrivateNetworkScope)
            9 -> onToggleChanged16Case9(function, config, p1 as Boolean)
            // This cast checks only that the value is a List. Element types are erased at run
            // time, so a wrong element type shows up only later, when an element is read.
            10 -> onListChanged16(function, config, p1 as List<String>)
            11 -> onToggleChanged16Case11(function, config, p1 as Boolean)
            12 -> onBase64DeepLinkModeSelected(function, config, p1 as Base64DeepLinkMode)
            13 -> onToggleChanged16Case13(function, config, p1 as Boolean)
            14 -> onMixedContentModeSelected(function, config, p1 as MixedContentMode)
            15 -> onToggleChanged16Case15(function, config, p1 as Boolean)
            16 -> onToggleChanged16Case16(function, config, p1 as Boolean)
            17 -> onToggleChanged16Case17(function, config, p1 as Boolean)
            18 -> onToggleChanged16Case18(function, config, p1 as Boolean)
            19 -> onToggleChanged16Case19(function, config, p1 as Boolean)
            20 -> onToggleChanged16Case20(function, config, p1 as Boolean)
            21 -> onToggleChanged16Case21(function, config, p1 as Boolean)
            22 -> onToggleChanged16Case22(function, config, p1 as Boolean)
            23 -> onToggleChanged16Case23(function, config, p1 as Boolean)
            24 -> onToggleChanged16Case24(function, config, p1 as Boolean)
            25 -> onToggleChanged16Case25(function, config, p1 as Boolean)
            26 -> onToggleChanged16Case26(function, config, p1 as Boolean)
            27 -> onDownloadLocationModeSelected(function, config, p1 as DownloadLocationMode)
            28 -> onTextChanged16(function, config, p1 as String)
            else -> onBlobInterceptScopeSelected(function, config, p1 as BlobInterceptScope)
        }
    }
}
