package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * 选取开屏视频的触发动作
 */
internal class SplashVideoPickerAction(
    private val launcher: ManagedActivityResultLauncher<String, Uri?>
) : () -> Unit {
    override fun invoke() = launcher.launch("video/*")
}
