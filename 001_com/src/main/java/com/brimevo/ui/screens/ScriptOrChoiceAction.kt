/*
 * Wraps one of two actions as a zero-argument callable, so a single class can serve as either kind
 * of click handler. The script constructor stores a UserScript, an index and three states, and
 * sets classId to 0 so that invoke forwards them to editUserScriptAt. The choice constructor
 * stores a question, an option and two state maps, and sets classId to 1 so that invoke calls
 * selectChoiceOption. The fields are typed Any? and are cast back inside invoke, so their meaning
 * depends on which constructor filled them.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.data.model.UserScript
import com.brimevo.ui.agent.components.selectChoiceOption

class ScriptOrChoiceAction : () -> Unit {
    /**
     * Picks the branch in invoke: 0 edits a script, and any other value, not only 1, takes the
     * choice branch.
     */
    val classId: Int
    val subject: Any?
    val index: Int
    /**
     * In the choice branch this holds the first state map and extra holds the option.
     */
    val primaryState: Any?
    val secondaryState: Any?
    val extra: Any?

    constructor(
        script: UserScript,
        index: Int,
        state: MutableState<*>,
        state1: MutableIntState,
        state2: MutableState<*>
    ) {
        classId = 0
        subject = script
        this.index = index
        primaryState = state
        secondaryState = state1
        extra = state2
    }

    constructor(
        question: ChoiceRequest.Question,
        state: SnapshotStateMap<*, *>,
        index: Int,
        option: ChoiceRequest.Option,
        state1: SnapshotStateMap<*, *>
    ) {
        classId = 1
        subject = question
        primaryState = state
        this.index = index
        extra = option
        secondaryState = state1
    }

    override fun invoke() {
        when (classId) {
            0 -> editUserScriptAt(
                subject as UserScript, index,
                primaryState as MutableState<*>, secondaryState as MutableIntState, extra as MutableState<*>
            )
            else -> selectChoiceOption(
                subject as ChoiceRequest.Question, primaryState as SnapshotStateMap<*, *>,
                index, extra as ChoiceRequest.Option, secondaryState as SnapshotStateMap<*, *>
            )
        }
    }
}
