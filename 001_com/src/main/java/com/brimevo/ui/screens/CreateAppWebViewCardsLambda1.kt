/*
 * Bundles a state holder, a WebViewConfig and a callback into one three-argument function. Its
 * invoke casts the untyped arguments and forwards them, with the stored values, to the single
 * target chosen by classId, which is fixed at construction.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebViewConfig

// Wrapper classes for Compose lambdas in CreateAppWebViewCards
// These hold captured parameters and delegate invoke() to the lambda
// functions in CreateAppWebViewCardsKt

class CreateAppWebViewCardsLambda1(
    val classId: Int,
    val state: MutableState<*>,
    val config: WebViewConfig,
    val function: Function1<Any?, Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(state: MutableState<*>, config: WebViewConfig, function: Function1<Any?, Any?>) :
        this(1, state, config, function)

    /**
     * Differs from the constructor above only in taking function before config, and it yields
     * classId 3. That id reaches the else branch and so expects an AnimatedVisibilityScope;
     * classIds 0 and 2 can only come from the primary constructor.
     */
    constructor(state: MutableState<*>, function: Function1<Any?, Any?>, config: WebViewConfig) :
        this(3, state, config, function)

    /**
     * Branches 1 and 2 cast the first argument to ColumnScope and the others cast it to
     * AnimatedVisibilityScope; a wrong or null argument throws before any target runs.
     */
    override fun invoke(object1: Any?, object2: Any?, n: Any?): Any? {
        return when (classId) {
            0 -> `$r8$lambda$kPOt_JeshxDyGPl9fiBKsSyw9iQ`(state, function, config, object1 as AnimatedVisibilityScope, object2 as Composer, n as Int)
            1 -> `$r8$lambda$iSCQwREFaY_8xAVXzh_spIf_0KM`(state, config, function, object1 as ColumnScope, object2 as Composer, n as Int)
            2 -> `$r8$lambda$ZVHe9spVyh_vbe_tRDZnJ_YW8PU`(state, config, function, object1 as ColumnScope, object2 as Composer, n as Int)
            else -> `$r8$lambda$HTVbgtDZLguPsSqze1b5B58jqn4`(state, function, config, object1 as AnimatedVisibilityScope, object2 as Composer, n as Int)
        }
    }
}
