package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.data.model.HtmlFile
import java.io.File

/**
 * Writes [content] to the existing HTML file's path, or to a new file named [fileName]
 * in the cache's "html_temp" folder, and returns that file.
 */
internal fun createHtmlAppFile(
    existingHtmlFile: HtmlFile?,
    context: Context,
    fileName: String,
    content: String
): File {
    val file = if (existingHtmlFile != null) {
        File(existingHtmlFile.path)
    } else {
        File(context.cacheDir, "html_temp").also { it.mkdirs() }
            .let { File(it, fileName) }
    }
    // An existing file's parent folder may no longer exist, so create it before writing.
    file.parentFile?.mkdirs()
    // Replaces any earlier content, encoded as UTF-8.
    file.writeText(content)
    return file
}
