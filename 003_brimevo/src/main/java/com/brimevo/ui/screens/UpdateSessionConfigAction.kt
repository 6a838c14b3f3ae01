/*
 * Applies a new SessionConfig to the session captured at construction, keeping that object's other
 * fields as they were then. It writes the result to storage and to currentSession from a
 * coroutine.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.htmlcoding.HtmlCodingSession
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import com.brimevo.core.ai.htmlcoding.SessionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 更新会话配置
 */
internal class UpdateSessionConfigAction(
    private val scope: CoroutineScope,
    private val storage: HtmlCodingStorage,
    private val session: HtmlCodingSession,
    private val currentSession: MutableState<HtmlCodingSession?>
) : (SessionConfig) -> Unit {
    override fun invoke(newConfig: SessionConfig) {
        scope.launch {
            storage.updateSession(session.copy(config = newConfig))
            // Set only after updateSession returns.
            currentSession.value = session.copy(config = newConfig)
        }
    }
}
