/*
 * Forwards the string and Boolean, in the same order, to the view model's pinSession.
 */
package com.brimevo.ui.agent

/** pin / 取消置顶。 */
internal class PinSessionReference(
    private val viewModel: AgentViewModel
) : Function2<String, Boolean, Unit> {
    override fun invoke(p1: String, p2: Boolean) {
        viewModel.pinSession(p1, p2)
    }
}
