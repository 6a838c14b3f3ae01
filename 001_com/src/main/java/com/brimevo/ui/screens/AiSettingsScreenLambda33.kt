/*
 * Holds a three-argument content callback that builds model dropdown content from two captured
 * states and a list. The constructor chosen fixes classId, and the two constructors differ only in
 * parameter order. Branch 0 calls modelDropdownMenuContent with an ExposedDropdownMenuBoxScope.
 * Branch 1 calls modelDropdownColumnContent with a ColumnScope and passes the list before the
 * second state.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class AiSettingsScreenLambda33 : Function3<Any?, Any?, Any?, Any?> {
    // Selects which captured call invoke() performs.
    @JvmField val classId: Int
    @JvmField val capturedState0: MutableState<*>?
    @JvmField val capturedState1: MutableState<*>?
    @JvmField val capturedList2: List<*>?

    constructor(mutableState: MutableState<*>?, mutableState2: MutableState<*>?, list: List<*>?) {
        // The states-first constructor selects the dropdown menu content.
        classId = 0
        capturedState0 = mutableState
        capturedState1 = mutableState2
        capturedList2 = list
    }

    /**
     * The list-first constructor selects the column content. It fills the same three fields as the
     * other constructor, so only classId records which order the caller used.
     */
    constructor(list: List<*>?, mutableState: MutableState<*>?, mutableState2: MutableState<*>?) {
        classId = 1
        capturedList2 = list
        capturedState0 = mutableState
        capturedState1 = mutableState2
    }

    /**
     * obj is cast to the scope type of the chosen branch, so passing a ColumnScope while classId
     * is 0 throws ClassCastException.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return when (classId) {
            0 -> AiSettingsScreenKt.modelDropdownMenuContent(
                capturedState0, capturedState1, capturedList2, obj as ExposedDropdownMenuBoxScope?,
                obj2 as Composer?, obj3 as Int
            )
            else -> AiSettingsScreenKt.modelDropdownColumnContent(
                capturedState0, capturedList2, capturedState1, obj as ColumnScope?, obj2 as Composer?, obj3 as Int
            )
        }
    }
}
