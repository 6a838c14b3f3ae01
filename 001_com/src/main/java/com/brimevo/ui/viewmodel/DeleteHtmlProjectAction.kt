package com.brimevo.ui.viewmodel

import android.app.Application
import com.brimevo.util.HtmlStorage

/**
 * Delete the HTML project identified by [projectId].
 */
internal class DeleteHtmlProjectAction(
    private val context: Application,
    private val projectId: String,
) {
    /**
     * The id is passed through as given. Nothing here checks that the project exists first.
     */
    suspend operator fun invoke() {
        HtmlStorage.deleteProject(context, projectId)
    }
}
