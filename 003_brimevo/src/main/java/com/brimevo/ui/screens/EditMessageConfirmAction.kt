/*
 * Passes the edited text and the kept image list to the confirm callback, reading both states at
 * the moment of the click.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class EditMessageConfirmAction(
    private val onConfirm: (newContent: String, keepImages: List<String>) -> Unit,
    private val editedContent: MutableState<String>,
    private val editedImages: MutableState<List<String>>,
) : () -> Unit {
    override fun invoke() {
        onConfirm(editedContent.value, editedImages.value)
    }
}
