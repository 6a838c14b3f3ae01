/*
 * Copies one sample tree out of the APK assets. extract checks that the folder exists and deletes
 * the old copy. copy then walks the tree recursively, treating any asset path with no children as
 * a file.
 */
package com.brimevo.core.sample

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 把 assets/sample_projects/<类型>/<id>/ 复制到 filesDir/sample_projects/<类型>/<id>/，每次都是一份新的副本。
 */
object SampleProjectAssets {
    private const val ASSET_ROOT = "sample_projects"

    /** 成功时返回副本目录的绝对路径；示例不存在时失败 */
    suspend fun extract(context: Context, type: String, sampleId: String): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val assetDir = "$ASSET_ROOT/$type/$sampleId"
            // AssetManager.list returns an empty array both for files and for missing paths, so
            // this also rejects an id that names a single file.
            require(!context.assets.list(assetDir).isNullOrEmpty()) { "No sample $type/$sampleId" }
            val target = File(context.filesDir, assetDir)
            // Deleting first makes each extract a fresh copy, which drops any edits made to an
            // earlier one.
            target.deleteRecursively()
            copy(context, assetDir, target)
            target.absolutePath
        }
    }

    private fun copy(context: Context, assetPath: String, target: File) {
        val children = context.assets.list(assetPath).orEmpty()
        if (children.isEmpty()) {
            target.parentFile?.mkdirs()
            context.assets.open(assetPath).use { input -> target.outputStream().use { input.copyTo(it) } }
        } else {
            target.mkdirs()
            children.forEach { copy(context, "$assetPath/$it", File(target, it)) }
        }
    }
}
