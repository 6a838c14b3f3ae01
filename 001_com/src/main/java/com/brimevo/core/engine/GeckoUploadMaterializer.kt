/*
 * Copies each picked content URI into its own file under dir and returns file URIs in the same
 * order as the input.
 */
package com.brimevo.core.engine

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** 页面要上传的文件：把选中的内容复制成应用私有目录里的文件，交给引擎的是这些文件的地址。 */
internal object GeckoUploadMaterializer {

    fun prepare(uris: Array<Uri>, dir: File, resolver: ContentResolver): Array<Uri> {
        // Clears the previous batch first, so only the latest pick exists on disk, and URIs
        // returned earlier no longer point to files.
        dir.deleteRecursively()
        dir.mkdirs()
        // Slashes in a display name become underscores, so the name cannot create subdirectories.
        // Items without a name become upload_ plus their index.
        return uris.mapIndexed { index, uri ->
            val name = displayName(resolver, uri)?.replace('/', '_') ?: "upload_$index"
            // The index prefix keeps names unique: two picks both named a.jpg become 0_a.jpg and
            // 1_a.jpg.
            val target = File(dir, "${index}_$name")
            (resolver.openInputStream(uri) ?: error("Cannot read $uri")).use { input ->
                target.outputStream().use { input.copyTo(it) }
            }
            Uri.fromFile(target)
        }.toTypedArray()
    }

    /**
     * file: URIs use their last path segment. Other URIs ask the resolver for DISPLAY_NAME, and
     * give null when the query returns no row or no cursor.
     */
    private fun displayName(resolver: ContentResolver, uri: Uri): String? =
        if (uri.scheme == ContentResolver.SCHEME_FILE) uri.lastPathSegment
        else resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
