package com.brimevo.ui.screens

import android.content.Context

import com.brimevo.core.wordpress.WordPressManager

// ==================== Metadata inspection ====================

/** Reads the metadata of a project imported from a ZIP. */
internal fun inspectZipProject(context: Context, newProjectId: String): WordPressManager.ProjectMetadata {
    // Same inspection as new-site projects; only the call site differs.
    return WordPressManager.inspectProject(context, newProjectId)
}
