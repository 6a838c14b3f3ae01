/*
 * Turns a three-argument call into a call to one of two item-content functions, forwarding the
 * stored callback with the cast receiver, Composer and Int flags.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ModuleMarketScreenKtExternalSyntheticLambda15(
    @JvmField val callback: Function1<*, *>,
    // Selects which lambda body this instance runs.
    @JvmField val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * All three casts run before the branch, so a wrong receiver, a non-Composer or a non-Int
     * third argument throws ClassCastException whatever classId is. A classId of 0 picks the
     * primary function and any other value picks the secondary one.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val id = classId
        val scope = receiver as LazyItemScope
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        val function = callback
        return when (id) {
            0 -> callbackItemPrimaryContent(function, scope, composer, intValue)
            else -> callbackItemSecondaryContent(function, scope, composer, intValue)
        }
    }
}
