/*
 * Renders a session as a Markdown transcript, writes it under the cache directory and opens the
 * system share chooser for it, sharing a FileProvider content Uri with read permission granted.
 */
package com.brimevo.ui.agent

import android.content.Intent
import androidx.core.content.FileProvider
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.agent.components.SessionTranscript
import java.io.File

internal class ExportSessionAction(private val session: AgentSession, private val model: AgentViewModel) {
    suspend operator fun invoke() {
        val md = SessionTranscript.render(session, Strings.agentCopyThinkingHeader)
        val dir = File(model.ctx.cacheDir, "agent_exports").apply { mkdirs() }
        // Title, or id if blank; each run of characters other than letters, digits, underscore or
        // hyphen becomes one underscore, e.g. "Plan: v2!" gives "Plan_v2_", then "Plan_v2" after
        // trimming.
        val slug = session.title.ifBlank { session.id }.replace(SLUG_NONWORD, "_").take(40).trim('_').ifBlank { "session" }
        // Overwrites any earlier export with the same slug.
        val file = File(dir, "$slug.md").apply { writeText(md) }
        val uri = FileProvider.getUriForFile(model.ctx, "${model.ctx.packageName}.fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/markdown"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TITLE, file.name)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context.
        model.ctx.startActivity(Intent.createChooser(send, Strings.agentSessionExport).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object { private val SLUG_NONWORD = Regex("[^\\p{L}\\p{N}_-]+") }
}
