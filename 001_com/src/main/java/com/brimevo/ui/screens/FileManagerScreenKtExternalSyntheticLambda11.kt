/*
 * Wraps a coroutine scope, a snackbar host, a context and five MutableState holders as a
 * no-argument function, so a caller can run one of two file actions later with that captured
 * state. The constructor used fixes classId: the first signature sets 0, and the second, which
 * takes secondState before context, sets 1. invoke() then forwards every captured value in one
 * fixed order, with context fourth, to launchFileAction for 0 or launchFileActionWithResult for
 * any other value, and returns that call's result.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FileManagerScreenKtExternalSyntheticLambda11 : Function0<Any?> {
    // Selects which action invoke() runs; set by the constructor used
    val classId: Int
    val scope: CoroutineScope
    val state: MutableState<*>
    val snackbarHostState: SnackbarHostState
    val context: Context
    val secondState: MutableState<*>
    val thirdState: MutableState<*>
    val fourthState: MutableState<*>
    val fifthState: MutableState<*>

    constructor(scope: CoroutineScope, state: MutableState<*>, snackbarHostState: SnackbarHostState, context: Context, secondState: MutableState<*>, thirdState: MutableState<*>, fourthState: MutableState<*>, fifthState: MutableState<*>) {
        this.classId = 0
        this.scope = scope
        this.state = state
        this.snackbarHostState = snackbarHostState
        this.context = context
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
    }

    /**
     * Two overloads cannot share one parameter-type sequence, so this constructor differs from the
     * first only by taking secondState before context; arguments passed in this order give classId
     * 1.
     */
    constructor(scope: CoroutineScope, state: MutableState<*>, snackbarHostState: SnackbarHostState, secondState: MutableState<*>, context: Context, thirdState: MutableState<*>, fourthState: MutableState<*>, fifthState: MutableState<*>) {
        this.classId = 1
        this.scope = scope
        this.state = state
        this.snackbarHostState = snackbarHostState
        this.secondState = secondState
        this.context = context
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
    }

    override fun invoke(): Any? {
        return when (this.classId) {
            0 -> launchFileAction(this.scope, this.state, this.snackbarHostState, this.context, this.secondState, this.thirdState, this.fourthState, this.fifthState)
            else -> launchFileActionWithResult(this.scope, this.state, this.snackbarHostState, this.context, this.secondState, this.thirdState, this.fourthState, this.fifthState)
        }
    }
}
