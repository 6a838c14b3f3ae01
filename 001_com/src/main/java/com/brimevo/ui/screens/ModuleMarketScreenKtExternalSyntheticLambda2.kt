/*
 * Binds a repository so that a one-argument call runs onRepositoryEntryPrimaryAction when classId
 * is 0 and onRepositoryEntrySecondaryAction for any other value, on the ModuleMarketEntry it
 * receives.
 */
package com.brimevo.ui.screens

import com.brimevo.core.market.ModuleMarketEntry
import com.brimevo.core.market.ModuleMarketRepository

class ModuleMarketScreenKtExternalSyntheticLambda2(
    @JvmField val repository: ModuleMarketRepository,
    // Selects which lambda body this instance runs.
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val id = classId
        val repository = repository
        // The cast runs before the branch, so a non-entry argument fails in both cases.
        val entry = arg as ModuleMarketEntry
        return when (id) {
            0 -> onRepositoryEntryPrimaryAction(repository, entry)
            else -> onRepositoryEntrySecondaryAction(repository, entry)
        }
    }
}
