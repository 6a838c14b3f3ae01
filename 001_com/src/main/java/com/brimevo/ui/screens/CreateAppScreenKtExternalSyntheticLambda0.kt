/*
 * Binds a MainViewModel to a no-argument function whose invoke passes it to one of two targets,
 * chosen by classId.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.MainViewModel

class CreateAppScreenKtExternalSyntheticLambda0(
    val viewModel: MainViewModel,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Zero picks the first target, and any other classId, negatives included, takes the else
        // branch.
        return when (classId) {
            0 -> `$r8$lambda$txDWQpETt9bLtdzfS0ylvGzylfQ`(viewModel)
            else -> `$r8$lambda$2z0zd_OWfObOhKmuewuybIUYfwo`(viewModel)
        }
    }
}
