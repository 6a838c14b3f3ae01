/*
 * Composable content that forwards a flag and a text, with the cast scope, composer and change
 * bits, to one of two functions, one of them imported from the agent components package.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.brimevo.ui.agent.components.`$r8$lambda$_LgxnlFPylJGf_cYbykcKM9gsd0`

// Composable content shared with the message bubbles; the scope type depends on lambdaId.
class IsolationConfigCardKtLambda47(
    val flag: Boolean,
    val text: String,
    val lambdaId: Int
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (lambdaId) {
            // Id 0 expects a RowScope and other ids an AnimatedVisibilityScope; a scope of the
            // wrong type throws ClassCastException.
            0 -> `$r8$lambda$8BDBfOnRyA3QBzd4txy0OK8rHyI`(flag, text, scope as RowScope, composer, changed)
            else -> `$r8$lambda$_LgxnlFPylJGf_cYbykcKM9gsd0`(flag, text, scope as AnimatedVisibilityScope, composer, changed)
        }
    }
}
