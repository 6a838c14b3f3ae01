package com.brimevo.ui.screens

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.File

/**
 * 把 SAF 选中的文件夹 [documentTree] 整个复制到本地目录 [destDir]，保留子目录结构；
 * 读不出的文件跳过。
 */
internal fun copyDocumentTreeToLocal(context: Context, documentTree: DocumentFile, destDir: File) {
    destDir.mkdirs()
    documentTree.listFiles().forEach { child ->
        val name = child.name ?: return@forEach
        val target = File(destDir, name)
        if (!target.canonicalPath.startsWith(destDir.canonicalPath + File.separator)) return@forEach
        if (child.isDirectory) {
            copyDocumentTreeToLocal(context, child, target)
        } else {
            val stream = try { context.contentResolver.openInputStream(child.uri) } catch (e: Exception) { null }
            stream?.use { input ->
                target.outputStream().use { input.copyTo(it) }
            }
        }
    }
}
