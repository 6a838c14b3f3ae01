/*
 * Callback taking a path and passing it to the view model's undoChange.
 */
package com.brimevo.ui.agent

internal class UndoChangeAction(
    private val viewModel: AgentViewModel,
) : (String) -> Unit {
    override fun invoke(path: String) {
        viewModel.undoChange(path)
    }
}
