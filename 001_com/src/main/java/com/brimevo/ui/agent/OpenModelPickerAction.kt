/*
 * Callback object that opens the model picker on its view model.
 */
package com.brimevo.ui.agent

internal class OpenModelPickerAction(
    private val viewModel: AgentViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.openModelPicker()
}
