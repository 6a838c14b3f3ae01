/*
 * Builds an edited copy of an existing SavedModel from the dialog's alias and capability state and
 * passes it to onConfirm.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel

internal class EditModelDialogConfirm(
    private val onConfirm: (SavedModel) -> Unit,
    private val model: SavedModel,
    private val alias: MutableState<String>,
    private val selectedCapabilities: MutableState<Set<ModelCapability>>,
) : () -> Unit {
    override fun invoke() {
        // Every field not named here keeps its old value; a blank alias is stored as null.
        onConfirm(
            model.copy(
                alias = alias.value.takeIf { it.isNotBlank() },
                capabilities = selectedCapabilities.value.toList()
            )
        )
    }
}
