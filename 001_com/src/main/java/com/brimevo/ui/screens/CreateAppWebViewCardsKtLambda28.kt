/*
 * Draws one of five composable contents chosen by classId. Any value outside 0 to 3 uses the
 * default.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.data.model.WebViewConfig

// Composable content shared by several cards; classId picks which one is drawn.
class CreateAppWebViewCardsKtLambda28(val key : Int, val classId : Int, val config : WebViewConfig, val function : (Any?) -> Unit) : Function2<Composer, Int, Any?> {
    public override operator fun invoke(p1: Composer, p2: Int): Any? {
        return when (classId) {
            // Handlers take config, function and key first, then the Composer and Int. This order
            // differs from the constructor's, so it must be kept when editing these calls.
            0 -> configContent28Case0(config, function, key, p1, p2)
            1 -> configContent28Case1(config, function, key, p1, p2)
            2 -> configContent28Case2(config, function, key, p1, p2)
            3 -> configContent28Case3(config, function, key, p1, p2)
            else -> configContent28Default(config, function, key, p1, p2)
        }
    }
}
