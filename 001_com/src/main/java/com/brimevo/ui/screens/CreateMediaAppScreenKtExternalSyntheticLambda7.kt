/*
 * Forwards a captured Long, list, String and one-argument callback to one of five selection or
 * dialog composables, chosen by classId. Id 1 uses a FlowRowScope receiver and every other id a
 * ColumnScope.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer

// Shared lambda class: classId selects which composable lambda body runs.
class CreateMediaAppScreenKtExternalSyntheticLambda7(
    @JvmField val value: Long,
    @JvmField val items: List<*>,
    @JvmField val text: String,
    @JvmField val callback: Function1<*, *>,
    @JvmField val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * This constructor takes the list first and always sets id 1. Ids 0, 2, 3 and higher are
     * reachable only through the primary constructor.
     */
    constructor(items: List<*>, text: String, value: Long, callback: Function1<*, *>) :
        this(value, items, text, callback, 1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Ids 0, 2 and 3 each go to a different ColumnScope function, even though their argument
        // lists match.
        when (classId) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `ValueSelectionList$lambda$256`(value, items, text, callback, scope, composer, changed)
            }
            1 -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // This is the only branch that reorders the arguments, passing the list and text
                // before the Long.
                return `OrientationMultiSetting$lambda$276`(items, text, value, callback, scope, composer, changed)
            }
            2 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `ImportOptionsSelector$lambda$565`(value, items, text, callback, scope, composer, changed)
            }
            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `ExportOptionsSelector$lambda$578`(value, items, text, callback, scope, composer, changed)
            }
            else -> {
                // Ids 4 and above, and any negative id, all land here in the export-data dialog
                // function.
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `ExportDataDialog$lambda$521`(value, items, text, callback, scope, composer, changed)
            }
        }
    }
}
