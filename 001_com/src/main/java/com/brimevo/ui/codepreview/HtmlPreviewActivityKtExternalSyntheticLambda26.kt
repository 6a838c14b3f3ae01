/*
 * Captures one console entry together with its date format, clipboard, context and action. On
 * invocation it renders that entry's row header, body or footer, depending on classId.
 */
package com.brimevo.ui.codepreview

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ClipboardManager
import java.text.SimpleDateFormat

// Shared composable lambda; classId selects the composable to call.
class HtmlPreviewActivityKtExternalSyntheticLambda26(
    val entry: ConsoleLogEntry,
    val dateFormat: SimpleDateFormat,
    val clipboardManager: ClipboardManager,
    val context: Context,
    val action: Function0<Unit>,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // A classId outside 0 and 1 falls through to the footer. A p1 that is not a Composer, or a
        // p2 that is not an Int, throws.
        return when (classId) {
            0 -> consoleLogRowHeader(entry, dateFormat, clipboardManager, context, action, composer, changed)
            1 -> consoleLogRowBody(entry, dateFormat, clipboardManager, context, action, composer, changed)
            else -> consoleLogRowFooter(entry, dateFormat, clipboardManager, context, action, composer, changed)
        }
    }
}
