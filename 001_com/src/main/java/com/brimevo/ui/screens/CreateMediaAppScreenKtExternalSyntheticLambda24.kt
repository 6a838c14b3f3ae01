/*
 * Wraps two captured Long values as a (Composer, Int) callback that forwards them to one of three
 * top-level functions, picked by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

// Shared lambda class: classId selects which composable lambda body runs.
class CreateMediaAppScreenKtExternalSyntheticLambda24(
    @JvmField val classId: Int,
    @JvmField val firstValue: Long,
    @JvmField val secondValue: Long
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 a boxed Int. A wrong type throws ClassCastException before any
     * function runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 0 and 1 have their own branches. Id 2 and every other value fall into the else
        // branch.
        when (classId) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return `ColorCustomTitleSetting$lambda$15`(firstValue, secondValue, composer, changed)
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return `ColorWebViewTitleSetting$lambda$26`(firstValue, secondValue, composer, changed)
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Both values go through in the order they were captured, firstValue then
                // secondValue.
                return `ColorWebViewTitleSetting$lambda$725`(firstValue, secondValue, composer, changed)
            }
        }
    }
}
