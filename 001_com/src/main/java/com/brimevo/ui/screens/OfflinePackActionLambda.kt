/*
 * Wraps a stored action, ten state holders, a dismiss callback and a final state as a no-argument
 * function, so the whole bundle can be passed wherever a plain lambda is expected. Calling it
 * forwards every captured value unchanged to one of two builders, chosen by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class OfflinePackActionLambda(
    private val action: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any?>,
    private val fourthState: MutableIntState,
    private val fifthState: MutableState<Any?>,
    private val sixthState: MutableState<Any?>,
    private val seventhState: MutableIntState,
    private val eighthState: MutableIntState,
    private val ninthState: MutableState<Any?>,
    private val tenthState: MutableIntState,
    private val onDismiss: () -> Any?,
    private val lastState: MutableState<Any?>,
    private val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val onDismissFn = onDismiss
        val state = lastState
        // A classId of 0 selects buildOfflinePackAction, and any other value, negatives included,
        // goes to buildOfflinePackOtherAction.
        return when (classId) {
            0 -> buildOfflinePackAction(
                action, firstState, secondState, thirdState, fourthState,
                fifthState, sixthState, seventhState, eighthState, ninthState, tenthState, onDismissFn, state
            )
            else -> buildOfflinePackOtherAction(
                action, firstState, secondState, thirdState, fourthState,
                fifthState, sixthState, seventhState, eighthState, ninthState, tenthState, onDismissFn, state
            )
        }
    }
}
