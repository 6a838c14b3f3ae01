package com.brimevo.ui.components

import com.brimevo.core.privacy.IsolationConfig

// Click handler shared by several items of the isolation card; lambdaId picks the body.
class IsolationConfigCardKtLambda6(
    val lambdaId: Int,
    val config: IsolationConfig,
    val callback: (IsolationConfig) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        // Ids 0 to 2 each pick a body and any other id runs the last. Every body receives the same
        // callback and config.
        when (lambdaId) {
            0 -> `$r8$lambda$YM5mFsX3nQiVMqUJMmALxRN0lL0`(callback, config)
            1 -> `$r8$lambda$h3VY_taNID9uzO1T4q_wRpMBVCs`(callback, config)
            2 -> `$r8$lambda$sidN14tnGwRZVplKNsh0KKVUix4`(callback, config)
            else -> `$r8$lambda$KlvjZiHXEp_szhCpqEqYXieUL3g`(callback, config)
        }
    }
}
