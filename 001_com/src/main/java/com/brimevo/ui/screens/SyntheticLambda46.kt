/*
 * Bundles one captured value with a selector; invoke draws appModifierBoxContent or
 * marketInstallStateContent, casting the untyped receiver and argument to the scope and data each
 * expects.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.brimevo.core.market.MarketInstallState

/** Renders one of two content blocks for the captured value, chosen by [classId]. */
class SyntheticLambda46(
    private val captured: Any?,
    private val classId: Int
) : (Any?, Any?, Composer, Int) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, argument: Any?, composer: Composer, changed: Int): Any? {
        // Id 0 needs a String, BoxScope and PaddingValues; any other id needs a () -> Unit,
        // AnimatedContentScope and MarketInstallState, and mismatched inputs fail at the cast.
        return when (classId) {
            0 -> appModifierBoxContent(captured as String, receiver as BoxScope, argument as PaddingValues, composer, changed)
            else -> marketInstallStateContent(captured as () -> Unit, receiver as AnimatedContentScope, argument as MarketInstallState, composer, changed)
        }
    }
}
