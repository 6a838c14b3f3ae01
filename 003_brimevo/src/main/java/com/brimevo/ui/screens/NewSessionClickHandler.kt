/*
 * Click callback for starting a new session: it only captures the coroutine scope, storage and two
 * state holders and passes them unchanged to createNewSession, which does the work.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.htmlcoding.HtmlCodingSession
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import kotlinx.coroutines.CoroutineScope

class NewSessionClickHandler(
    private val scope: CoroutineScope,
    private val storage: HtmlCodingStorage,
    private val currentSessionDelegate: MutableState<HtmlCodingSession?>,
    private val showDrawerDelegate: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        createNewSession(scope, storage, currentSessionDelegate, showDrawerDelegate)
    }
}
