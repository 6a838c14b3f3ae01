/*
 * Starts the media activity in preview mode for an app chosen from a summary list.
 */
package com.brimevo.ui.navigation

import android.content.Context
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.media.MediaAppActivity
import com.brimevo.ui.viewmodel.MainViewModel

internal suspend fun previewApp(viewModel: MainViewModel, app: WebAppSummary, context: Context) {
    // The summary alone is not passed on; the full WebApp is fetched, and nothing starts if it is
    // missing.
    val webApp = viewModel.getWebApp(app.id) ?: return
    MediaAppActivity.startForPreview(context, webApp)
}
