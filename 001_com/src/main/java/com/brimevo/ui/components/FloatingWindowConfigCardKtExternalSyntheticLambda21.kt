/*
 * Adapts a three-argument content call to one of two handlers in FloatingWindowConfigCardKt,
 * chosen by classId. Both handlers receive the seven captured values in constructor order,
 * followed by the call's scope, Composer and Int.
 */
package com.brimevo.ui.components

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.brimevo.data.model.FloatingWindowAspectRatioMode
import com.brimevo.data.model.FloatingWindowConfig

class `FloatingWindowConfigCardKt$$ExternalSyntheticLambda21`(
    val config: FloatingWindowConfig,
    val function: Function1<Any?, Any?>,
    val mode: FloatingWindowAspectRatioMode,
    val launcher: ManagedActivityResultLauncher<*, *>,
    val mutableState: MutableState<*>,
    val value: Long,
    val state: State<*>,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Id 0 treats the first argument as a ColumnScope. Every other id, not just 1, treats it
        // as an AnimatedVisibilityScope.
        return when (classId) {
            0 -> {
                // The scope and Composer casts accept null, but o2 is cast to a non-null Int, so a
                // null third argument throws before the handler runs.
                val scope = o as ColumnScope?
                val composer = o1 as Composer?
                val intValue = o2 as Int
                FloatingWindowConfigCardKt.`$r8$lambda$0Sr21pBAlAXDoJEqZ5h_x3imMa8`(config, function, mode, launcher,
                    mutableState, value, state, scope, composer, intValue)
            }
            else -> {
                val scope = o as AnimatedVisibilityScope?
                val composer = o1 as Composer?
                val intValue = o2 as Int
                FloatingWindowConfigCardKt.`$r8$lambda$c0_aIK3_BMs3aGx_3Xd_Ft_TONA`(config, function, mode, launcher,
                    mutableState, value, state, scope, composer, intValue)
            }
        }
    }
}
