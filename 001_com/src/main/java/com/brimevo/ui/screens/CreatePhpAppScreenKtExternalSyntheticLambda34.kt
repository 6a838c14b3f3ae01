/*
 * Holds a MutableState, a four-argument create callback and eleven more states. When the create
 * action fires, it forwards all of them to either the PHP or the Python create handler.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

// Shared create-app click handler; classId selects the PHP or the Python screen.
class CreatePhpAppScreenKtExternalSyntheticLambda34(
    @JvmField val state: MutableState<*>,
    @JvmField val onCreate: Function4<*, *, *, *, *>,
    @JvmField val state1: MutableState<*>,
    @JvmField val state2: MutableState<*>,
    @JvmField val state3: MutableState<*>,
    @JvmField val state4: MutableState<*>,
    @JvmField val state5: MutableState<*>,
    @JvmField val state6: MutableState<*>,
    @JvmField val state7: MutableState<*>,
    @JvmField val state8: MutableState<*>,
    @JvmField val state9: MutableState<*>,
    @JvmField val state10: MutableState<*>,
    @JvmField val state11: MutableState<*>,
    @JvmField val classId: Int
) : Function0<Any?> {

    /**
     * The thirteen captured values reach the handler in constructor order, so swapping two state
     * fields changes which value each parameter of the create handler receives.
     */
    override fun invoke(): Any? {
        // Only classId 0 reaches onCreatePhpApp; any other value, not just 1, runs
        // onCreatePythonApp.
        return when (classId) {
            0 -> onCreatePhpApp(state, onCreate, state1, state2, state3, state4, state5, state6, state7, state8, state9, state10, state11)
            else -> onCreatePythonApp(state, onCreate, state1, state2, state3, state4, state5, state6, state7, state8, state9, state10, state11)
        }
    }
}
