/*
 * Captures an ImageVector and a String and, given column content arguments, forwards them with the
 * scope, Composer and Int to an AiSettingsScreenKt function for id 0, or to a HostsAdBlockScreenKt
 * function for any other id.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

// Shared column-content lambda; $r8$classId selects which lambda body runs.
class AiSettingsScreenKtExternalSyntheticLambda120(imageVector: ImageVector, str: String, i: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = i
    @JvmField val `f$0`: ImageVector = imageVector
    @JvmField val `f$1`: String = str

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // All three casts run before the branch, so a wrong argument type fails whatever id is
        // stored.
        val scope = obj as ColumnScope
        val composer = obj2 as Composer
        val intValue = obj3 as Int
        return when (`$r8$classId`) {
            0 -> AiSettingsScreenKt.`$r8$lambda$uBNrVM5FkYBIplLfSM_FnISyxPo`(`f$0`, `f$1`, scope, composer, intValue)
            else -> HostsAdBlockScreenKt.`$r8$lambda$KgEg6PjEuZ2aWmg6jMC24oLsvIM`(`f$0`, `f$1`, scope, composer, intValue)
        }
    }
}
