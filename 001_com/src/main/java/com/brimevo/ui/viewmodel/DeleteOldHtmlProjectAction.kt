package com.brimevo.ui.viewmodel

import android.app.Application
import com.brimevo.util.HtmlStorage

/**
 * Delete the old HTML project identified by [oldProjectId].
 */
internal class DeleteOldHtmlProjectAction(
    private val context: Application,
    private val oldProjectId: String,
) {
    /**
     * Only the project under [oldProjectId] is removed. No other project id is touched here.
     */
    suspend operator fun invoke() {
        HtmlStorage.deleteProject(context, oldProjectId)
    }
}
