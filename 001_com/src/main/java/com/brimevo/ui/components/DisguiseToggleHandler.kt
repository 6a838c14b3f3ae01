/*
 * Serves as a boolean switch callback that routes each toggle change to one of seventeen numbered
 * option handlers, chosen by a tag fixed at construction. The callback and twenty states are
 * captured once. On each call, invoke passes all of them plus the new checked value to the
 * selected handler and returns whatever that handler returns. One constructor takes the tag
 * explicitly; the other puts the callback first and always tags 11.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

/** Switch callback of the disguise config card; [id] selects which option the toggle updates. */
class DisguiseToggleHandler : Function1<Boolean, Any?> {
    /**
     * Picks the handler in invoke. Each value from 0 through 15 maps to the handler with the same
     * number, and every other value goes to handler 16.
     */
    val id: Int
    val state1: MutableState<*>
    val state2: MutableState<*>
    /**
     * Passed unchanged to every handler together with the states. This class never calls it
     * itself.
     */
    val onChange: Function1<*, *>
    val state3: MutableState<*>
    val state4: MutableState<*>
    val state5: MutableState<*>
    val state6: MutableState<*>
    val state7: MutableState<*>
    val state8: MutableState<*>
    val state9: MutableState<*>
    val state10: MutableState<*>
    val state11: MutableState<*>
    val state12: MutableState<*>
    val state13: MutableState<*>
    val state14: MutableState<*>
    val state15: MutableState<*>
    val state16: MutableState<*>
    val state17: MutableState<*>
    val state18: MutableState<*>
    val state19: MutableState<*>
    /**
     * The twenty states are the caller's own state objects, stored by plain assignment rather than
     * copied, so a handler always sees their current values when the switch fires.
     */
    val state20: MutableState<*>

    /**
     * Takes the tag as the last argument, so each switch gets its own instance. No range check is
     * made, so a tag of 16, 20 or -1 all produce an instance that runs handler 16.
     */
    constructor(
        state1: MutableState<*>, state2: MutableState<*>, onChange: Function1<*, *>, state3: MutableState<*>,
        state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>, state7: MutableState<*>,
        state8: MutableState<*>, state9: MutableState<*>, state10: MutableState<*>, state11: MutableState<*>,
        state12: MutableState<*>, state13: MutableState<*>, state14: MutableState<*>, state15: MutableState<*>,
        state16: MutableState<*>, state17: MutableState<*>, state18: MutableState<*>, state19: MutableState<*>,
        state20: MutableState<*>, id: Int
    ) {
        this.id = id
        this.state1 = state1
        this.state2 = state2
        this.onChange = onChange
        this.state3 = state3
        this.state4 = state4
        this.state5 = state5
        this.state6 = state6
        this.state7 = state7
        this.state8 = state8
        this.state9 = state9
        this.state10 = state10
        this.state11 = state11
        this.state12 = state12
        this.state13 = state13
        this.state14 = state14
        this.state15 = state15
        this.state16 = state16
        this.state17 = state17
        this.state18 = state18
        this.state19 = state19
        this.state20 = state20
    }

    /**
     * The checked flag from the switch is appended after the twenty states. Every branch passes
     * identical arguments and differs only in the handler it calls.
     */
    override fun invoke(checked: Boolean): Any? {
        // The tag never changes after construction, so a given instance runs the same handler for
        // every toggle.
        return when (id) {
            0 -> onDisguiseToggle0(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            1 -> onDisguiseToggle1(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            2 -> onDisguiseToggle2(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            3 -> onDisguiseToggle3(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            4 -> onDisguiseToggle4(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            5 -> onDisguiseToggle5(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            6 -> onDisguiseToggle6(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            7 -> onDisguiseToggle7(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            8 -> onDisguiseToggle8(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            9 -> onDisguiseToggle9(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            10 -> onDisguiseToggle10(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            11 -> onDisguiseToggle11(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            12 -> onDisguiseToggle12(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            13 -> onDisguiseToggle13(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            14 -> onDisguiseToggle14(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            // Tag 15 is the last explicit branch. Tags of 16 and above, and negative tags, skip
            // every numbered branch and reach the handler 16 fallback below.
            15 -> onDisguiseToggle15(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
            else -> onDisguiseToggle16(state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, checked)
        }
    }

    /**
     * Puts the callback ahead of state1 instead of after state2, which separates this overload
     * from the tagged one. It fixes the tag at 11, so invoke always runs handler 11, and a call
     * site using this argument order cannot select any other handler.
     */
    constructor(
        onChange: Function1<*, *>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>,
        state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>, state7: MutableState<*>,
        state8: MutableState<*>, state9: MutableState<*>, state10: MutableState<*>, state11: MutableState<*>,
        state12: MutableState<*>, state13: MutableState<*>, state14: MutableState<*>, state15: MutableState<*>,
        state16: MutableState<*>, state17: MutableState<*>, state18: MutableState<*>, state19: MutableState<*>,
        state20: MutableState<*>
    ) {
        // Matches the value that the handler 11 branch in invoke checks for, so changing it here
        // changes which handler switches built through this overload run.
        this.id = 11
        this.onChange = onChange
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.state5 = state5
        this.state6 = state6
        this.state7 = state7
        this.state8 = state8
        this.state9 = state9
        this.state10 = state10
        this.state11 = state11
        this.state12 = state12
        this.state13 = state13
        this.state14 = state14
        this.state15 = state15
        this.state16 = state16
        this.state17 = state17
        this.state18 = state18
        this.state19 = state19
        this.state20 = state20
    }
}
