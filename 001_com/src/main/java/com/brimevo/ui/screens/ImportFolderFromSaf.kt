package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.brimevo.core.i18n.Strings
import com.brimevo.util.ZipProjectImporter
import java.io.File
import java.io.IOException

/** 把 SAF 选中的网页项目文件夹复制到 ZIP 导入的临时目录，并像 ZIP 一样分析 */
internal fun importFolderFromSaf(context: Context, treeUri: Uri): ZipProjectImporter.ZipProjectAnalysis {
    val tree = DocumentFile.fromTreeUri(context, treeUri) ?: throw IOException(Strings.folderImportFailed)
    val target = File(ZipProjectImporter.newTempDir(context), tree.name ?: "project")
    copyDocumentTreeToLocal(context, tree, target)
    return ZipProjectImporter.analyzeDirectory(target)
}

/** 把 SAF 选中的前端项目文件夹复制到 cacheDir/frontend_import/<时间戳>/<文件夹名>/，返回副本 */
internal fun copyFrontendDocumentTreeToCache(context: Context, uri: Uri): File {
    val tree = DocumentFile.fromTreeUri(context, uri) ?: throw IOException(Strings.projectImportFailed)
    val target = File(File(File(context.cacheDir, "frontend_import"), System.nanoTime().toString()), tree.name ?: "project")
    copyDocumentTreeToLocal(context, tree, target)
    return target
}
