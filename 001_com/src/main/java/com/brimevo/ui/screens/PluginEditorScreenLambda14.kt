/*
 * Carries seven MutableState values into one of two composable targets chosen by classId: id 0
 * expects an AnimatedVisibilityScope and any other id a ColumnScope.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// classId 0 接收 AnimatedVisibilityScope，其余接收 ColumnScope
class PluginEditorScreenLambda14(
    private val state0: MutableState<*>,
    private val state1: MutableState<*>,
    private val state2: MutableState<*>,
    private val state3: MutableState<*>,
    private val state4: MutableState<*>,
    private val state5: MutableState<*>,
    private val state6: MutableState<*>,
    private val classId: Int
) : Function3<Any, Composer, Int, Any?> {
    /**
     * scope is typed Any so one class can serve both receiver kinds. The cast in each branch
     * throws ClassCastException when the supplied scope does not match classId.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int): Any? {
        return when (classId) {
            0 -> `$r8$lambda$pWdrs4H_eYDpUrb6Ekj90ymYAd4`(
                state0, state1, state2, state3, state4, state5, state6,
                scope as AnimatedVisibilityScope, composer, changed
            )
            else -> `$r8$lambda$ZYfIeN92hqtAMUwUntR7Mabb55A`(
                state0, state1, state2, state3, state4, state5, state6,
                scope as ColumnScope, composer, changed
            )
        }
    }
}
