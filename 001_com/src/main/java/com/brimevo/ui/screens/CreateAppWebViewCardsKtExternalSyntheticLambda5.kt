/*
 * Routes a new text string to one of six text handlers picked by classId, together with a captured
 * MutableState<String>, WebViewConfig and config callback.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebViewConfig

// Shared lambda class; classId selects which text handler runs.
class CreateAppWebViewCardsKtExternalSyntheticLambda5(
    classId: Int,
    state: MutableState<String>,
    config: WebViewConfig,
    function: (WebViewConfig) -> Unit
) : (Any?) -> Any? {
    @JvmField
    val classId: Int = classId

    @JvmField
    val function: (WebViewConfig) -> Unit = function

    @JvmField
    val config: WebViewConfig = config

    @JvmField
    val state: MutableState<String> = state

    override fun invoke(value: Any?): Any? {
        // The cast runs before classId is checked, so every id, including those that reach else,
        // needs a String. A null or non-String value throws here before any handler is chosen.
        val text = value as String
        when (classId) {
            // Handlers receive function, config, state and text in that order, unlike the
            // constructor, which takes classId first and function last.
            0 ->
                return CreateAppWebViewCardsKt.`WebViewZoneDomainsEditor$lambda$191$lambda$98$lambda$97`(function, config, state, text)
            1 ->
                return CreateAppWebViewCardsKt.applyTextInputToConfig(function, config, state, text)
            2 ->
                return CreateAppWebViewCardsKt.applyTextFieldToConfig(function, config, state, text)
            3 ->
                return CreateAppWebViewCardsKt.`WebViewNavigationCard$lambda$97$lambda$96$lambda$68`(function, config, state, text)
            4 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$43$lambda$42$lambda$41`(function, config, state, text)
            else ->
                return CreateAppWebViewCardsKt.applyEditedTextToConfig(function, config, state, text)
        }
    }
}
