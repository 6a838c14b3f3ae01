/*
 * Forms a one-argument callback from a coroutine scope, an AgentViewModel and a Material3
 * DrawerState. When called, it passes its String argument along with all three captured values to
 * one of four targets chosen by classId. Values 0 to 2 have their own targets, and any other value
 * uses the last.
 */
package com.brimevo.ui.agent

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class AgentScreenKtExternalSyntheticLambda5(
    coroutineScope: CoroutineScope,
    agentViewModel: AgentViewModel,
    drawerState: DrawerState,
    classId: Int
) : Function1<Any?, Any?> {

    @JvmField
    val classId: Int = classId

    @JvmField
    val `f$0`: CoroutineScope = coroutineScope

    @JvmField
    val `f$1`: AgentViewModel = agentViewModel

    @JvmField
    val `f$2`: DrawerState = drawerState

    /**
     * The argument is cast to a non-null String before any target runs. Passing null or another
     * type throws, and no target is called.
     */
    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> `$r8$lambda$MRfqWoyBR4lwPhAMl2klaZV05O0`(`f$0`, `f$1`, `f$2`, obj as String)
            1 -> `$r8$lambda$2jToVjVXx1WO6P4lFxGY9zKMADs`(`f$0`, `f$1`, `f$2`, obj as String)
            2 -> `$r8$lambda$fhQNfFsCgdZMsTGuKNl8WnVKyDo`(`f$0`, `f$1`, `f$2`, obj as String)
            else -> `$r8$lambda$Vhzl1h8pbq9Wgwz_0lFIWMexT60`(`f$0`, `f$1`, `f$2`, obj as String)
        }
    }
}
