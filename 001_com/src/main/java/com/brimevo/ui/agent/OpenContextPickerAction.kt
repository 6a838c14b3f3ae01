/*
 * Callback object that opens the context picker on its view model.
 */
package com.brimevo.ui.agent

internal class OpenContextPickerAction(
    private val viewModel: AgentViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.openContextPicker()
}
