/*
 * Carries two lists, five single-argument callbacks and an Int into a composable slot. invoke
 * picks agentDrawerListContentA for classId 0 and agentDrawerListContentB otherwise, passing
 * everything plus the composer and change flags.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.Composer

class AgentDrawerLambda31(
    val f0: List<*>,
    val f1: List<*>,
    val f2: Function1<*, *>,
    val f3: Function1<*, *>,
    val f4: Function1<*, *>,
    val f5: Function1<*, *>,
    val f6: Function1<*, *>,
    val f7: Int,
    val classId: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        when (classId) {
        0 -> agentDrawerListContentA(f0, f1, f2, f3, f4, f5, f6, f7, p1, p2)
        else -> agentDrawerListContentB(f0, f1, f2, f3, f4, f5, f6, f7, p1, p2)
    }
    }
}
