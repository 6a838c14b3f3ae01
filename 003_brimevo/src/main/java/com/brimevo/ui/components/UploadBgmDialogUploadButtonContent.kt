/*
 * Fills the upload button with a 16.dp spinner while the shared uploading flag is true, and with a
 * text label otherwise.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class UploadBgmDialogUploadButtonContent(
    private val isUploading: MutableState<Boolean>,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Reading the flag in composition swaps the content as soon as the state flips; a 2.dp
        // stroke keeps the spinner small.
        if (isUploading.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                strokeWidth = 2.dp
            )
        } else {
            Text("上传")
        }
    }
}
