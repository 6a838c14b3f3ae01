/*
 * Exposes lrcEditorDialogParseTime as a singleton (String) -> Long? function object.
 */
package com.brimevo.ui.components

internal object LrcParseTimeFunction : (String) -> Long? {
    override fun invoke(text: String): Long? = lrcEditorDialogParseTime(text)
}
