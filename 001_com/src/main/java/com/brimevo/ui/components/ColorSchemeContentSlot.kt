/*
 * Wraps three composable content functions as one three-argument function so that a captured
 * ColorScheme can be passed to a slot. invoke casts the scope, the Composer and the Int flags,
 * then forwards them with the scheme to the function that kind selects.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer

/** Composable content slot drawn with a captured [ColorScheme]; [kind] selects the content. */
class ColorSchemeContentSlot : (Any?, Any?, Any?) -> Any? {
    /**
     * Any value other than 0 or 1 falls through to editorAnimatedContent, so 2 and negative values
     * behave the same.
     */
    val kind: Int
    val colorScheme: ColorScheme

    constructor(colorScheme: ColorScheme, i: Int) {
        this.kind = i
        this.colorScheme = colorScheme
    }

    /**
     * The first argument must match kind: a BoxScope for 1, and an AnimatedVisibilityScope
     * otherwise. A mismatch makes the cast throw.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return when (kind) {
            0 -> selectedIndicatorContent(colorScheme, obj as AnimatedVisibilityScope, obj2 as Composer, obj3 as Int)
            1 -> editorBoxContent(colorScheme, obj as BoxScope, obj2 as Composer, obj3 as Int)
            else -> editorAnimatedContent(colorScheme, obj as AnimatedVisibilityScope, obj2 as Composer, obj3 as Int)
        }
    }
}
