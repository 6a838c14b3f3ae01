/*
 * Packs an optional Long, a String and a Long into a FlowRowScope composable callback that
 * forwards to one of two orientation-setting functions. Because the primary constructor is
 * private, callers pick the function only through the argument order of the public constructors.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer

// Shared lambda class: the constructor used decides which composable lambda body runs.
class CreateMediaAppScreenKtExternalSyntheticLambda51 private constructor(
    @JvmField val classId: Int,
    @JvmField val optionalValue: Long?,
    @JvmField val text: String,
    @JvmField val value: Long
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Long? first, then String, selects id 0.
     */
    constructor(optionalValue: Long?, text: String, value: Long) : this(0, optionalValue, text, value)

    /**
     * String first, then Long?, selects id 1. The two signatures differ only in the order of their
     * first two arguments, so swapping those arguments swaps the handler.
     */
    constructor(text: String, optionalValue: Long?, value: Long) : this(1, optionalValue, text, value)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `OrientationMultiSetting$lambda$277`(optionalValue, text, value, scope, composer, changed)
            }
            else -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Both branches pass the arguments in the same order; only the target function
                // differs.
                return `OrientationMultiSetting$lambda$278`(optionalValue, text, value, scope, composer, changed)
            }
        }
    }
}
