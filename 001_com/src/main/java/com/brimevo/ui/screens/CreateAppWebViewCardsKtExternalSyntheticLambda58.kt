/*
 * Fills Compose content slots with bodies named for ErrorPageCard. Each instance captures an
 * ErrorPageConfig and a (ErrorPageConfig) -> Unit callback. invoke forwards both, with a scope, a
 * Composer and an Int, to one of nine bodies in CreateAppWebViewCardsKt chosen by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.brimevo.core.errorpage.ErrorPageConfig

// Shared lambda class; classId selects which composable body runs.
class CreateAppWebViewCardsKtExternalSyntheticLambda58(
    classId: Int,
    config: ErrorPageConfig,
    function: (ErrorPageConfig) -> Unit
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Ids 0 to 7 are listed; any other value, such as 8 or 42, runs the
     * ErrorPageCard$lambda$213$lambda$178$lambda$177 body.
     */
    @JvmField
    val classId: Int = classId

    /**
     * The same reference is used on every invocation and is passed first, before the callback.
     */
    @JvmField
    val config: ErrorPageConfig = config

    @JvmField
    val function: (ErrorPageConfig) -> Unit = function

    /**
     * Ids 0, 1 and 3 cast the scope to FlowRowScope and all others to AnimatedVisibilityScope. The
     * slot this instance fills must provide the matching scope, or the cast throws.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (classId) {
            0 ->
                return CreateAppWebViewCardsKt.`ErrorPageCard$lambda$213$lambda$150$lambda$149$lambda$148`(config, function, scope as FlowRowScope, composer as Composer, changed as Int)
            1 ->
                return CreateAppWebViewCardsKt.ErrorPageCardFlowRowItems(config, function, scope as FlowRowScope, composer as Composer, changed as Int)
            2 ->
                return CreateAppWebViewCardsKt.`ErrorPageCard$lambda$213$lambda$154$lambda$153`(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            3 ->
                return CreateAppWebViewCardsKt.ErrorPageCardFlowRowOptions(config, function, scope as FlowRowScope, composer as Composer, changed as Int)
            4 ->
                return CreateAppWebViewCardsKt.`ErrorPageCard$lambda$213$lambda$176$lambda$161$lambda$160`(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            5 ->
                return CreateAppWebViewCardsKt.`ErrorPageCard$lambda$213$lambda$176$lambda$171$lambda$170`(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            6 ->
                return CreateAppWebViewCardsKt.ErrorPageCardAnimatedSection(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            7 ->
                return CreateAppWebViewCardsKt.`ErrorPageCard$lambda$213$lambda$176$lambda$175$lambda$174`(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            else ->
                return CreateAppWebViewCardsKt.`ErrorPageCard$lambda$213$lambda$178$lambda$177`(config, function, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
        }
    }
}
