/*
 * Row slot content for the drawer's action area: forwards two MutableStates, four no-argument
 * callbacks, the RowScope, composer and change flags to agentDrawerActionRow.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class AgentDrawerLambda25(
    val f0: MutableState<*>,
    val f1: Function0<*>,
    val f2: Function0<*>,
    val f3: Function0<*>,
    val f4: Function0<*>,
    val f5: MutableState<*>,
) : (RowScope, Composer?, Int) -> Unit {
    override fun invoke(p1: RowScope, p2: Composer?, p3: Int) {
        agentDrawerActionRow(f0, f1, f2, f3, f4, f5, p1, p2, p3)
    }
}
