/*
 * Launches the given result launcher with a set of MIME-type filters. The chosen Uris are
 * delivered to the launcher's own result callback.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * 打开文件选择器的操作
 *
 * 这是一个普通 lambda。
 */
internal class OpenFilePickerAction(
    private val filePickerLauncher: ManagedActivityResultLauncher<Array<String>, List<Uri>>
) : () -> Unit {
    override fun invoke() {
        filePickerLauncher.launch(arrayOf(
            "text/html",
            "text/css",
            "application/javascript",
            "text/javascript",
            "image/*",
            "font/*",
            "*/*"
        ))
    }
}
