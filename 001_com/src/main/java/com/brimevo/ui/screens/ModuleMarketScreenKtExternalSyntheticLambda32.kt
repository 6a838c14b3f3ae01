/*
 * Passes one shared MutableState, together with the cast receiver, Composer and Int flags, to one
 * of three content functions chosen by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ModuleMarketScreenKtExternalSyntheticLambda32(
    // Selects which lambda body this instance runs.
    @JvmField val classId: Int,
    @JvmField val state: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The receiver type depends on the branch. Values 0 and 1 expect a LazyItemScope and call
        // the primary or secondary item function, while any other value expects a FlowRowScope.
        // Passing the wrong scope for the set classId throws ClassCastException.
        return when (classId) {
            0 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                stateItemPrimaryContent(state, scope, composer, intValue)
            }
            1 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                stateItemSecondaryContent(state, scope, composer, intValue)
            }
            else -> {
                val scope = receiver as FlowRowScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                stateFlowRowContent(state, scope, composer, intValue)
            }
        }
    }
}
