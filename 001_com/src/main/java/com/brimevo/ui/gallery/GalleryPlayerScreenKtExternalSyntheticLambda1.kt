/*
 * Wraps a single state in a no-argument call that is routed, by the classId fixed at construction,
 * to one of six state functions.
 */
package com.brimevo.ui.gallery

import androidx.compose.runtime.MutableState

// Dispatches to one of several state lambdas selected by classId.
class GalleryPlayerScreenKtExternalSyntheticLambda1(
    val classId: Int,
    val state: MutableState<*>
) : Function0<Any?> {

    override fun invoke(): Any? {
        val id = classId
        val state = state
        // Any id outside 0–4, such as 7, goes to stateUpdate.
        return when (id) {
            0 -> stateToggle(state)
            1 -> stateReset(state)
            2 -> stateRead(state)
            3 -> stateClear(state)
            4 -> stateCheck(state)
            else -> stateUpdate(state)
        }
    }
}
