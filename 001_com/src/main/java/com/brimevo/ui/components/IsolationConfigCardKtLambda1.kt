/*
 * Turns a Boolean callback into a call on one of eight package-level functions, passing the stored
 * callback and config with the new switch value. The id is fixed at construction, so one instance
 * always reaches the same target.
 */
package com.brimevo.ui.components

import com.brimevo.core.privacy.IsolationConfig

// Toggle callback shared by the switches of the isolation card; lambdaId picks the body.
class IsolationConfigCardKtLambda1(
    val lambdaId: Int,
    val config: IsolationConfig,
    val callback: (IsolationConfig) -> Unit
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        // Ids 0 through 6 each select their own target; every other value, for example 7 or 12,
        // reaches the final branch.
        when (lambdaId) {
            0 -> `$r8$lambda$pXt0H0RPGl3ZQZxsEukeRq5mRtU`(callback, config, value)
            1 -> `$r8$lambda$uXfPe2xUatafq_a3i0dPWobXhkU`(callback, config, value)
            2 -> `$r8$lambda$OjHxQNC5RKXmFl_AJwmLDy78i9o`(callback, config, value)
            3 -> `$r8$lambda$1ZWwxPVIhV15pp6J7mXrcUi1AWM`(callback, config, value)
            4 -> `$r8$lambda$QkUTeTEyGWzw0BLhhhbCtf6A1Eo`(callback, config, value)
            5 -> `$r8$lambda$pB4dlptKCkfMVre772WGMxDcBvc`(callback, config, value)
            6 -> `$r8$lambda$blckpZG8D1f_OJNa324NTbX6H4E`(callback, config, value)
            else -> `$r8$lambda$0YqdomzLd5_sdV_bQqpdkugxxiI`(callback, config, value)
        }
    }
}
