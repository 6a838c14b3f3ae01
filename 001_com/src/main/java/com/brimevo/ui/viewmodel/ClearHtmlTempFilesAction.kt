package com.brimevo.ui.viewmodel

import android.app.Application
import com.brimevo.util.HtmlStorage

/**
 * Remove the temporary files kept by [HtmlStorage].
 */
internal class ClearHtmlTempFilesAction(
    private val context: Application,
) {
    /**
     * This takes no project id, so the call is not scoped to any single project.
     */
    suspend operator fun invoke() {
        HtmlStorage.clearTempFiles(context)
    }
}
