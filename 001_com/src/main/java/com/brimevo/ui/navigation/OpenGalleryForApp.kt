/*
 * Opens the gallery player for an app chosen from a summary, using the full record's gallery
 * config.
 */
package com.brimevo.ui.navigation

import android.content.Context
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.gallery.GalleryPlayerActivity
import com.brimevo.ui.viewmodel.MainViewModel

internal suspend fun openGalleryForApp(viewModel: MainViewModel, app: WebAppSummary, context: Context) {
    // Returns without doing anything when no full record matches the summary's id.
    val webApp = viewModel.getWebApp(app.id) ?: return
    // Apps without a gallery config are skipped, so nothing opens for them.
    webApp.galleryConfig?.let { config ->
        GalleryPlayerActivity.launch(context, config, 0, app.id)
    }
}
