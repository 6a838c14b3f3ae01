/*
 * Exposes lrcEditorDialogFormatTime as a singleton (Long) -> String function object.
 */
package com.brimevo.ui.components

internal object LrcFormatTimeFunction : (Long) -> String {
    override fun invoke(timeMs: Long): String = lrcEditorDialogFormatTime(timeMs)
}
