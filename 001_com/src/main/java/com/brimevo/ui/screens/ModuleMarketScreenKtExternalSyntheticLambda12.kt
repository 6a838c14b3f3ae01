/*
 * Holds a context and a repository. When invoked with no arguments, it calls
 * onContextRepositoryPrimaryAction if classId is 0 and onContextRepositorySecondaryAction for any
 * other value, and returns that call's result.
 */
package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.core.market.ModuleMarketRepository

class ModuleMarketScreenKtExternalSyntheticLambda12(
    @JvmField val context: Context,
    @JvmField val repository: ModuleMarketRepository,
    // Selects which lambda body this instance runs.
    @JvmField val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> onContextRepositoryPrimaryAction(context, repository)
            else -> onContextRepositorySecondaryAction(context, repository)
        }
    }
}
