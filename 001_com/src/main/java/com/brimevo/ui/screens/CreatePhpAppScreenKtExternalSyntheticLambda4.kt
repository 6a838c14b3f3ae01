/*
 * Supplies the body of an import dialog by calling either the PHP or the WordPress dialog content
 * with a captured Long, five states and the current Composer.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Shared composable content callback; classId selects the PHP or the WordPress screen.
class CreatePhpAppScreenKtExternalSyntheticLambda4(
    @JvmField val value: Long,
    @JvmField val state: MutableState<*>,
    @JvmField val state1: MutableState<*>,
    @JvmField val state2: MutableState<*>,
    @JvmField val state3: MutableState<*>,
    @JvmField val state4: MutableState<*>,
    @JvmField val classId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts the first argument to Composer and the second to Int, then passes them
     * after the Long and the five states.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // classId 0 shows the PHP import dialog content, and every other value shows the WordPress
        // one.
        return when (classId) {
            0 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                phpImportDialogContent(value, state, state1, state2, state3, state4, composer, intValue)
            }
            else -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                wordPressImportDialogContent(value, state, state1, state2, state3, state4, composer, intValue)
            }
        }
    }
}
