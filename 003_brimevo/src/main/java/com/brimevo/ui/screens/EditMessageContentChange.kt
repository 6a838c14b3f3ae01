/*
 * Writes each new text-field value into the shared edited-content state.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class EditMessageContentChange(
    private val editedContent: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        editedContent.value = it
    }
}
