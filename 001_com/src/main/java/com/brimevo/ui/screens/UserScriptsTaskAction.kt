/*
 * Stores a coroutine scope, a context and two states with a selector, and on invoke hands them to
 * one of three launchUserScriptsTask functions. The constructor takes context after the states,
 * but each call passes it before them.
 */
package com.brimevo.ui.screens

import android.content.Context

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

class UserScriptsTaskAction : () -> Unit {
    val scope: CoroutineScope
    val state: MutableState<*>
    val state1: MutableState<*>
    val context: Context
    val classId: Int

    constructor(
        scope: CoroutineScope,
        state: MutableState<*>,
        state1: MutableState<*>,
        context: Context,
        classId: Int
    ) {
        this.classId = classId
        this.scope = scope
        this.state = state
        this.state1 = state1
        this.context = context
    }

    override fun invoke() {
        // 0 and 1 pick their own tasks, and every other value runs task 2.
        when (classId) {
            0 -> launchUserScriptsTask0(scope, context, state, state1)
            1 -> launchUserScriptsTask1(scope, context, state, state1)
            else -> launchUserScriptsTask2(scope, context, state, state1)
        }
    }
}
