/*
 * Turns a captured State into a no-argument function that returns currentStateValue or
 * derivedStateValue of it. Any classId other than 0 selects derivedStateValue.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.State

class MultiWebShellModeLambda44(
    val state: State<*>,
    // Selects which captured lambda body this instance runs.
    val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val result = when (classId) {
            0 -> {
                MultiWebShellModeKt.currentStateValue(
                    state,
                )
            }
            else -> {
                MultiWebShellModeKt.derivedStateValue(
                    state,
                )
            }
        }
        return result
    }
}
