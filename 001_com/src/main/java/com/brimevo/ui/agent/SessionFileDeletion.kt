/*
 * Deletes one relative path from a session's files through the view model.
 */
package com.brimevo.ui.agent

internal class SessionFileDeletion(private val model: AgentViewModel, private val sid: String, private val relativePath: String) {
    suspend operator fun invoke(): Boolean =
        model.files.delete(sid, relativePath)
}
