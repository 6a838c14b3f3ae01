package com.brimevo.ui.agent

import android.net.Uri
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.core.agent.session.UserAttachment
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.flow.update

internal class AttachUrisAdded(private val uris: List<Uri>, private val model: AgentViewModel, private val session: AgentSession) {
    suspend operator fun invoke(): List<UserAttachment> {
        // Show the importing notice when any file is of unknown size or larger than 32 MiB.
        if (uris.any { val s = model.querySizeBytes(it); s == null || s > 33_554_432L })
            // This notice is only set here, never cleared; `any` stops querying sizes at the first
            // match.
            model._ui.update { it.copy(attachNotice = Strings.agentAttachImporting) }
        // URIs whose import returns null are dropped, so the result may be shorter than uris.
        return uris.mapNotNull { model.importUriToUploads(session.id, it) }
    }
}
