/*
 * Copies a folder picked through the storage access framework into the local directory that
 * GoRuntime gives for a project id, and clears that directory first.
 */
package com.brimevo.ui.screens.create.runtime

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.brimevo.core.golang.GoRuntime
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.screens.copyDocumentTreeToLocal
import java.io.File
import java.io.IOException

/** 把 SAF 选中的 Go 项目文件夹复制为 Go 项目 */
class GoProjectSourceLoader {
    /** 复制到 [projectId] 的项目目录并返回它；文件夹读不出时抛 IOException */
    fun copyDocumentTreeToProject(context: Context, treeUri: Uri, projectId: String): File {
        // A null tree and a tree that is not a directory both throw the same IOException, before
        // anything on disk changes.
        val tree = DocumentFile.fromTreeUri(context, treeUri)?.takeIf { it.isDirectory } ?: throw IOException(Strings.goProjectNotFound)
        val target = GoRuntime(context).getProjectDir(projectId)
        // Clearing first means files from an earlier import do not stay next to the new copy.
        target.deleteRecursively()
        copyDocumentTreeToLocal(context, tree, target)
        return target
    }
}
