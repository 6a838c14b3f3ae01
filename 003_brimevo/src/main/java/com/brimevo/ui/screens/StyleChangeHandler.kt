/*
 * Saves a new style id, which may be null, into the current session's config and then publishes
 * the result to the shared state.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.htmlcoding.HtmlCodingSession
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StyleChangeHandler(
    private val currentSession: MutableState<HtmlCodingSession?>,
    private val scope: CoroutineScope,
    private val storage: HtmlCodingStorage,
) : (String?) -> Unit {
    override fun invoke(styleId: String?) {
        // With no session loaded the call does nothing; otherwise the session is read here, before
        // the coroutine runs.
        currentSession.value?.let { session ->
            scope.launch {
                val newConfig = session.config.copy(styleId = styleId)
                val updated = session.copy(config = newConfig)
                storage.updateSession(updated)
                // Set only after updateSession returns, so the UI reflects what was saved.
                currentSession.value = session.copy(config = newConfig)
            }
        }
    }
}
