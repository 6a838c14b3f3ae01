/*
 * Shares one holder of a text value and an Int among eight composables from the drawer and the
 * general components package, selected by classId. invoke reads the captured pair once and passes
 * it, with the composer and change flags, to the chosen function.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.Composer
import com.brimevo.ui.components.browserDisguiseConfigCardContent
import com.brimevo.ui.components.notificationConfigCardContentA
import com.brimevo.ui.components.notificationConfigCardContentB
import com.brimevo.ui.components.releaseNotesMarkdownContent
import com.brimevo.ui.components.runtimeScreenComponentsContent
import com.brimevo.ui.components.statusBarConfigCardContent

class AgentDrawerLambda39(
    val f0: String,
    val f1: Int,
    val classId: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        val text = f0
        val flags = f1
        // classId 0 through 6 each map to one function; 7 and every other value, including
        // negatives, go to statusBarConfigCardContent.
        when (classId) {
        0 -> agentDrawerTextContent(text, flags, p1, p2)
        1 -> messageBubblesContent(text, flags, p1, p2)
        2 -> browserDisguiseConfigCardContent(text, flags, p1, p2)
        3 -> notificationConfigCardContentA(text, flags, p1, p2)
        4 -> notificationConfigCardContentB(text, flags, p1, p2)
        5 -> releaseNotesMarkdownContent(text, flags, p1, p2)
        6 -> runtimeScreenComponentsContent(text, flags, p1, p2)
        else -> statusBarConfigCardContent(text, flags, p1, p2)
    }
    }
}
