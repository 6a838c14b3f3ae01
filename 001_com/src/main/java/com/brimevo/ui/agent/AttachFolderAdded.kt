/*
 * Callable that imports the folder under a tree Uri into the given session's uploads through the
 * view model.
 */
package com.brimevo.ui.agent

import android.net.Uri
import com.brimevo.core.agent.session.AgentSession

internal class AttachFolderAdded(private val model: AgentViewModel, private val session: AgentSession, private val treeUri: Uri) {
    suspend operator fun invoke() =
        model.importFolderToUploads(session.id, treeUri)
}
