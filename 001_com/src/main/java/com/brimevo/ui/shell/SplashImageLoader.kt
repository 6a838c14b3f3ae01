/*
 * Loads the splash Bitmap on the IO dispatcher, preferring an existing file at mediaPath and
 * otherwise decoding a decrypted asset; both paths go through BoundedBitmaps, and any exception is
 * logged and turns into null.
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
 * 加载启动画面图片
 *
 * @param mediaPath 媒体文件路径
 * @param context 上下文
 * @param assetPath 加密资源路径
 * @return 加载的图片Bitmap，失败返回null
 */
internal suspend fun loadShellSplashImage(
    mediaPath: String?,
    context: Context,
    assetPath: String
): Bitmap? {
    return withContext(Dispatchers.IO) {
        try {
            // 优先使用媒体文件，回退到加密资源
            val file = mediaPath?.let { File(it) }
            // A null path and a path to a file that no longer exists both fall back to the asset
            // instead of failing.
            if (file != null && file.exists()) {
                BoundedBitmaps.decodeBoundedBitmapFile(file.absolutePath)
            } else {
                val bytes = AssetDecryptor(context).loadAsset(assetPath)
                BoundedBitmaps.decodeBoundedBitmapBytes(bytes)
            }
        } catch (e: Exception) {
            AppLogger.e("ShellSplash", "Failed to load splash image", e)
            null
        }
    }
}
