/*
 * Captures a RuntimeKind together with a coroutine scope, a Context, a snackbar host state, seven
 * MutableState holders, four MutableLongState holders and five MutableIntState holders. On invoke
 * with a Composer and change mask, it hands all of them to runtimeKindContent.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class RuntimeDepsScreenExternalSyntheticLambda43(
    val kind: RuntimeKind,
    val scope: CoroutineScope,
    val state1: MutableState<*>,
    val snackbarHostState: SnackbarHostState,
    val context: Context,
    val state2: MutableState<*>,
    val state3: MutableState<*>,
    val state4: MutableState<*>,
    val state5: MutableState<*>,
    val state6: MutableState<*>,
    val state7: MutableState<*>,
    val longState1: MutableLongState,
    val longState2: MutableLongState,
    val longState3: MutableLongState,
    val longState4: MutableLongState,
    val intState1: MutableIntState,
    val intState2: MutableIntState,
    val intState3: MutableIntState,
    val intState4: MutableIntState,
    val intState5: MutableIntState
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // kind stays first, then context is passed ahead of state1 and snackbarHostState, unlike
        // the property order; the remaining states keep their declared order.
        return runtimeKindContent(kind, scope, context, state1, snackbarHostState, state2, state3, state4,
            state5, state6, state7, longState1, longState2, longState3, longState4, intState1, intState2,
            intState3, intState4, intState5, composer as Composer, changed as Int)
    }
}
