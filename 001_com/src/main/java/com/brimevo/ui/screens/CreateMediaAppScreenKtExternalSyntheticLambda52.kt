/*
 * Captures a Boolean and a one-argument callback and forwards them, with the Composer and changed
 * flags, to a toggle-switch function chosen by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

// Shared lambda class: classId selects which composable lambda body runs.
class CreateMediaAppScreenKtExternalSyntheticLambda52(
    @JvmField val callback: Function1<*, *>,
    @JvmField val flag: Boolean,
    @JvmField val classId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = classId
        // These casts run before the id check, so both branches need a Composer and a boxed Int.
        // Id 0 picks the plain toggle and any other id the other one.
        val composer = p1 as Composer
        val changed = p2 as Int
        when (id) {
            0 -> return `ToggleSwitchSetting$lambda$302`(flag, callback, composer, changed)
            else -> return `CrazyToggleSwitchSetting$lambda$309`(flag, callback, composer, changed)
        }
    }
}
