/*
 * Starts a new session in the given scope, makes it current and places the prompt in the input
 * field.
 */
package com.brimevo.ui.screens

import com.brimevo.core.ai.htmlcoding.HtmlCodingSession
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendPromptHandler(
    private val scope: CoroutineScope,
    private val storage: HtmlCodingStorage,
    private val currentSession: androidx.compose.runtime.MutableState<HtmlCodingSession?>,
    private val inputText: androidx.compose.runtime.MutableState<String>
) : (String) -> Unit {

    override fun invoke(prompt: String) {
        scope.launch {
            val newSession = storage.createSession()
            currentSession.value = newSession
            // The prompt is only written into the input text; this handler does not send it.
            inputText.value = prompt
        }
    }
}
