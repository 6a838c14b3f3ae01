/*
 * Animated composable content that forwards a stored flag, a Boolean state holder, the config
 * callback and config to one of two package-level functions. The AnimatedVisibilityScope, composer
 * and change bits go with them.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.privacy.IsolationConfig

// Animated content of the isolation card; lambdaId picks the body.
class IsolationConfigCardKtLambda4(
    val flag: Boolean,
    val state: MutableState<Boolean>,
    val callback: (IsolationConfig) -> Unit,
    val config: IsolationConfig,
    val lambdaId: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (lambdaId) {
            // No cast is needed because the scope is already typed; id 0 selects the first target
            // and any other id the second.
            0 -> `$r8$lambda$KCE_zLnfgXqu1V0VtGODtPfHNoM`(flag, state, callback, config, scope, composer, changed)
            else -> `$r8$lambda$j1WGpeyoDxpj0naNbb4SRvjVwnM`(flag, state, callback, config, scope, composer, changed)
        }
    }
}
