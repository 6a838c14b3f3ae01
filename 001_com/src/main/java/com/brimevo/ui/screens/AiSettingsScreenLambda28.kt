/*
 * Holds a two-argument content callback (Composer, Int) that forwards fourteen captured values to
 * AiSettingsScreenKt.aiSettingsDialogContent when classId is 0, and to editModelDialogContent for
 * any other value. Both targets get the same argument list in the same order, so only classId
 * separates the two uses. Callers pick classId through the last constructor parameter.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Implements Function2 with Any? parameters, and invoke casts them to Composer and Int.
 */
class AiSettingsScreenLambda28 : Function2<Any?, Any?, Any?> {
    // Selects which captured call invoke() performs.
    @JvmField val classId: Int
    @JvmField val capturedState0: MutableState<*>?
    @JvmField val capturedList1: List<*>?
    @JvmField val capturedState2: MutableState<*>?
    @JvmField val capturedState3: MutableState<*>?
    @JvmField val capturedList4: List<*>?
    @JvmField val capturedState5: MutableState<*>?
    @JvmField val capturedState6: MutableState<*>?
    @JvmField val capturedState7: MutableState<*>?
    @JvmField val capturedState8: MutableState<*>?
    @JvmField val capturedState9: MutableState<*>?
    @JvmField val capturedState10: MutableState<*>?
    @JvmField val capturedState11: MutableState<*>?
    @JvmField val capturedFunction12: Function0<*>?
    @JvmField val capturedFunction13: Function1<*, *>?

    constructor(
        mutableState: MutableState<*>?, list: List<*>?, mutableState2: MutableState<*>?,
        mutableState3: MutableState<*>?, list2: List<*>?, mutableState4: MutableState<*>?,
        mutableState5: MutableState<*>?, mutableState6: MutableState<*>?, mutableState7: MutableState<*>?,
        mutableState8: MutableState<*>?, mutableState9: MutableState<*>?, mutableState10: MutableState<*>?,
        function0: Function0<*>?, function1: Function1<*, *>?, i: Int
    ) {
        // The caller supplies classId, and any nonzero value selects the edit model dialog.
        classId = i
        capturedState0 = mutableState
        capturedList1 = list
        capturedState2 = mutableState2
        capturedState3 = mutableState3
        capturedList4 = list2
        capturedState5 = mutableState4
        capturedState6 = mutableState5
        capturedState7 = mutableState6
        capturedState8 = mutableState7
        capturedState9 = mutableState8
        capturedState10 = mutableState9
        capturedState11 = mutableState10
        // The two functions are stored as given and passed through to the target without being
        // called here.
        capturedFunction12 = function0
        capturedFunction13 = function1
    }

    /**
     * obj2 is cast with as Int, so a null or non-Int value throws before either dialog content
     * runs.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (classId) {
            // The captured fields are passed in declaration order, followed by the composer and
            // the int.
            0 -> AiSettingsScreenKt.aiSettingsDialogContent(
                capturedState0, capturedList1, capturedState2, capturedState3, capturedList4, capturedState5,
                capturedState6, capturedState7, capturedState8, capturedState9, capturedState10, capturedState11,
                capturedFunction12, capturedFunction13, obj as Composer?, obj2 as Int
            )
            else -> AiSettingsScreenKt.editModelDialogContent(
                capturedState0, capturedList1, capturedState2, capturedState3, capturedList4, capturedState5,
                capturedState6, capturedState7, capturedState8, capturedState9, capturedState10, capturedState11,
                capturedFunction12, capturedFunction13, obj as Composer?, obj2 as Int
            )
        }
    }
}
