/*
 * Captures six MutableStates and a Function1 and, on invoke, forwards them with the caller's
 * scope, Composer and Int to one of two AutoStartCardKt composable methods. Id 0 treats the scope
 * as an AnimatedVisibilityScope, and any other id treats it as a FlowRowScope.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class `AutoStartCardKt$$ExternalSyntheticLambda6`(
    classId: Int,
    firstState: MutableState<*>?,
    secondState: MutableState<*>?,
    thirdState: MutableState<*>?,
    fourthState: MutableState<*>?,
    fifthState: MutableState<*>?,
    sixthState: MutableState<*>?,
    onChange: Function1<*, *>?
) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: MutableState<*>? = firstState
    @JvmField val `f$1`: MutableState<*>? = secondState
    @JvmField val `f$2`: MutableState<*>? = thirdState
    /**
     * The callback sits in f$3 between the third and fourth states, and both branches pass it in
     * that same position.
     */
    @JvmField val `f$3`: Function1<*, *>? = onChange
    @JvmField val `f$4`: MutableState<*>? = fourthState
    @JvmField val `f$5`: MutableState<*>? = fifthState
    @JvmField val `f$6`: MutableState<*>? = sixthState

    /**
     * Only the first argument's cast differs between the branches. A scope of the wrong kind for
     * the chosen id fails the cast before the target runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> AutoStartCardKt.`$r8$lambda$TzZrVJD_oiH65ywkUR670ckX5yY`(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`,
                p1 as AnimatedVisibilityScope?, p2 as Composer?, p3 as Int
            )
            else -> AutoStartCardKt.`$r8$lambda$sKe2JkAohR8XPmVAGgKKk5E7kTA`(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`,
                p1 as FlowRowScope?, p2 as Composer?, p3 as Int
            )
        }
    }
}
