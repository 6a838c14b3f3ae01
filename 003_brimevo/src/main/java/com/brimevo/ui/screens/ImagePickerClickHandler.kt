/*
 * Click callback that runs the supplied activity-result launcher with an image wildcard MIME type
 * as its input; the result is a nullable Uri.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class ImagePickerClickHandler(private val imagePickerLauncher: ManagedActivityResultLauncher<String, Uri?>) : Function0<Unit> {
    override fun invoke() {
        imagePickerLauncher.launch("image/*")
    }
}
