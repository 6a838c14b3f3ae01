/*
 * Wraps the disguise options body as a three-argument function value that takes the animation
 * scope, the Composer and the change mask, so it can be handed to an animated-visibility content
 * slot. The callback and twenty states are captured once at construction and forwarded unchanged
 * on every invocation.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Animated options body of the disguise config card. */
class DisguiseOptionsContent(
    val onChange: Function1<*, *>,
    val state1: MutableState<*>,
    val state2: MutableState<*>,
    val state3: MutableState<*>,
    val state4: MutableState<*>,
    val state5: MutableState<*>,
    val state6: MutableState<*>,
    val state7: MutableState<*>,
    val state8: MutableState<*>,
    val state9: MutableState<*>,
    val state10: MutableState<*>,
    val state11: MutableState<*>,
    val state12: MutableState<*>,
    val state13: MutableState<*>,
    val state14: MutableState<*>,
    val state15: MutableState<*>,
    val state16: MutableState<*>,
    val state17: MutableState<*>,
    val state18: MutableState<*>,
    val state19: MutableState<*>,
    val state20: MutableState<*>
) : Function3<AnimatedVisibilityScope, Composer, Int, Any?> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int): Any? {
        // The argument order differs from the field order: state1 and state2 come before onChange,
        // and the scope, composer and mask go last, so this call must stay in step with the
        // section function's parameter list.
        return disguiseOptionsSection(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, scope, composer, changed)
    }
}
