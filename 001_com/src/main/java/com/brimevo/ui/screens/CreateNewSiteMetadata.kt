package com.brimevo.ui.screens

import android.content.Context

import com.brimevo.core.wordpress.WordPressManager

// Reads the metadata of a newly created site project.
internal fun inspectNewSiteProject(context: Context, newProjectId: String): WordPressManager.ProjectMetadata {
    // Delegates to the same inspection used for ZIP-imported projects.
    return WordPressManager.inspectProject(context, newProjectId)
}
