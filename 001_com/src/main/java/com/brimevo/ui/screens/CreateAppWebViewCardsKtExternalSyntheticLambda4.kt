/*
 * Turns a single new value into a call on one of 23 handlers in CreateAppWebViewCardsKt, each
 * given the captured (WebViewConfig) -> Unit callback, the captured WebViewConfig and the value.
 * classId, fixed at construction, decides both the handler and the type the untyped value is cast
 * to. This lets one class serve Boolean, Float, Int, String and enum inputs. The handler's return
 * value is passed back unchanged.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.GeolocationAccuracy
import com.brimevo.data.model.GeolocationPolicy
import com.brimevo.data.model.KernelDisguiseLevel
import com.brimevo.data.model.PrimeUserActivationMode
import com.brimevo.data.model.PrimeUserActivationTiming
import com.brimevo.data.model.WebViewConfig

// Shared lambda class; classId selects which value handler runs.
class CreateAppWebViewCardsKtExternalSyntheticLambda4(
    function: (WebViewConfig) -> Unit,
    config: WebViewConfig,
    classId: Int
) : (Any?) -> Any? {
    /**
     * Ids above 21 or below 0 reach the else branch, which casts the value to Int. So classId 20
     * and, say, 30 both need an Int, but they run different handlers.
     */
    @JvmField
    val classId: Int = classId

    @JvmField
    val function: (WebViewConfig) -> Unit = function

    /**
     * The same reference is handed to the handler on every call, so pairing a value with a newer
     * config requires building a new instance.
     */
    @JvmField
    val config: WebViewConfig = config

    /**
     * A wrong-typed or null value throws at the cast, for example a Float 1.0f passed to classId
     * 20, which expects an Int.
     */
    override fun invoke(value: Any?): Any? {
        when (classId) {
            // Unlike every other id, 0 expects a whole WebViewConfig as the value, alongside the
            // captured one.
            0 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$145`(function, config, value as WebViewConfig)
            1 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$66$lambda$65$lambda$64`(function, config, value as Float)
            2 ->
                return CreateAppWebViewCardsKt.`WebViewSettingsCard$lambda$138$lambda$137`(function, config, value as Boolean)
            3 ->
                return CreateAppWebViewCardsKt.`WebViewSettingsCard$lambda$144$lambda$143`(function, config, value as Boolean)
            4 ->
                return CreateAppWebViewCardsKt.`NumberInputRow$lambda$9$lambda$8`(function, config, value as Float)
            5 ->
                return CreateAppWebViewCardsKt.`WebViewFeaturesCard$lambda$122`(function, config, value as Boolean)
            6 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$84$lambda$83`(function, config, value as Float)
            // Ids 7, 8, 9, 19 and 21 cast to enum types, so the value must be the enum constant
            // itself, not its name or ordinal.
            7 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$101`(function, config, value as KernelDisguiseLevel)
            8 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$165`(function, config, value as PrimeUserActivationMode)
            9 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$171`(function, config, value as PrimeUserActivationTiming)
            10 ->
                return CreateAppWebViewCardsKt.`WebViewSettingsCard$lambda$34$lambda$33`(function, config, value as Boolean)
            11 ->
                return CreateAppWebViewCardsKt.`WebViewSettingsCard$lambda$145`(function, config, value as Boolean)
            12 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$103$lambda$102`(function, config, value as Boolean)
            13 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$109$lambda$108`(function, config, value as Boolean)
            14 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$113$lambda$112`(function, config, value as Boolean)
            15 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$117$lambda$116`(function, config, value as Boolean)
            16 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$133$lambda$132`(function, config, value as Boolean)
            17 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$137$lambda$136`(function, config, value as Boolean)
            // Id 18 is the only one here that takes a String value.
            18 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$52$lambda$51$lambda$50`(function, config, value as String)
            19 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$182`(function, config, value as GeolocationAccuracy)
            20 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$190`(function, config, value as Int)
            21 ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$198`(function, config, value as GeolocationPolicy)
            else ->
                return CreateAppWebViewCardsKt.`WebViewAdvancedCard$lambda$192$lambda$191`(function, config, value as Int)
        }
    }
}
