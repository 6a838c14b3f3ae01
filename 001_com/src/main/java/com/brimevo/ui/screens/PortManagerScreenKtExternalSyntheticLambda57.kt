/*
 * Captures a list, a flag, a no-argument callback and an Int, and passes them with the Composer
 * and Int from invoke to PortManagerScreenKt.portListContent or
 * InstallProjectDepsCardKt.installDepsContent, in the same order for both.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

// Shared holder for two composable lambdas; classId selects which one runs.
class PortManagerScreenKtExternalSyntheticLambda57(
    list: List<*>?,
    z: Boolean,
    function0: Function0<*>?,
    i: Int,
    i2: Int
) : Function2<Any?, Any?, Any?> {
    val classId: Int = i2
    val items: List<*>? = list
    val flag: Boolean = z
    val onAction: Function0<*>? = function0
    val changed: Int = i

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val list = this.items
        val flag = this.flag
        val function0 = this.onAction
        val changed = this.changed
        // Both casts happen before branching, so a null or non-Int second argument throws
        // whichever branch classId selects.
        val composer = p1 as Composer?
        val intValue = p2 as Int
        when (this.classId) {
            0 -> return PortManagerScreenKt.portListContent(list, flag, function0, changed, composer, intValue)
            else -> return InstallProjectDepsCardKt.installDepsContent(list, flag, function0, changed, composer, intValue)
        }
    }
}
