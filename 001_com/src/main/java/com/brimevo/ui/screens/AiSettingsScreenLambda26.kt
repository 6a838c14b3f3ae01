/*
 * Holds a zero-argument callback that dispatches to AiSettingsScreenKt.onApiKeyConfigConfirm
 * (classId 0), CreateGoAppScreenKt.onCreateGoAppClick (1) or
 * PortManagerScreenKt.onPortManagerConfirm (any other value). The first constructor fixes classId
 * at 2 for the port manager. The second constructor takes classId and raw values from its caller,
 * so that caller must supply values whose runtime types match the casts in the branch it picked.
 * Otherwise invoke throws ClassCastException when it runs, not when the object is built.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.CoroutineScope

class AiSettingsScreenLambda26 : Function0<Any?> {
    // Selects which captured call invoke() performs; each constructor fills the shared slots differently.
    @JvmField val classId: Int
    /**
     * The untyped slots captured0, captured1 and captured4 to captured8 hold different kinds of
     * value per branch, so their types are fixed only by the casts in invoke.
     */
    @JvmField val captured0: Any?
    @JvmField val captured1: Any?
    @JvmField val capturedState2: MutableState<*>?
    @JvmField val capturedState3: MutableState<*>?
    @JvmField val captured4: Any?
    @JvmField val captured5: Any?
    @JvmField val captured6: Any?
    @JvmField val captured7: Any?
    @JvmField val captured8: Any?

    constructor(
        coroutineScope: CoroutineScope?, mutableState: MutableState<*>?, context: Context?,
        mutableState2: MutableState<*>?, mutableState3: MutableState<*>?, snackbarHostState: SnackbarHostState?,
        mutableState4: MutableState<*>?, mutableState5: MutableState<*>?, mutableState6: MutableState<*>?
    ) {
        // classId 2 sends invoke to the else branch, onPortManagerConfirm.
        classId = 2
        captured0 = coroutineScope
        capturedState2 = mutableState
        captured1 = context
        capturedState3 = mutableState2
        captured4 = mutableState3
        // The SnackbarHostState is stored last, in captured8, although it comes sixth among the
        // parameters; the else branch reads it from there and passes it sixth again.
        captured8 = snackbarHostState
        captured5 = mutableState4
        captured6 = mutableState5
        captured7 = mutableState6
    }

    /**
     * Neither the values nor classId are checked here. For example, classId 1 needs a
     * SnapshotStateList in value0, a CoroutineScope in value1, Strings in value4, value5 and
     * value7, a Function2 in value6 and a Context in value8.
     */
    constructor(
        value0: Any?, value1: Any?, mutableState: MutableState<*>?, mutableState2: MutableState<*>?,
        value4: Any?, value5: Any?, value6: Any?, value7: Any?, value8: Any?, classId: Int
    ) {
        this.classId = classId
        captured0 = value0
        captured1 = value1
        capturedState2 = mutableState
        capturedState3 = mutableState2
        captured4 = value4
        captured5 = value5
        captured6 = value6
        captured7 = value7
        captured8 = value8
    }

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // Branch 0 expects an ApiKeyConfig in captured0, a Function1 in captured1 and
                // MutableStates in captured4 to captured8.
                val apiKeyConfig = captured0 as ApiKeyConfig?
                val function1 = captured1 as Function1<*, *>?
                val mutableState = captured4 as MutableState<*>?
                val mutableState2 = captured5 as MutableState<*>?
                val mutableState3 = captured6 as MutableState<*>?
                val mutableState4 = captured7 as MutableState<*>?
                val mutableState5 = captured8 as MutableState<*>?
                return AiSettingsScreenKt.onApiKeyConfigConfirm(
                    apiKeyConfig, function1, capturedState2, capturedState3, mutableState, mutableState2,
                    mutableState3, mutableState4, mutableState5
                )
            }
            1 -> {
                // In branch 1 the typed state fields capturedState2 and capturedState3 sit between
                // the scope and the three Strings in the target's argument list.
                val snapshotStateList = captured0 as SnapshotStateList<*>?
                val coroutineScope = captured1 as CoroutineScope?
                val text = captured4 as String?
                val text2 = captured5 as String?
                val function2 = captured6 as Function2<*, *, *>?
                val text3 = captured7 as String?
                val context = captured8 as Context?
                return CreateGoAppScreenKt.onCreateGoAppClick(
                    snapshotStateList, coroutineScope, capturedState2, capturedState3, text, text2, function2,
                    text3, context
                )
            }
            else -> {
                // The else branch unpacks the first constructor's slots and passes them in that
                // constructor's parameter order.
                val coroutineScope = captured0 as CoroutineScope?
                val context = captured1 as Context?
                val mutableState = captured4 as MutableState<*>?
                val snackbarHostState = captured8 as SnackbarHostState?
                val mutableState2 = captured5 as MutableState<*>?
                val mutableState3 = captured6 as MutableState<*>?
                val mutableState4 = captured7 as MutableState<*>?
                return PortManagerScreenKt.onPortManagerConfirm(
                    coroutineScope, capturedState2, context, capturedState3, mutableState, snackbarHostState,
                    mutableState2, mutableState3, mutableState4
                )
            }
        }
    }
}
