/*
 * Bundles an int, a captured value and a selector; invoke casts the captured value and receiver
 * for the chosen content function and passes the int through.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/** Renders one of three content blocks for the captured values, chosen by [classId]. */
class SyntheticLambda56(
    private val value: Int,
    private val captured: Any?,
    private val classId: Int
) : (Any?, Composer, Int) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Composer, changed: Int): Any? {
        // Id 0 needs a String and AnimatedVisibilityScope, 1 a callback and
        // AnimatedVisibilityScope, and any other id a callback and ColumnScope.
        return when (classId) {
            0 -> appModifierAnimatedContent(value, captured as String, receiver as AnimatedVisibilityScope, composer, changed)
            1 -> webViewCardAnimatedContent(value, captured as (Any?) -> Unit, receiver as AnimatedVisibilityScope, composer, changed)
            else -> galleryAppColumnContent(value, captured as (Any?) -> Unit, receiver as ColumnScope, composer, changed)
        }
    }
}
