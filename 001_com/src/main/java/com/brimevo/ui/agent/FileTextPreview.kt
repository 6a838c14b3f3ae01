/*
 * Builds a text preview of a project file from at most the first 2000 lines returned by
 * readTextWindow. It returns null when no window is read.
 */
package com.brimevo.ui.agent

import com.brimevo.core.i18n.Strings

internal class FileTextPreview(private val model: AgentViewModel, private val sid: String, private val path: String) {
    suspend fun load(): String? {
        val window = model.files.readTextWindow(sid, path, 0, MAX_PREVIEW_LINES) ?: return null
        // A binary file gets a size message instead of text. Otherwise the lines are joined, and a
        // trailing ellipsis line marks that lines remain or the count was capped.
        return if (window.binary) Strings.agentFileBinaryPreview.replace("%s", model.formatSize(window.totalBytes)) else window.lines.joinToString("\n") + (if (window.remainingLines > 0 || window.remainingCapped) "\n…" else "")
    }

    companion object {
        private const val MAX_PREVIEW_LINES = 2000
    }
}
