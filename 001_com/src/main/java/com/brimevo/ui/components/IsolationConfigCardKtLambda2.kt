/*
 * Composable content that hands the config, callback, generated fingerprint and a Boolean state
 * holder, together with the scope, composer and change bits, to one of two package-level
 * functions.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.privacy.GeneratedFingerprint
import com.brimevo.core.privacy.IsolationConfig

// Composable content whose scope type depends on lambdaId.
class IsolationConfigCardKtLambda2(
    val config: IsolationConfig,
    val callback: (IsolationConfig) -> Unit,
    val fingerprint: GeneratedFingerprint,
    val state: MutableState<Boolean>,
    val lambdaId: Int
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (lambdaId) {
            // Id 0 casts the scope to AnimatedVisibilityScope and any other id casts it to
            // ColumnScope, so a mismatched scope fails with ClassCastException before the target
            // runs.
            0 -> `$r8$lambda$_FKdKCtAqcwJVCBi_u5zFQ9fYAs`(config, callback, fingerprint, state, scope as AnimatedVisibilityScope, composer, changed)
            else -> `$r8$lambda$hx8lJd0pWa4Ws_zbj4Tf6U9_fpg`(config, callback, fingerprint, state, scope as ColumnScope, composer, changed)
        }
    }
}
