/*
 * Captures eleven values so they can serve as composable content; invoking it forwards them, plus
 * the composer and change flags, to one of two drawer content functions.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.Composer

class AgentDrawerLambda12(
    val classId: Int,
    val f0: List<*>,
    val f1: Boolean,
    val f2: String,
    val f3: String,
    val f4: Function1<*, *>,
    val f5: Function0<*>,
    val f6: Function1<*, *>,
    val f7: Function2<*, *, *>,
    val f8: Function2<*, *, *>,
    val f9: Function1<*, *>,
    val f10: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // classId 0 selects agentDrawerContentA; any other value, not only 1, falls through to
        // agentDrawerContentB.
        when (classId) {
        0 -> agentDrawerContentA(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, p1, p2)
        else -> agentDrawerContentB(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, p1, p2)
    }
    }
}
