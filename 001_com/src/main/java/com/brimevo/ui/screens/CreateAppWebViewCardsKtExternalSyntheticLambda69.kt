/*
 * Binds a config callback, a WebViewConfig and a string ahead of time, and when called with no
 * arguments passes all three to one of four handlers in CreateAppWebViewCardsKt chosen by classId.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebViewConfig

// Shared lambda class; classId selects which action runs.
class CreateAppWebViewCardsKtExternalSyntheticLambda69(
    function: (WebViewConfig) -> Unit,
    config: WebViewConfig,
    text: String,
    classId: Int
) : () -> Any? {
    @JvmField
    val classId: Int = classId

    @JvmField
    val function: (WebViewConfig) -> Unit = function

    @JvmField
    val config: WebViewConfig = config

    /**
     * Captured at construction, so repeated invocations always pass this same string; a different
     * string needs a new instance.
     */
    @JvmField
    val text: String = text

    override fun invoke(): Any? {
        when (classId) {
            0 ->
                return CreateAppWebViewCardsKt.`WebViewSettingsCard$lambda$139$lambda$138`(function, config, text)
            1 ->
                return CreateAppWebViewCardsKt.`WebViewSettingsCard$lambda$152$lambda$151`(function, config, text)
            2 ->
                return CreateAppWebViewCardsKt.applyStringToConfig(function, config, text)
            else ->
                return CreateAppWebViewCardsKt.`AdBlockCard$lambda$166$lambda$165$lambda$146`(function, config, text)
        }
    }
}
