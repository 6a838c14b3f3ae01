/*
 * Wraps three entry handlers behind one Function1. invoke casts its single argument to
 * ModuleMarketEntry and passes it, with the held context and repository, to the handler that
 * classId picks. 0 and 1 select the first two handlers, and any other value falls through to
 * onEntryTertiaryAction.
 */
package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.core.market.ModuleMarketEntry
import com.brimevo.core.market.ModuleMarketRepository

class ModuleMarketScreenKtExternalSyntheticLambda1(
    @JvmField val context: Context,
    @JvmField val repository: ModuleMarketRepository,
    // Selects which lambda body this instance runs.
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // Every branch casts the argument the same way, so a value that is not a ModuleMarketEntry
        // throws ClassCastException whatever classId is. The chosen handler's return value becomes
        // the result of invoke.
        return when (classId) {
            0 -> {
                val repository = repository
                val entry = arg as ModuleMarketEntry
                onEntryPrimaryAction(context, repository, entry)
            }
            1 -> {
                val repository = repository
                val entry = arg as ModuleMarketEntry
                onEntrySecondaryAction(context, repository, entry)
            }
            else -> {
                val repository = repository
                val entry = arg as ModuleMarketEntry
                onEntryTertiaryAction(context, repository, entry)
            }
        }
    }
}
