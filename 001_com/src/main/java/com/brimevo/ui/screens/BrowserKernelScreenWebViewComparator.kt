/*
 * A comparator that ranks browsers by whether their package matches the WebView package. It reads
 * the shared state on every comparison.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import java.util.Comparator

class BrowserKernelScreenWebViewComparator<T>(val webViewInfoDelegate: MutableState<WebViewInfo?>) : Comparator<T> {
    public override fun compare(a: T, b: T): Int {
        // Browsers backing the current WebView sort first
        val bMatches = (b as BrowserInfo).packageName == this.webViewInfoDelegate.value?.packageName
        val aMatches = (a as BrowserInfo).packageName == this.webViewInfoDelegate.value?.packageName
        // The arguments are swapped, so a match (true) sorts before a non-match, because false
        // compares below true.
        return compareValues<Boolean>(bMatches, aMatches)
    }
}
