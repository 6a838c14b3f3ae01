/*
 * Writes an edited file's content to disk on the IO dispatcher and updates the shared file list.
 * An entry with the same name is replaced at its position, and a new name is appended.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存手动编辑的文件，并将结果写入 [MutableState]：同名文件被替换，否则追加。
 */
internal suspend fun saveManualFile(
    fileName: String,
    manualFiles: MutableState<List<HtmlFile>>,
    context: Context,
    content: String,
    codeEditorType: MutableState<HtmlFileType>,
    appName: MutableState<String>
) {
    val currentFiles = manualFiles.value
    // Files are matched by name only. The result is -1 when no entry matches.
    val existingIndex = currentFiles.indexOfFirst { it.name == fileName }

    val existingFile = if (existingIndex >= 0) manualFiles.value[existingIndex] else null

    val file = withContext(Dispatchers.IO) {
        createHtmlAppFile(existingFile, context, fileName, content)
    }

    val newFile = HtmlFile(
        name = fileName,
        path = file.absolutePath,
        type = existingFile?.type ?: codeEditorType.value
    )

    val updatedList = if (existingIndex >= 0) {
        manualFiles.value.toMutableList().apply {
            set(existingIndex, newFile)
        }
    } else {
        manualFiles.value + newFile
    }
    manualFiles.value = updatedList

    // 未填写应用名且编辑的是 HTML 时，使用默认名称
    if (appName.value.isBlank() && codeEditorType.value == HtmlFileType.HTML) {
        appName.value = "index"
    }
}
