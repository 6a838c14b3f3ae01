/*
 * Composable content that forwards the stored config and callback, plus the runtime composer and
 * change bits, to one of two package-level functions, casting the untyped scope first.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.brimevo.core.privacy.IsolationConfig

// Composable content whose scope type depends on lambdaId.
class IsolationConfigCardKtLambda13(
    val lambdaId: Int,
    val config: IsolationConfig,
    val callback: (IsolationConfig) -> Unit
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (lambdaId) {
            // The cast throws ClassCastException if id 0 receives a scope that is not a
            // FlowRowScope; every other id expects an AnimatedVisibilityScope in the same way.
            0 -> `$r8$lambda$PhJQYgWRfkGt6llj8cn1hlcIDQk`(config, callback, scope as FlowRowScope, composer, changed)
            else -> `$r8$lambda$AHgey7S1rzqRihnuPMtZoMtAoUE`(config, callback, scope as AnimatedVisibilityScope, composer, changed)
        }
    }
}
