/*
 * Holds a zero-argument callback that passes a captured Function1 and six states to
 * AiSettingsScreenKt.onAiSettingsStateChange when classId is 0, and to
 * CreateAppUserScriptsKt.onUserScriptStateChange otherwise. Both targets take the same argument
 * order.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class AiSettingsScreenLambda31 : Function0<Any?> {
    // Selects which captured call invoke() performs.
    @JvmField val classId: Int
    @JvmField val capturedFunction0: Function1<*, *>?
    @JvmField val capturedState1: MutableState<*>?
    @JvmField val capturedState2: MutableState<*>?
    @JvmField val capturedState3: MutableState<*>?
    @JvmField val capturedState4: MutableState<*>?
    @JvmField val capturedState5: MutableState<*>?
    @JvmField val capturedState6: MutableState<*>?

    constructor(
        i: Int, mutableState: MutableState<*>?, mutableState2: MutableState<*>?, mutableState3: MutableState<*>?,
        mutableState4: MutableState<*>?, mutableState5: MutableState<*>?, mutableState6: MutableState<*>?,
        function1: Function1<*, *>?
    ) {
        // The caller picks classId through the first parameter, and any value other than 0 selects
        // the user script handler.
        classId = i
        // The function is taken last by the constructor but stored in the first field, and invoke
        // passes it first, ahead of the six states.
        capturedFunction0 = function1
        capturedState1 = mutableState
        capturedState2 = mutableState2
        capturedState3 = mutableState3
        capturedState4 = mutableState4
        capturedState5 = mutableState5
        capturedState6 = mutableState6
    }

    override fun invoke(): Any? {
        // Returns whatever the chosen handler returns, without checking it.
        return when (classId) {
            0 -> AiSettingsScreenKt.onAiSettingsStateChange(
                capturedFunction0, capturedState1, capturedState2, capturedState3, capturedState4, capturedState5,
                capturedState6
            )
            else -> CreateAppUserScriptsKt.onUserScriptStateChange(
                capturedFunction0, capturedState1, capturedState2, capturedState3, capturedState4, capturedState5,
                capturedState6
            )
        }
    }
}
