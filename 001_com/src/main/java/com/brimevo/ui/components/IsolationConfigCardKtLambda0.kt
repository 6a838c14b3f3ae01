/*
 * Turns a String callback into a call on one of four package-level functions, forwarding the
 * stored callback, config and text state together with the new value.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.core.privacy.IsolationConfig

// Text-change callback shared by several fields of the isolation card; lambdaId picks the body.
class IsolationConfigCardKtLambda0(
    val callback: (IsolationConfig) -> Unit,
    val config: IsolationConfig,
    val state: MutableState<String>,
    val lambdaId: Int
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        // Ids 0, 1 and 2 pick fixed targets; any other id, such as 3 or -1, falls to the last
        // branch.
        when (lambdaId) {
            0 -> `$r8$lambda$Tff8Nc8unH2y3rmsQPZATaZSTIM`(callback, config, state, value)
            1 -> `$r8$lambda$lN3dSNqfdrUaC14YtH_YM_XzAdE`(callback, config, state, value)
            2 -> `$r8$lambda$wzz72v0ks0s4FtTWlBbDV9kalHc`(callback, config, state, value)
            else -> `$r8$lambda$z_CxY_eWaoBFQ0UMOvhD0RVgwKo`(callback, config, state, value)
        }
    }
}
