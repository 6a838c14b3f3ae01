/*
 * Renders one of two disguise sections as animated content, choosing between them by a tag fixed
 * at construction. The constructor used decides the tag, and invoke reads it on every call to pick
 * the section function. That function receives the level, label, callback, states and the
 * read-only observed state, together with the scope, Composer and change mask passed to invoke.
 * Every field is set once in a constructor and never reassigned, so an instance always renders the
 * same section.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Animated section body of the disguise config card; [id] selects which section is rendered. */
class DisguiseSectionContent : Function3<AnimatedVisibilityScope, Composer, Int, Any?> {
    /**
     * Set only by the constructors: 0 from the one whose level and label come near the end, and 1
     * from the one whose level and label come first.
     */
    val id: Int
    val level: Float
    val label: String
    val state1: MutableState<*>
    val state2: MutableState<*>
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
    val state20: MutableState<*>
    /**
     * Unlike the other states this one is a read-only State, so the sections can read it but
     * cannot assign through it.
     */
    val observedState: State<*>
    val state21: MutableState<*>

    /**
     * Level and label lead the parameter list here, which is what tells this overload apart from
     * the other one. It tags the instance 1, so invoke renders the secondary section.
     */
    constructor(
        level: Float, label: String, state1: MutableState<*>, state2: MutableState<*>, onChange: Function1<*, *>,
        state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>,
        state7: MutableState<*>, state8: MutableState<*>, state9: MutableState<*>, state10: MutableState<*>,
        state11: MutableState<*>, state12: MutableState<*>, state13: MutableState<*>, state14: MutableState<*>,
        state15: MutableState<*>, state16: MutableState<*>, state17: MutableState<*>, state18: MutableState<*>,
        state19: MutableState<*>, state20: MutableState<*>, observedState: State<*>, state21: MutableState<*>
    ) {
        this.id = 1
        this.level = level
        this.label = label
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
        this.observedState = observedState
        this.state21 = state21
    }

    /**
     * Any tag other than 0 falls to the secondary section. Because only 0 and 1 are ever set, a
     * tag of 1 from the level-first constructor is what ends up there.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int): Any? {
        return when (id) {
            0 -> primaryDisguiseSection(level, label, state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, observedState, state21, scope, composer, changed)
            else -> secondaryDisguiseSection(level, label, state1, state2, onChange, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, state20, observedState, state21, scope, composer, changed)
        }
    }

    /**
     * States and callback lead the list and level and label sit just before the last two
     * parameters. This overload tags the instance 0, so invoke renders the primary section.
     * Reordering the arguments at a call site therefore changes which section appears.
     */
    constructor(
        state1: MutableState<*>, state2: MutableState<*>, onChange: Function1<*, *>, state3: MutableState<*>,
        state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>, state7: MutableState<*>,
        state8: MutableState<*>, state9: MutableState<*>, state10: MutableState<*>, state11: MutableState<*>,
        state12: MutableState<*>, state13: MutableState<*>, state14: MutableState<*>, state15: MutableState<*>,
        state16: MutableState<*>, state17: MutableState<*>, state18: MutableState<*>, state19: MutableState<*>,
        state20: MutableState<*>, level: Float, label: String, observedState: State<*>, state21: MutableState<*>
    ) {
        this.id = 0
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
        this.level = level
        this.label = label
        this.observedState = observedState
        this.state21 = state21
    }
}
