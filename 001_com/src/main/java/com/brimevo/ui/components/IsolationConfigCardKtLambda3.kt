/*
 * Composable content that receives a no-argument function from its caller and passes it to one of
 * two package-level functions. The stored callback, config and two Boolean state holders go with
 * it, plus the composer and change bits.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.privacy.IsolationConfig

// Composable content that receives a Function0; lambdaId picks the body.
class IsolationConfigCardKtLambda3(
    val callback: (IsolationConfig) -> Unit,
    val config: IsolationConfig,
    val state: MutableState<Boolean>,
    val secondState: MutableState<Boolean>,
    val lambdaId: Int
) : Function3<() -> Unit, Composer, Int, Unit> {

    override fun invoke(function: () -> Unit, composer: Composer, changed: Int) {
        when (lambdaId) {
            // Only id 0 reaches the first target; every other id uses the second.
            0 -> `$r8$lambda$OR9mvUtbIZY_H1YNx6YAI4QYBdk`(callback, config, state, secondState, function, composer, changed)
            else -> `$r8$lambda$Yf4wzZTojWoJySKtKRf_Ebd0JsQ`(callback, config, state, secondState, function, composer, changed)
        }
    }
}
