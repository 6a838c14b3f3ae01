/*
 * Captures two MutableState values and an id, and acts as a composable two-argument function. It
 * forwards both states plus the call's Composer and Int to one of four screen functions.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Shared composable lambda over two states; the class id selects the body. */
class `HomeScreenKt$$ExternalSyntheticLambda43`(
    state: MutableState<*>,
    state1: MutableState<*>,
    i: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int = i
    @JvmField
    val `f$0`: MutableState<*> = state
    @JvmField
    val `f$1`: MutableState<*> = state1

    override fun invoke(o: Any?, o1: Any?): Any? {
        val i = `$r8$classId`
        // These casts run before the branch is chosen, so every id needs a Composer and an Int,
        // and a wrong argument fails even for the else branch.
        val composer = o as Composer
        val intValue = o1 as Int
        // Ids 0, 1 and 2 have explicit targets, and any other id goes to the PortManagerScreenKt
        // target.
        return when (i) {
            0 -> HomeScreenKt.`$r8$lambda$6IZwQWw_863ZH_tO_nad_eiTY0M`(`f$0`, `f$1`, composer, intValue)
            1 -> CreateHtmlAppScreenKt.`$r8$lambda$r66fWF3P8o20uxdxGFJYM_KJtWg`(`f$0`, `f$1`, composer, intValue)
            2 -> HomeScreenKt.`$r8$lambda$DxOHxV1AAedgGc4GDm7wixhePP4`(`f$0`, `f$1`, composer, intValue)
            else -> PortManagerScreenKt.`$r8$lambda$P1Jt2fPcfwRarGLwdX6E_x_7arM`(`f$0`, `f$1`, composer, intValue)
        }
    }
}
