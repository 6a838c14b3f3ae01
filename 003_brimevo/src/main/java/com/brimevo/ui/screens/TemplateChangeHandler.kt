/*
 * Saves a new template id, which may be null, into the current session's config and then publishes
 * it to the shared state.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.htmlcoding.HtmlCodingSession
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TemplateChangeHandler(
    private val currentSession: MutableState<HtmlCodingSession?>,
    private val scope: CoroutineScope,
    private val storage: HtmlCodingStorage,
) : (String?) -> Unit {
    override fun invoke(templateId: String?) {
        // No loaded session means no change; the coroutine copies the session captured here.
        currentSession.value?.let { session ->
            scope.launch {
                val newConfig = session.config.copy(templateId = templateId)
                val updated = session.copy(config = newConfig)
                storage.updateSession(updated)
                // Runs only after the save has completed.
                currentSession.value = session.copy(config = newConfig)
            }
        }
    }
}
