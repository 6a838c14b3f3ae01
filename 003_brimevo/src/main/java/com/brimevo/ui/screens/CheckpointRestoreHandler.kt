/*
 * Rolls the session passed in at construction back to the given checkpoint id inside a coroutine.
 * When storage returns a session, it becomes the shared current session, so the UI shows it.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.htmlcoding.HtmlCodingSession
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 恢复到指定检查点
internal class CheckpointRestoreHandler(
    private val scope: CoroutineScope,
    private val storage: HtmlCodingStorage,
    private val session: HtmlCodingSession,
    private val currentSession: MutableState<HtmlCodingSession?>,
) : (String) -> Unit {
    override fun invoke(checkpointId: String) {
        scope.launch {
            val restored = storage.rollbackToCheckpoint(session.id, checkpointId)
            // A null result leaves the current session as it was.
            if (restored != null) {
                currentSession.value = restored
            }
        }
    }
}
