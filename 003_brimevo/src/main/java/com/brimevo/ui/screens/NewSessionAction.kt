/*
 * Wraps createNewSession as a no-argument callback. Each call forwards the scope, storage,
 * current-session state and drawer state captured at construction.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.htmlcoding.HtmlCodingSession
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import kotlinx.coroutines.CoroutineScope

/**
 * 新建会话
 */
internal class NewSessionAction(
    private val scope: CoroutineScope,
    private val storage: HtmlCodingStorage,
    private val currentSession: MutableState<HtmlCodingSession?>,
    private val showDrawer: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        createNewSession(scope, storage, currentSession, showDrawer)
    }
}
