/*
 * Wraps one MutableState as column slot content, handing it with the ColumnScope, composer and
 * change flags to agentDrawerSectionContent.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class AgentDrawerLambda20(
    val f0: MutableState<*>,
) : (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(p1: ColumnScope, p2: Composer?, p3: Int) {
        agentDrawerSectionContent(f0, p1, p2, p3)
    }
}
