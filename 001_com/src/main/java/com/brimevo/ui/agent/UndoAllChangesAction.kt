/*
 * Callback object that undoes all changes through its view model, returning nothing.
 */
package com.brimevo.ui.agent

internal class UndoAllChangesAction(
    private val viewModel: AgentViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.undoAllChanges()
    }
}
