/*
 * Captures one AgentViewModel and, when invoked with no arguments, hands it to one of six targets
 * chosen by classId. Values 0 and 1 call functions in this package, values 2 to 4 call members
 * reached through AgentViewModel, and any other value selects the last one.
 */
package com.brimevo.ui.agent

class AgentScreenKtExternalSyntheticLambda42(agentViewModel: AgentViewModel, classId: Int) : Function0<Any?> {

    @JvmField
    val classId: Int = classId

    @JvmField
    val `f$0`: AgentViewModel = agentViewModel

    override fun invoke(): Any? {
        // The model is the target's only input, and the target's return value is returned as is.
        val model = `f$0`
        return when (classId) {
            0 -> `$r8$lambda$nSG08KaiGl8a6Ak0MKQUL_S6c9g`(model)
            1 -> `$r8$lambda$rd_3nHDvoqqFYdsSf_mT6kLhRwo`(model)
            2 -> AgentViewModel.`$r8$lambda$4OB0LxvGz0GBux_SrJsfPjbzr20`(model)
            3 -> AgentViewModel.`$r8$lambda$PFN8kDy18IUcjv8IJflINXnAkgI`(model)
            4 -> AgentViewModel.`$r8$lambda$_oveNPMUkVphhJbMrvZLRctnikk`(model)
            else -> AgentViewModel.`$r8$lambda$uZAA37feQ_A7GMQLgLiZPE4_xls`(model)
        }
    }
}
