/*
 * Runs one of ten actions, each given the same callback and Boolean MutableState, picked by
 * classId; tags 0 to 8 name one action each, and any other tag runs the splash state action.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.MutableState
import com.brimevo.ui.splash.splashStateAction

// Action that receives a callback and a mutable state; classId selects which action runs.
class StateActionLambda(
    val action: Function0<Unit>,
    val state: MutableState<Boolean>,
    val classId: Int
) : Function0<Any?> {
    /**
     * classId is a val, so repeated calls on one instance always run the same action.
     */
    override fun invoke(): Any? {
        return when (classId) {
            0 -> composerStateAction(action, state)

            1 -> drawerOpenAction(action, state)

            2 -> drawerCloseAction(action, state)

            3 -> drawerConfirmAction(action, state)

            4 -> drawerCancelAction(action, state)

            5 -> drawerSelectAction(action, state)

            6 -> composerMenuAction(action, state)

            7 -> composerPickerAction(action, state)

            8 -> composerDialogAction(action, state)

            else -> splashStateAction(action, state)
        }
    }
}
