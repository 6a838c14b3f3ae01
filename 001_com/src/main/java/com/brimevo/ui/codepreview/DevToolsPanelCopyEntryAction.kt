/*
 * Runs as a click handler: it wraps the captured entry's message in an AnnotatedString for the
 * Compose clipboard, then posts a short toast in the captured context.
 */
package com.brimevo.ui.codepreview

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.brimevo.core.i18n.Strings

// Copies the console entry's message and confirms with a toast.
internal class DevToolsPanelCopyEntryAction(
    internal val clipboardManager: ClipboardManager,
    internal val entry: ConsoleLogEntry,
    internal val context: Context
) : Function0<Unit> {

    override fun invoke() {
        val manager = clipboardManager
        val text = AnnotatedString(entry.message)
        manager.setText(text)
        // The toast is shown after setText, so it appears only if setting the clipboard did not
        // throw.
        Toast.makeText(context, Strings.copied, Toast.LENGTH_SHORT).show()
    }
}
