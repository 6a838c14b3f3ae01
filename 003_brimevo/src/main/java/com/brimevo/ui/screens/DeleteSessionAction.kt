/*
 * Deletes a session by id in a coroutine on the given scope, so invoke returns before storage
 * finishes the deletion.
 */
package com.brimevo.ui.screens

import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 删除会话
 */
internal class DeleteSessionAction(
    private val scope: CoroutineScope,
    private val storage: HtmlCodingStorage
) : (String) -> Unit {
    override fun invoke(sessionId: String) {
        scope.launch { storage.deleteSession(sessionId) }
    }
}
