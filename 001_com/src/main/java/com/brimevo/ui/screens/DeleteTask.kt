/*
 * Deletes each entry on the IO dispatcher, removing directories together with their contents and
 * files one by one.
 */
package com.brimevo.ui.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteTask(toDelete: List<FileEntry>) {
    withContext(Dispatchers.IO) {
        // An empty list does nothing.
        toDelete.forEach { e ->
            if (e.file.isDirectory) e.file.deleteRecursively() else e.file.delete()
        }
    }
}
