/*
 * Wraps eleven composable bodies from CreateAppWebViewCardsKt behind one three-argument function
 * type, so a slot that calls back with a scope, a Composer and an Int can run any of them. The
 * constructor captures a WebViewConfig, a (WebViewConfig) -> Unit callback and a classId. invoke
 * uses classId to pick a target, casts the three untyped arguments to the types that target needs,
 * and returns the target's result. The callback is never called here; it is only passed on.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.brimevo.data.model.WebViewConfig

// Shared lambda class; classId selects which composable body runs.
class CreateAppWebViewCardsKtExternalSyntheticLambda32(
    function: (WebViewConfig) -> Unit,
    config: WebViewConfig,
    classId: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixed at construction. Ids 0 through 9 map to named targets, and any other value, such as 10
     * or -1, falls to the WebViewSettingsCard$lambda$8$lambda$7 branch.
     */
    @JvmField
    val classId: Int = classId

    @JvmField
    val config: WebViewConfig = config

    /**
     * Passed on untouched to every target. The targets take config before function, the reverse of
     * the constructor order.
     */
    @JvmField
    val function: (WebViewConfig) -> Unit = function

    /**
     * The scope type differs by branch: classId 1 needs a FlowRowScope, ids 5, 6, 7 and 9 need a
     * ColumnScope, and the rest need an AnimatedVisibilityScope. A mismatched or null argument
     * throws at the cast.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (classId) {
            0 ->
                return CreateAppWebViewCardsKt.`WebViewSecurityCard$lambda$155$lambda$154`(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            1 ->
                return CreateAppWebViewCardsKt.`WebViewSecurityCard$lambda$174$lambda$173`(config, function, scope as FlowRowScope, composer as Composer, changed as Int)
            2 ->
                return CreateAppWebViewCardsKt.`WebViewSettingsCard$lambda$22$lambda$21`(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            3 ->
                return CreateAppWebViewCardsKt.`WebViewSettingsCard$lambda$47$lambda$46$lambda$40$lambda$39`(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            4 ->
                return CreateAppWebViewCardsKt.`WebViewSettingsCard$lambda$68$lambda$67`(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            5 ->
                return CreateAppWebViewCardsKt.`WebViewNavigationCard$lambda$119$lambda$110$lambda$106$lambda$105`(config, function, scope as ColumnScope, composer as Composer, changed as Int)
            6 ->
                return CreateAppWebViewCardsKt.`WebViewNavigationCard$lambda$119$lambda$110$lambda$107$lambda$115`(config, function, scope as ColumnScope, composer as Composer, changed as Int)
            7 ->
                return CreateAppWebViewCardsKt.`WebViewNavigationCard$lambda$119$lambda$110$lambda$107$lambda$116`(config, function, scope as ColumnScope, composer as Composer, changed as Int)
            8 ->
                return CreateAppWebViewCardsKt.`WebViewNavigationCard$lambda$91$lambda$62$lambda$61`(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            9 ->
                return CreateAppWebViewCardsKt.`WebViewNavigationCard$lambda$93$lambda$92`(config, function, scope as ColumnScope, composer as Composer, changed as Int)
            else ->
                return CreateAppWebViewCardsKt.`WebViewSettingsCard$lambda$8$lambda$7`(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
        }
    }
}
