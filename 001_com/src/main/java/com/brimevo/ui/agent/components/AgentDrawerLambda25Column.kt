/*
 * Column form of the action holder: its fields are declared callbacks first, then f0 and f5, and
 * invoke passes them in that order to agentDrawerActionColumn.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class AgentDrawerLambda25Column(
    val f1: Function0<*>,
    val f2: Function0<*>,
    val f3: Function0<*>,
    val f4: Function0<*>,
    val f0: MutableState<*>,
    val f5: MutableState<*>,
) : (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(p1: ColumnScope, p2: Composer?, p3: Int) {
        agentDrawerActionColumn(f1, f2, f3, f4, f0, f5, p1, p2, p3)
    }
}
