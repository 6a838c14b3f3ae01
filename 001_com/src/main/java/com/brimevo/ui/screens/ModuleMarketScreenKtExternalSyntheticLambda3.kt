/*
 * Holds a coroutine scope and a repository. When invoked with no arguments, it calls
 * onScopeRepositoryPrimaryAction for classId 0 or onScopeRepositorySecondaryAction for any other
 * value, and returns that call's result.
 */
package com.brimevo.ui.screens

import com.brimevo.core.market.ModuleMarketRepository
import kotlinx.coroutines.CoroutineScope

class ModuleMarketScreenKtExternalSyntheticLambda3(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val repository: ModuleMarketRepository,
    // Selects which lambda body this instance runs.
    @JvmField val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> onScopeRepositoryPrimaryAction(coroutineScope, repository)
            else -> onScopeRepositorySecondaryAction(coroutineScope, repository)
        }
    }
}
