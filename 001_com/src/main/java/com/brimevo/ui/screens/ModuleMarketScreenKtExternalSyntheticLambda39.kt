/*
 * Captures an install state, a flag, a callback and an Int, so that a call with a Composer and an
 * Int re-runs installStatePrimaryRestart when classId is 0 and installStateSecondaryRestart
 * otherwise.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.core.market.MarketInstallState

class ModuleMarketScreenKtExternalSyntheticLambda39(
    @JvmField val installState: MarketInstallState,
    @JvmField val flag: Boolean,
    @JvmField val callback: Function0<*>,
    @JvmField val number: Int,
    // Selects which lambda body this instance runs.
    @JvmField val classId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Both branches forward the same captured values in the same order, and only the target
        // function differs. The Composer and Int casts throw on any other argument types.
        return when (classId) {
            0 -> {
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                installStatePrimaryRestart(installState, flag, callback, number, composer, intValue)
            }
            else -> {
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                installStateSecondaryRestart(installState, flag, callback, number, composer, intValue)
            }
        }
    }
}
