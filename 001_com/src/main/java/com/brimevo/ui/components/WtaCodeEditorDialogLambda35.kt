/*
 * Holds an item's text and an action callback as a no-argument lambda. classId picks which of two
 * click handlers runs.
 */
package com.brimevo.ui.components

internal class WtaCodeEditorDialogLambda35(

    private val classId: Int,
    val text: String,
    val onAction: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0    -> wtaCodeEditorItemClick(text, onAction)
            else -> runtimeItemClick(text, onAction)
        }
    }
}
