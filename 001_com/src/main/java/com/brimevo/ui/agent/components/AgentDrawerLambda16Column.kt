/*
 * Column counterpart of the row holder: eight captured values go, with the ColumnScope, composer
 * and change flags, to agentDrawerColumnContent.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.agent.session.AgentSession

/**
 * Fields are declared as f1, f0, f3, f4, f5, f2, f6, f7, and invoke passes them in that declared
 * order, so positional callers must follow this order, not the field numbers.
 */
class AgentDrawerLambda16Column(
    val f1: Function0<*>,
    val f0: MutableState<*>,
    val f3: String,
    val f4: Function1<*, *>,
    val f5: AgentSession,
    val f2: MutableState<*>,
    val f6: MutableState<*>,
    val f7: MutableState<*>,
) : (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(p1: ColumnScope, p2: Composer?, p3: Int) {
        agentDrawerColumnContent(f1, f0, f3, f4, f5, f2, f6, f7, p1, p2, p3)
    }
}
