/*
 * Holds one MutableState as box slot content for the HTML preview and, on invocation, renders
 * either the preview container or the preview frame depending on classId.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.ui.codepreview.htmlPreviewContainerContent
import com.brimevo.ui.codepreview.htmlPreviewFrameContent

class AgentDrawerLambda20Box(
    val classId: Int,
    val f0: MutableState<*>,
) : (BoxScope, Composer?, Int) -> Unit {
    override fun invoke(p1: BoxScope, p2: Composer?, p3: Int) {
        // Only classId 1 picks the container; 0 and every other value render the frame.
        when (classId) {
        1 -> htmlPreviewContainerContent(f0, p1, p2, p3)
        else -> htmlPreviewFrameContent(f0, p1, p2, p3)
    }
    }
}
