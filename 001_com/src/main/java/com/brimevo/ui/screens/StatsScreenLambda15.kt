/*
 * Packs one captured MutableState and an integer selector into a two-argument function object, so
 * a single class can act as sixteen different callbacks that take a composer and an Int flag word.
 * Each call casts both arguments and forwards them, after the captured state, to the stats, module
 * market, plugin editor, plugin manager, port manager or runtime deps target picked by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class StatsScreenLambda15(
    @JvmField val classId: Int,
    @JvmField val state: MutableState<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The composer may be null, but changedArg must be a non-null Int or the next cast throws
        // before any target runs.
        val composer = composerArg as Composer?
        val changed = changedArg as Int
        // Only ids 0 through 14 are matched by value; any other id, for example 15 or -1, goes to
        // the else branch and calls the last runtime deps target.
        return when (classId) {
            0 -> StatsScreenKt.`$r8$lambda$teC6PwYnmrxo1ubvl7468MJtRbM`(state, composer, changed)
            1 -> ModuleMarketScreenKt.`$r8$lambda$JQVY173uxvYbdWVNlRYckno3e6I`(state, composer, changed)
            2 -> ModuleMarketScreenKt.`$r8$lambda$4i4f3uXdjGL6uXFqVdOvqJLIEtg`(state, composer, changed)
            3 -> PluginEditorScreenKt.`$r8$lambda$7EBpLE6IUjYNxCX5Obin6cKbsZs`(state, composer, changed)
            4 -> PluginManagerScreenKt.`$r8$lambda$JV79mUobToPq8afl9k_t1pTJKuA`(state, composer, changed)
            5 -> PluginManagerScreenKt.`$r8$lambda$_rk_UU2D2_hMdw5_x08xW1XZtYE`(state, composer, changed)
            6 -> PluginManagerScreenKt.`$r8$lambda$0D0jWGgfrXghUtJAiQZZraHu9tk`(state, composer, changed)
            7 -> PluginManagerScreenKt.`$r8$lambda$7PV2YoHCJvxfuunmBsXM2Q8M9m4`(state, composer, changed)
            8 -> PortManagerScreenKt.`$r8$lambda$UzendbotngqIB_K6fgTpaJ_SpkM`(state, composer, changed)
            9 -> PortManagerScreenKt.`$r8$lambda$7ZUgwv_OfY7TBzLQWs_6PnM9GV0`(state, composer, changed)
            10 -> PortManagerScreenKt.`$r8$lambda$D4stT8mPZbjcEOdus3rx3cOaK1o`(state, composer, changed)
            11 -> PortManagerScreenKt.`$r8$lambda$8qVHmdlqHvLhlJPE14xPK18H6Ho`(state, composer, changed)
            12 -> PortManagerScreenKt.`$r8$lambda$J6xCDqVJPStPgAHm6gUtd4qKwFo`(state, composer, changed)
            13 -> RuntimeDepsScreenKt.`$r8$lambda$etq9fkCJu3PLKWATpJEvvx6oWhs`(state, composer, changed)
            14 -> RuntimeDepsScreenKt.`$r8$lambda$Jd_GzxwSd0ChlI6iuoN448qDrbs`(state, composer, changed)
            else -> RuntimeDepsScreenKt.`$r8$lambda$YcML7SbbEcZHtKm53CPfVmC5bm4`(state, composer, changed)
        }
    }
}
