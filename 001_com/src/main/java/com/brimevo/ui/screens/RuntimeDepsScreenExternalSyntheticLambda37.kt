/*
 * Captures a Long, a coroutine scope, a Context and a large set of state holders. On invoke it
 * forwards them, with a layout scope, Composer and change mask, to one of two content functions
 * chosen by classId. The launcher constructor sets classId 1 and routes to completedContentBody;
 * the long/int state constructor sets classId 0 and routes to androidRuntimePanelActions. The same
 * fields hold different runtime types depending on which constructor ran, so invoke casts them
 * back per branch, and any edit to a constructor must keep those casts in step.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Shared composable lambda; classId selects which captured body runs.
class RuntimeDepsScreenExternalSyntheticLambda37 : (Any?, Any?, Any?) -> Any? {
    /**
     * Only 0 or 1 are set by the constructors; 0 selects the panel actions branch and anything
     * else the completed content branch.
     */
    val classId: Int
    val longValue: Long
    /**
     * Holds a ManagedActivityResultLauncher when classId is 1 and the first MutableLongState when
     * classId is 0.
     */
    val launcherOrState: Any?
    val scope: CoroutineScope
    val context: Context
    val state1: MutableState<*>
    val state2: MutableState<*>
    val state3: MutableState<*>
    val state4: MutableState<*>
    val state5: MutableState<*>
    val state6: MutableState<*>
    val state7: MutableState<*>
    /**
     * For classId 1 these two follow state7 in the argument order of completedContentBody. For
     * classId 0 they are passed last, after the five Int states.
     */
    val state16: MutableState<*>
    val state17: MutableState<*>
    /**
     * For classId 0, state8 to state10 hold MutableLongState values and state11 to state15 hold
     * MutableIntState values. They are typed as MutableState<*>, which both of these state types
     * extend.
     */
    val state8: MutableState<*>
    val state9: MutableState<*>
    val state10: MutableState<*>
    val state11: MutableState<*>
    val state12: MutableState<*>
    val state13: MutableState<*>
    val state14: MutableState<*>
    val state15: MutableState<*>

    /**
     * Sets classId to 1. Parameters arrive in the order completedContentBody later receives them,
     * and the launcher goes into launcherOrState.
     */
    constructor(
        longValue: Long, launcher: ManagedActivityResultLauncher<*, *>,
        scope: CoroutineScope, context: Context, state1: MutableState<*>, state2: MutableState<*>,
        state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>,
        state7: MutableState<*>, state16: MutableState<*>, state17: MutableState<*>, state8: MutableState<*>,
        state9: MutableState<*>, state10: MutableState<*>, state11: MutableState<*>, state12: MutableState<*>,
        state13: MutableState<*>, state14: MutableState<*>, state15: MutableState<*>
    ) {
        classId = 1
        this.longValue = longValue
        launcherOrState = launcher
        this.scope = scope
        this.context = context
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.state5 = state5
        this.state6 = state6
        this.state7 = state7
        this.state16 = state16
        this.state17 = state17
        this.state8 = state8
        this.state9 = state9
        this.state10 = state10
        this.state11 = state11
        this.state12 = state12
        this.state13 = state13
        this.state14 = state14
        this.state15 = state15
    }

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        return when (classId) {
            0 -> {
                // These casts succeed only because the classId 0 constructor placed the long and
                // int states in these exact fields; the four Long states are launcherOrState
                // followed by state8 to state10.
                val longState1 = launcherOrState as MutableLongState
                val longState2 = state8 as MutableLongState
                val longState3 = state9 as MutableLongState
                val longState4 = state10 as MutableLongState
                val intState1 = state11 as MutableIntState
                val intState2 = state12 as MutableIntState
                val intState3 = state13 as MutableIntState
                val intState4 = state14 as MutableIntState
                val intState5 = state15 as MutableIntState
                androidRuntimePanelActions(scope, context, longValue, state1, state2, state3, state4,
                    state5, state6, state7, longState1, longState2, longState3, longState4, intState1,
                    intState2, intState3, intState4, intState5, state16, state17,
                    receiver as RowScope, composer as Composer, changed as Int)
            }
            else -> {
                // The receiver here must be a ColumnScope, while branch 0 expects a RowScope.
                val launcher = launcherOrState as ManagedActivityResultLauncher<*, *>
                completedContentBody(longValue, launcher, scope, context,
                    state1, state2, state3, state4, state5, state6, state7, state16, state17, state8, state9,
                    state10, state11, state12, state13, state14, state15,
                    receiver as ColumnScope, composer as Composer, changed as Int)
            }
        }
    }

    /**
     * Sets classId to 0. In parameter order, the four long states go into launcherOrState and
     * state8 to state10, and the five int states go into state11 to state15.
     */
    constructor(
        scope: CoroutineScope, context: Context, longValue: Long,
        state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>,
        state5: MutableState<*>, state6: MutableState<*>, state7: MutableState<*>,
        longState1: MutableLongState, longState2: MutableLongState, longState3: MutableLongState,
        longState4: MutableLongState, intState1: MutableIntState, intState2: MutableIntState,
        intState3: MutableIntState, intState4: MutableIntState, intState5: MutableIntState,
        state16: MutableState<*>, state17: MutableState<*>
    ) {
        classId = 0
        this.scope = scope
        this.context = context
        this.longValue = longValue
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.state5 = state5
        this.state6 = state6
        this.state7 = state7
        launcherOrState = longState1
        state8 = longState2
        state9 = longState3
        state10 = longState4
        state11 = intState1
        state12 = intState2
        state13 = intState3
        state14 = intState4
        state15 = intState5
        this.state16 = state16
        this.state17 = state17
    }
}
