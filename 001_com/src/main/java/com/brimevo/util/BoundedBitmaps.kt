/*
 * Decodes in two passes: the first reads only the size, the second decodes with a power-of-two
 * sample size chosen so the long side ends at or below MAX_DIMENSION.
 */
package com.brimevo.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * 解码图片时限制尺寸：长边超过 [MAX_DIMENSION] 的图片按 2 的幂缩小采样，大图不会占满内存。
 */
object BoundedBitmaps {
    const val MAX_DIMENSION = 2048

    fun decodeBoundedBitmapFile(path: String): Bitmap? = decode { options -> BitmapFactory.decodeFile(path, options) }

    fun decodeBoundedBitmapBytes(bytes: ByteArray): Bitmap? =
        decode { options -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) }

    private fun decode(read: (BitmapFactory.Options) -> Bitmap?): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        read(bounds)
        var sample = 1
        // A 5000-pixel long side checks 5000, 2500, then 1250, so sample ends at 4.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_DIMENSION) sample *= 2
        return read(BitmapFactory.Options().apply { inSampleSize = sample })
    }
}
