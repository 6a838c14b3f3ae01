/*
 * Holds one State and passes it, together with the Composer and Int call arguments, to one of two
 * targets: id 0 runs the first target, and any other id runs the second. A non-Composer or non-Int
 * argument makes the casts throw.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Shared composable lambda holder; [`$id`] selects which lambda body runs. */
class HomeScreenLambda152(val `$capture_0`: State<*>, val `$id`: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val intValue = p2 as Int
        return when (`$id`) {
            0 -> `$r8$lambda$xuAN0d9yzlDAMUljreZlmVo3IJ8`(`$capture_0`, composer, intValue)
            else -> `$r8$lambda$a1f5yeQogCXbOIsrZ7ldEIj_1_4`(`$capture_0`, composer, intValue)
        }
    }
}
