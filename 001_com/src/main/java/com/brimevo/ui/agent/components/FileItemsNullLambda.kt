/*
 * Gives a null content type for every file, so all rows share one.
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.files.ProjectFileManager.FileInfo

internal object FileItemsNullLambda :
    Function1<FileInfo, Any?> {
    override fun invoke(item: FileInfo): Any? = null
}
