/*
 * Holds the clipboard, text, context and action for one console entry. On invocation it renders
 * the actions bar, the copy button or the delete button, using the Composer and change flags it is
 * given.
 */
package com.brimevo.ui.codepreview

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ClipboardManager

// Shared composable lambda; classId selects the composable to call.
class HtmlPreviewActivityKtExternalSyntheticLambda20 : Function2<Any?, Any?, Any?> {
    val classId: Int
    val clipboardManager: ClipboardManager
    val text: String
    val context: Context
    val action: Function0<Unit>

    /**
     * This constructor always yields the copy-button variant. Its parameter order differs from the
     * other constructor's, which takes the text first.
     */
    constructor(clipboardManager: ClipboardManager, text: String, context: Context, action: Function0<Unit>) {
        this.classId = 1
        this.clipboardManager = clipboardManager
        this.text = text
        this.context = context
        this.action = action
    }

    constructor(text: String, clipboardManager: ClipboardManager, context: Context, action: Function0<Unit>, classId: Int) {
        this.classId = classId
        this.text = text
        this.clipboardManager = clipboardManager
        this.context = context
        this.action = action
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Any classId other than 0 or 1 renders the delete button.
        return when (classId) {
            0 -> consoleEntryActionsBar(clipboardManager, text, context, action, composer, changed)
            1 -> consoleEntryCopyButton(clipboardManager, text, context, action, composer, changed)
            else -> consoleEntryDeleteButton(clipboardManager, text, context, action, composer, changed)
        }
    }
}
