/*
 * Renders either the header or the body of one captured console entry, passing through the
 * Composer and change flags it is given.
 */
package com.brimevo.ui.codepreview

import androidx.compose.runtime.Composer

// Shared composable lambda; classId selects the composable to call.
class HtmlPreviewActivityKtExternalSyntheticLambda38(
    val entry: ConsoleLogEntry,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Every classId except 0 renders the body.
        return when (classId) {
            0 -> consoleEntryHeader(entry, composer, changed)
            else -> consoleEntryBody(entry, composer, changed)
        }
    }
}
