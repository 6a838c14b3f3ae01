/*
 * No-argument click handler that forwards an action, the config callback, the config and a Boolean
 * state holder to one of six package-level functions chosen by the stored id. It returns nothing
 * and reads no input of its own.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.core.privacy.IsolationConfig

// Click handler shared by several items of the isolation card; lambdaId picks the body.
class IsolationConfigCardKtLambda27(
    val action: () -> Unit,
    val callback: (IsolationConfig) -> Unit,
    val config: IsolationConfig,
    val state: MutableState<Boolean>,
    val lambdaId: Int
) : Function0<Unit> {

    override fun invoke() {
        // Ids 0 to 4 map one to one onto targets; any other id, such as 5, takes the last branch.
        when (lambdaId) {
            0 -> `$r8$lambda$uitq3zIK4JyaPZBajPgcW1noH2M`(action, callback, config, state)
            1 -> `$r8$lambda$u7XZkmz9GNxY7fi9GsdT9fugbxI`(action, callback, config, state)
            2 -> `$r8$lambda$hLOeF_J01YEnb7Gp_mxreXPVW2s`(action, callback, config, state)
            3 -> `$r8$lambda$_tkUSZZ8c6NrrgcsvTf_tVFvedo`(action, callback, config, state)
            4 -> `$r8$lambda$fxRJjnCTPCYZZzm7_ab9RfxZUJY`(action, callback, config, state)
            else -> `$r8$lambda$3R7M0TavGqII3rMpX_6Ww5ZKq1k`(action, callback, config, state)
        }
    }
}
