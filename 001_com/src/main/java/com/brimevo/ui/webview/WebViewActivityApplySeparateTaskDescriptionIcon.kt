package com.brimevo.ui.webview

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/** Decodes the icon used for the task description shown in the recents screen. */
internal class WebViewActivityApplySeparateTaskDescriptionIcon(private val activity: WebViewActivity, private val iconPath: String) {
    /**
     * The result is nullable, so callers must handle a missing icon.
     */
    suspend operator fun invoke(scope: CoroutineScope): Bitmap? = activity.decodeRecentsIcon(iconPath)
}
