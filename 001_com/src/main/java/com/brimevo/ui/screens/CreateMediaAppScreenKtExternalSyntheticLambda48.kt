/*
 * Adapts a captured Long and MutableState into a three-argument composable callback. Its receiver
 * scope is a ColumnScope for id 0 and a RowScope for every other id.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Shared lambda class: classId selects which composable lambda body runs.
class CreateMediaAppScreenKtExternalSyntheticLambda48(
    @JvmField val value: Long,
    @JvmField val state: MutableState<*>,
    @JvmField val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the layout scope, p2 the Composer and p3 the changed flags as a boxed Int. Each is
     * cast before forwarding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `BrowserFeaturesSetting$lambda$474`(value, state, scope, composer, changed)
            }
            else -> {
                // A ColumnScope arriving here throws ClassCastException, so any id other than 0
                // must only be used where the caller supplies a RowScope.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `BrowserDisguiseSetting$lambda$481`(value, state, scope, composer, changed)
            }
        }
    }
}
