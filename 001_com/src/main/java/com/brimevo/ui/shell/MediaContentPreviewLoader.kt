/*
 * Loads a preview Bitmap on the IO dispatcher from a given file's bytes, or else from a decrypted
 * asset, and decodes them through BoundedBitmaps; any exception is logged and yields null.
 */
package com.brimevo.ui.shell

import android.content.Context
import android.graphics.Bitmap
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.logging.AppLogger
import com.brimevo.util.BoundedBitmaps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 加载媒体预览图片
 *
 * @param previewFile 媒体预览文件
 * @param context 上下文
 * @param assetPath 加密资源路径
 * @return 加载的图片Bitmap，失败返回null
 */
internal suspend fun loadMediaContentPreview(
    previewFile: File?,
    context: Context,
    assetPath: String
): Bitmap? {
    return withContext(Dispatchers.IO) {
        try {
            // A non-null file is read without checking that it exists, so a missing file throws
            // and ends in null, with no fallback to the asset.
            val bytes = if (previewFile != null) {
                previewFile.readBytes()
            } else {
                AssetDecryptor(context).loadAsset(assetPath)
            }
            BoundedBitmaps.decodeBoundedBitmapBytes(bytes)
        } catch (e: Exception) {
            AppLogger.e("MediaContent", "Failed to load image media", e)
            null
        }
    }
}
