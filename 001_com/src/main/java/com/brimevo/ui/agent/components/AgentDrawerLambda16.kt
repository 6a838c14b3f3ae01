/*
 * Holds eight values captured for a row slot of the drawer. When Compose invokes it with a
 * RowScope, composer and change flags, it forwards all of them unchanged to agentDrawerRowContent.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.agent.session.AgentSession

class AgentDrawerLambda16(
    val f0: MutableState<*>,
    val f1: Function0<*>,
    val f2: MutableState<*>,
    val f3: String,
    val f4: Function1<*, *>,
    val f5: AgentSession,
    val f6: MutableState<*>,
    val f7: MutableState<*>,
) : (RowScope, Composer?, Int) -> Unit {
    override fun invoke(p1: RowScope, p2: Composer?, p3: Int) {
        agentDrawerRowContent(f0, f1, f2, f3, f4, f5, f6, f7, p1, p2, p3)
    }
}
