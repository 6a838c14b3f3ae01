/*
 * Forwards captured NativeBridgeCapabilities, a config callback and a WebViewConfig, plus a scope,
 * a Composer and an Int, to one of two composable bodies in CreateAppWebViewCardsKt.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.brimevo.data.model.NativeBridgeCapabilities
import com.brimevo.data.model.WebViewConfig

// Shared lambda class; classId selects which composable body runs.
class CreateAppWebViewCardsKtExternalSyntheticLambda72(
    classId: Int,
    capabilities: NativeBridgeCapabilities,
    config: WebViewConfig,
    function: (WebViewConfig) -> Unit
) : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val classId: Int = classId

    @JvmField
    val capabilities: NativeBridgeCapabilities = capabilities

    @JvmField
    val function: (WebViewConfig) -> Unit = function

    @JvmField
    val config: WebViewConfig = config

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (classId) {
            // Only classId 0 takes the FlowRowScope body; every other id expects an
            // AnimatedVisibilityScope. Both targets receive capabilities, function and config in
            // that order, not in constructor order.
            0 ->
                return CreateAppWebViewCardsKt.`NativeBridgeCapabilitiesGrid$lambda$9$lambda$8`(capabilities, function, config, scope as FlowRowScope, composer as Composer, changed as Int)
            else ->
                return CreateAppWebViewCardsKt.NativeBridgeCapabilitiesAnimatedContent(capabilities, function, config, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
        }
    }
}
