/*
 * Copies a Storage Access Framework folder into a timestamp-named cache directory, hands the copy
 * to processProjectDir, and deletes it afterwards even if a step throws.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.documentfile.provider.DocumentFile

import com.brimevo.core.i18n.Strings

import java.io.File

internal suspend fun importPhpProjectFolder(
    context: Context,
    treeUri: Uri,
    processProjectDir: suspend (File) -> Unit,
    creationPhase: MutableState<String>,
    isCreating: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    val documentTree = DocumentFile.fromTreeUri(context, treeUri)
    if (documentTree == null || !documentTree.exists()) {
        errorMessage.value = Strings.dirNotExists
        isCreating.value = false
        return
    }

    val tempDir = File(context.cacheDir, "php_saf_import_${System.currentTimeMillis()}")
    tempDir.mkdirs()
    try {
        copyDocumentTreeToLocal(context, documentTree, tempDir)

        // listFiles() gives null for a non-directory or I/O error, so the != false test rejects
        // that and an empty copy alike.
        if (tempDir.listFiles()?.isEmpty() != false) {
            errorMessage.value = Strings.dirNotExists
            isCreating.value = false
            return
        }

        creationPhase.value = Strings.phpFrameworkDetected
        // processProjectDir must be done with the files when it returns, since the finally block
        // then deletes them.
        processProjectDir(tempDir)
    } finally {
        tempDir.deleteRecursively()
    }
}
