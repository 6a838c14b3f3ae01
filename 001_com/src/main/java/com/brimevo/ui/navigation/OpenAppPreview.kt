package com.brimevo.ui.navigation

import android.content.Context
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.AppType
import com.brimevo.ui.webview.WebViewActivity

/**
 * Home 的预览动作。图片、视频和画廊应用由它们自己的播放器打开（[previewApp]、[openGalleryForApp]，
 * 随播放器接入）；其余应用在 [WebViewActivity] 里按 id 打开。
 */
internal fun openAppPreview(context: Context, app: WebAppSummary) {
    when (app.appType) {
        AppType.IMAGE, AppType.VIDEO, AppType.GALLERY -> Unit
        else -> WebViewActivity.start(context, app.id)
    }
}
