/*
 * Wraps an AgentViewModel and an integer id into a one-argument callback that casts its argument
 * and hands it, with the view model, to one AgentScreenKt handler.
 */
package com.brimevo.ui.agent

import android.net.Uri
import com.brimevo.core.agent.session.AgentMessage

/** Single-argument callbacks that forward to the agent view model; the id picks the handler. */
class AgentScreenCallbackLambda : Function1<Any?, Any?> {
    @JvmField
    val switching_field: Int
    @JvmField
    val viewModel: AgentViewModel

    constructor(agentViewModel: AgentViewModel, classId: Int) {
        this.switching_field = classId
        this.viewModel = agentViewModel
    }

    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 4 pick the text, file list, image list, URI and message-action handlers; any
        // other id, including a negative one, ends in the long-press handler, so p1 must then be
        // an AgentMessage.
        return when (this.switching_field) {
            0 -> {
                val str = p1 as String
                AgentScreenKt.onTextSubmitted(this.viewModel, str)
            }
            1 -> {
                // Generic types are erased, so a List of the wrong element type passes this cast;
                // only a non-List argument throws here.
                val list = p1 as List<*>
                AgentScreenKt.onFilesPicked(this.viewModel, list)
            }
            2 -> {
                val list2 = p1 as List<*>
                AgentScreenKt.onImagesPicked(this.viewModel, list2)
            }
            3 -> {
                val uri = p1 as Uri
                AgentScreenKt.onUriPicked(this.viewModel, uri)
            }
            4 -> {
                val agentMessage = p1 as AgentMessage
                AgentScreenKt.onMessageAction(this.viewModel, agentMessage)
            }
            else -> {
                val agentMessage2 = p1 as AgentMessage
                AgentScreenKt.onMessageLongPress(this.viewModel, agentMessage2)
            }
        }
    }
}
