/*
 * Copies a picked image URI into a timestamp-named JPEG file in the storage images directory. It
 * then appends that file's absolute path to the shared attachment list while the list holds fewer
 * than three entries.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import java.io.File
import java.io.FileOutputStream

/**
 * 将所选图片复制为临时文件，并在未满 3 张时加入附件列表
 */
internal suspend fun attachPickedImage(
    context: Context,
    imageUri: Uri,
    storage: HtmlCodingStorage,
    attachedImages: MutableState<List<String>>
) {
    // Returns early when the resolver cannot open the URI; then nothing is attached.
    val inputStream = context.contentResolver.openInputStream(imageUri) ?: return
    val tempFile = File(storage.getImagesDir(), "temp_${System.currentTimeMillis()}.jpg")
    inputStream?.use { input ->
        FileOutputStream(tempFile).use { output ->
            input.copyTo(output)
        }
    }
    // The list never grows past three. With 2 paths the new one makes 3; with 3 the list stays
    // unchanged.
    if (attachedImages.value.size < 3) {
        attachedImages.value = attachedImages.value + tempFile.absolutePath
    }
}
