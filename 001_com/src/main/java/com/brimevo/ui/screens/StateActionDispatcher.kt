/*
 * Holds one MutableState and a numeric selector, and on invoke passes that state to one of 30
 * top-level functions chosen by classId. Values 0–2 go to userScripts actions, 3–20 to
 * webViewCards actions and 21–28 to frontendApp actions. Any other value, such as 29 or -1, falls
 * through to galleryAppStateAction.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class StateActionDispatcher : () -> Unit {
    /**
     * Nothing checks the range, so a mistyped selector runs the gallery action instead of failing.
     */
    val classId: Int
    val state: MutableState<*>

    constructor(classId: Int, state: MutableState<*>) {
        this.classId = classId
        this.state = state
    }

    /**
     * The dispatcher keeps no state of its own, so each call passes the same state reference
     * again.
     */
    override fun invoke() {
        when (classId) {
            0 -> userScriptsStateAction0(state)
            1 -> userScriptsStateAction1(state)
            2 -> userScriptsStateAction2(state)
            3 -> webViewCardsStateAction3(state)
            4 -> webViewCardsStateAction4(state)
            5 -> webViewCardsStateAction5(state)
            6 -> webViewCardsStateAction6(state)
            7 -> webViewCardsStateAction7(state)
            8 -> webViewCardsStateAction8(state)
            9 -> webViewCardsStateAction9(state)
            10 -> webViewCardsStateAction10(state)
            11 -> webViewCardsStateAction11(state)
            12 -> webViewCardsStateAction12(state)
            13 -> webViewCardsStateAction13(state)
            14 -> webViewCardsStateAction14(state)
            15 -> webViewCardsStateAction15(state)
            16 -> webViewCardsStateAction16(state)
            17 -> webViewCardsStateAction17(state)
            18 -> webViewCardsStateAction18(state)
            19 -> webViewCardsStateAction19(state)
            20 -> webViewCardsStateAction20(state)
            21 -> frontendAppStateAction21(state)
            22 -> frontendAppStateAction22(state)
            23 -> frontendAppStateAction23(state)
            24 -> frontendAppStateAction24(state)
            25 -> frontendAppStateAction25(state)
            26 -> frontendAppStateAction26(state)
            27 -> frontendAppStateAction27(state)
            28 -> frontendAppStateAction28(state)
            else -> galleryAppStateAction(state)
        }
    }
}
