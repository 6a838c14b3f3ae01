/*
 * Packs five captured values into one two-argument function object whose behaviour depends on the
 * public constructor used. Each constructor stores its arguments in captured0 to captured4 in its
 * own order and sets a classId. invoke casts those slots back when calling the matching top-level
 * function. A constructor and its branch in invoke must be changed together, or the unchecked
 * casts fail with ClassCastException when the callback runs.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import com.brimevo.core.activation.ActivationCode
import com.brimevo.data.model.BgmItem

// Shared two-argument callback; each constructor fills the captured values for one classId.
class CapturedStateLambda private constructor(
    val classId: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?
) : (Any?, Any?) -> Any? {

    /**
     * classId 3: the slots are reordered here, and the else branch of invoke reads them back so
     * that the call receives state to state4 in declaration order.
     */
    constructor(
        state: MutableState<*>,
        state1: MutableIntState,
        state2: MutableState<*>,
        state3: MutableIntState,
        state4: MutableState<*>
    ) : this(3, state3, state, state4, state2, state1)

    /**
     * classId 2: state2 goes into the first slot, but branch 2 reads the slots back in declaration
     * order.
     */
    constructor(
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        text: String
    ) : this(2, state2, state, state3, state1, text)

    constructor(
        item: BgmItem,
        state: MutableState<*>,
        state1: MutableLongState,
        state2: MutableState<*>,
        state3: MutableIntState
    ) : this(0, item, state, state1, state2, state3)

    /**
     * classId 1: code and manager swap slots here, and invoke swaps them back.
     */
    constructor(
        function: Function0<*>,
        theme: CodeTypeTheme,
        manager: ClipboardManager,
        code: ActivationCode,
        function1: Function0<*>
    ) : this(1, function, theme, code, manager, function1)

    /**
     * Branches 0 to 2 expect a Composer and an Int, but the else branch expects an Int and a Long,
     * so each caller must pass the kind its classId needs.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (classId) {
        0 -> lrcEditorDialogPlaybackContent(
            captured0 as BgmItem, captured1 as MutableState<*>, captured2 as MutableLongState,
            captured3 as MutableState<*>, captured4 as MutableIntState, first as Composer, second as Int
        )
        1 -> activationCodeCardContent(
            captured0 as Function0<*>, captured1 as CodeTypeTheme, captured3 as ClipboardManager,
            captured2 as ActivationCode, captured4 as Function0<*>, first as Composer, second as Int
        )
        2 -> enhancedActivationDialogContent(
            captured1 as MutableState<*>, captured3 as MutableState<*>, captured0 as MutableState<*>,
            captured2 as MutableState<*>, captured4 as String, first as Composer, second as Int
        )
        else -> manualLrcAlignerLineTimeChange(
            captured1 as MutableState<*>, captured4 as MutableIntState, captured3 as MutableState<*>,
            captured0 as MutableIntState, captured2 as MutableState<*>, first as Int, second as Long
        )
    }
}
