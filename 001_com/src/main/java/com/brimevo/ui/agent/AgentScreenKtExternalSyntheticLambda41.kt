/*
 * Captures an AgentViewModel and a Compose State, and when invoked passes both to one of two
 * targets. classId 0 picks the first target, and any other value picks the second.
 */
package com.brimevo.ui.agent

import androidx.compose.runtime.State

class AgentScreenKtExternalSyntheticLambda41(agentViewModel: AgentViewModel, state: State<*>, classId: Int) : Function0<Any?> {

    @JvmField
    val classId: Int = classId

    @JvmField
    val `f$0`: AgentViewModel = agentViewModel

    @JvmField
    val `f$1`: State<*> = state

    override fun invoke(): Any? {
        return when (classId) {
            0 -> `$r8$lambda$l_kk_ZFEYy6qj2yKxiHMkyf0vto`(`f$0`, `f$1`)
            else -> `$r8$lambda$7j0Fgz_jizsHHhq_4_JwiDVInnw`(`f$0`, `f$1`)
        }
    }
}
