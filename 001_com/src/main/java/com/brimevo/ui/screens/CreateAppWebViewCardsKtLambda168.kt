/*
 * Runs one of five config actions that take no input. classId 0 to 3 each have their own handler,
 * and any other value, negative included, runs the default with the same function and config.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebViewConfig

// Shared no-argument callback; classId picks which card action runs.
class CreateAppWebViewCardsKtLambda168(val function : (Any?) -> Unit, val config : WebViewConfig, val classId : Int) : Function0<Any?> {
    public override operator fun invoke(): Any? {
        return when (classId) {
            0 -> onConfigAction168Case0(function, config)
            1 -> onConfigAction168Case1(function, config)
            2 -> onConfigAction168Case2(function, config)
            3 -> onConfigAction168Case3(function, config)
            else -> onConfigAction168Default(function, config)
        }
    }
}
