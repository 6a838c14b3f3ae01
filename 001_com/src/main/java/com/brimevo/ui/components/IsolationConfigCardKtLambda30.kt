/*
 * No-argument handler that forwards an action, the config, its callback and two Boolean state
 * holders to one of two package-level functions. No state is changed here; it is only passed on.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.core.privacy.IsolationConfig

// Click handler that also updates two pieces of state; lambdaId picks the body.
class IsolationConfigCardKtLambda30(
    val action: () -> Unit,
    val config: IsolationConfig,
    val callback: (IsolationConfig) -> Unit,
    val state: MutableState<Boolean>,
    val secondState: MutableState<Boolean>,
    val lambdaId: Int
) : Function0<Unit> {

    override fun invoke() {
        when (lambdaId) {
            // Id 0 selects the first target and all other ids the second.
            0 -> `$r8$lambda$LnZUf5Roodv9KfaqcaFOPo84_e0`(action, config, callback, state, secondState)
            else -> `$r8$lambda$PjwvxELT1GU8wNsam5Xr4vqFaCo`(action, config, callback, state, secondState)
        }
    }
}
