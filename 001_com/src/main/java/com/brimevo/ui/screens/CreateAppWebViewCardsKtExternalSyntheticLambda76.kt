/*
 * Captures a config callback, a WebViewConfig and a FailoverTriggers value, and on a no-argument
 * call hands all three to one of four handlers named for WebViewMultiDomainCard, chosen by
 * classId.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.FailoverTriggers
import com.brimevo.data.model.WebViewConfig

// Shared lambda class; classId selects which action runs.
class CreateAppWebViewCardsKtExternalSyntheticLambda76(
    function: (WebViewConfig) -> Unit,
    config: WebViewConfig,
    triggers: FailoverTriggers,
    classId: Int
) : () -> Any? {
    @JvmField
    val classId: Int = classId

    @JvmField
    val function: (WebViewConfig) -> Unit = function

    @JvmField
    val config: WebViewConfig = config

    /**
     * The same triggers object is passed on every call. Ids 0 to 2 pick specific handlers, and any
     * other id picks the WebViewMultiDomainCard$lambda$103$lambda$102 handler.
     */
    @JvmField
    val triggers: FailoverTriggers = triggers

    override fun invoke(): Any? {
        when (classId) {
            0 ->
                return CreateAppWebViewCardsKt.`WebViewMultiDomainCard$lambda$101$lambda$100$lambda$95$lambda$94`(function, config, triggers)
            1 ->
                return CreateAppWebViewCardsKt.`WebViewMultiDomainCard$lambda$101$lambda$100$lambda$96$lambda$100`(function, config, triggers)
            2 ->
                return CreateAppWebViewCardsKt.`WebViewMultiDomainCard$lambda$101$lambda$100$lambda$96$lambda$99`(function, config, triggers)
            else ->
                return CreateAppWebViewCardsKt.`WebViewMultiDomainCard$lambda$103$lambda$102`(function, config, triggers)
        }
    }
}
