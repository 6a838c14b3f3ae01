package com.brimevo.ui.navigation

import android.content.Context
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.AppType
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.webview.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Home 的预览动作。图片、视频应用由 [previewApp]（MediaAppActivity）、画廊应用由 [openGalleryForApp]
 * （GalleryPlayerActivity）打开；其余应用（多站点也是）在 [WebViewActivity] 里按 id 打开。
 */
internal fun openAppPreview(context: Context, app: WebAppSummary, viewModel: MainViewModel, scope: CoroutineScope) {
    when (app.appType) {
        AppType.IMAGE, AppType.VIDEO -> scope.launch { previewApp(viewModel, app, context) }
        AppType.GALLERY -> scope.launch { openGalleryForApp(viewModel, app, context) }
        else -> WebViewActivity.start(context, app.id)
    }
}
