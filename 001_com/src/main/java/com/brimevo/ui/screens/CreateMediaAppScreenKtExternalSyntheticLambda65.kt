/*
 * Wraps one captured Long as a three-argument composable callback for one of two config-item
 * functions. The receiver is a RowScope for id 0 and a ColumnScope for any other id.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

// Shared lambda class: classId selects which composable lambda body runs.
class CreateMediaAppScreenKtExternalSyntheticLambda65(
    @JvmField val value: Long,
    @JvmField val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Id 0 calls lambda 79 with a RowScope and other ids call lambda 78 with a ColumnScope.
        // The scope type the caller passes must match the id.
        when (classId) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `ConfigItem$lambda$79`(value, scope, composer, changed)
            }
            else -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `ConfigItem$lambda$78`(value, scope, composer, changed)
            }
        }
    }
}
