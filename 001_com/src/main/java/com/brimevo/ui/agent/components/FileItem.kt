/*
 * Emits one lazy-list row per project file, keyed by relative path; every row action, delete
 * included, passes that path to its callback.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code

import com.brimevo.core.agent.files.ProjectFileManager.FileInfo

fun LazyListScope.fileItems(
    items: List<FileInfo>,
    onPick: (String) -> Unit,
    onOpenWith: (String) -> Unit,
    onCopyPath: (String) -> Unit,
    onDelete: (String) -> Unit,
) {
    // A relative path that appears twice yields duplicate keys, which Compose rejects with an
    // exception.
    items(
        count = items.size,
        key = { FileItemsKey({ file: FileInfo -> file.relativePath }, items).invoke(it) },
        contentType = { FileItemsContentType(FileItemsNullLambda, items).invoke(it) },
    ) { index ->
        val file = items[index]
        // The secondary text joins formatted size and time with a middle dot; unlike the APK rows,
        // these handlers are not remembered.
        FileEntryRow(
            primary = file.relativePath,
            secondary = "${file.formatSize()} · ${file.formatTime()}",
            icon = Icons.Filled.Code,
            onClick = { onPick(file.relativePath) },
            onOpenWith = { onOpenWith(file.relativePath) },
            onCopy = { onCopyPath(file.relativePath) },
            onDelete = { onDelete(file.relativePath) },
        )
    }
}
