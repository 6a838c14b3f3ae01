/*
 * Shrinks an exported site directory in place and returns the bytes saved, measured as total file
 * size before minus total after. The steps run in a fixed order. Unused resources are deleted
 * first so later steps skip them, then bitmaps are recompressed or converted to WebP, references
 * to converted images are rewritten in every text file, SVGs are minified, and finally
 * HtmlProjectOptimizer minifies code. The file list is walked again for each step because earlier
 * steps delete, add and rename files.
 */
package com.brimevo.core.linux

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 导出时的资源优化（导出设置“性能优化”）：删去没有被任何页面、样式或脚本提到的图片与字体，PNG/JPEG 重新压缩
 * 或转成 WebP（更小时才换，并改写页面中的引用），SVG 去掉注释、元数据与多余空白，CSS/JS 经
 * [HtmlProjectOptimizer] 压缩。就地改写目录中的文件。
 */
object PerformanceOptimizer {

    /**
     * Switches for each step of optimize; imageQuality is clamped to 0..100 before use.
     */
    data class OptimizeConfig(
        val compressImages: Boolean,
        /** JPEG/WebP 质量，0–100 */
        val imageQuality: Int,
        val convertToWebP: Boolean,
        val minifyCode: Boolean,
        val minifySvg: Boolean,
        val removeUnusedResources: Boolean,
    )

    /** 优化 [dir] 下的文件；返回省下的字节数 */
    suspend fun optimize(context: Context, dir: File, config: OptimizeConfig): Long = withContext(Dispatchers.IO) {
        fun files() = dir.walkTopDown().filter { it.isFile }.toList()
        val before = files().sumOf { it.length() }
        if (config.removeUnusedResources) {
            // Usage is judged by file name as plain text within all text files joined together.
            // For example, logo.png is kept if any html, css, js or json file contains "logo.png"
            // wherever it occurs.
            val texts = files().filter { it.extension.lowercase() in TEXT_EXTENSIONS }.joinToString("\n") { it.readText() }
            files().filter { it.extension.lowercase() in RESOURCE_EXTENSIONS && it.name !in texts }.forEach { it.delete() }
        }
        val quality = config.imageQuality.coerceIn(0, 100)
        val images = files().filter { it.extension.lowercase() in BITMAP_EXTENSIONS }
        /**
         * A name shared by several bitmaps, such as two logo.png files in different folders, is
         * never converted to WebP. The reference rewrite below works on bare names and could not
         * tell which file is meant. Such files can still be recompressed in their own format.
         */
        val sharedNames = images.groupingBy { it.name }.eachCount().filterValues { it > 1 }.keys
        val renamed = images
            .mapNotNull { file -> optimizeImage(file, if (file.name in sharedNames) config.copy(convertToWebP = false) else config, quality)?.let { file.name to it.name } }
        if (renamed.isNotEmpty()) {
            files().filter { it.extension.lowercase() in TEXT_EXTENSIONS }.forEach { text ->
                val original = text.readText()
                // Each pair replaces whole names only: a word character, dot or hyphen may not
                // touch either side. With photo.png → photo.webp, "img/photo.png" and
                // "'photo.png'" change, while "my-photo.png" and "photo.png.bak" stay as they are.
                val updated = renamed.fold(original) { acc, (from, to) ->
                    acc.replace(Regex("""(?<![\w.-])${Regex.escape(from)}(?![\w.-])"""), to)
                }
                // A text file is written back only if at least one reference in it changed.
                if (updated != original) text.writeText(updated)
            }
        }
        if (config.minifySvg) files().filter { it.extension.equals("svg", true) }.forEach { it.writeText(minifySvg(it.readText())) }
        if (config.minifyCode) HtmlProjectOptimizer.optimizeDirectory(context, dir.path)
        /**
         * Deleted files count toward the saved bytes as well.
         */
        before - files().sumOf { it.length() }
    }

    /** 重新压缩 [file]（更小时才写回）；转成 WebP 时返回新文件 */
    private fun optimizeImage(file: File, config: OptimizeConfig, quality: Int): File? {
        // An EXIF read failure is treated as normal orientation.
        val orientation = runCatching {
            ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)
        // Images with any EXIF rotation or flip are left alone. BitmapFactory decodes the raw
        // pixels and compress writes no EXIF, so re-encoding would lose the orientation.
        if (orientation != ExifInterface.ORIENTATION_NORMAL && orientation != ExifInterface.ORIENTATION_UNDEFINED) return null
        // Files that cannot be decoded are skipped.
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
        try {
            if (config.convertToWebP) {
                val target = File(file.parentFile, file.nameWithoutExtension + ".webp")
                @Suppress("DEPRECATION")
                val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
                val webp = encode(bitmap, format, quality)
                // The file is converted only when the WebP is strictly smaller than the original
                // and no file with the target name exists. Otherwise it falls through to
                // recompression in its own format, if that is enabled.
                if (webp != null && webp.size < file.length() && !target.exists()) {
                    target.writeBytes(webp)
                    file.delete()
                    return target
                }
            }
            if (config.compressImages) {
                val png = file.extension.equals("png", true)
                // PNG stays PNG, and Android ignores the quality value for that lossless format.
                // jpg and jpeg are re-encoded as JPEG. The new bytes replace the file only when
                // they are strictly smaller.
                val bytes = encode(bitmap, if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality)
                if (bytes != null && bytes.size < file.length()) file.writeBytes(bytes)
            }
        } finally {
            // The pixel memory is freed in finally, which also covers the early return after a
            // conversion.
            bitmap.recycle()
        }
        return null
    }

    private fun encode(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): ByteArray? {
        val out = ByteArrayOutputStream()
        // A failed or empty encoding returns null, so the caller keeps the original file.
        return if (bitmap.compress(format, quality, out) && out.size() > 0) out.toByteArray() else null
    }

    /** 去掉注释、<metadata> 与标签之间的空白，连续空白并成一个 */
    private fun minifySvg(svg: String): String = svg
        .replace(Regex("<!--.*?-->", RegexOption.DOT_MATCHES_ALL), "")
        .replace(Regex("<metadata\\b.*?</metadata>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE)), "")
        .replace(Regex(">\\s+<"), "><")
        .replace(Regex("\\s+"), " ")
        .trim()

    /**
     * Files that are searched for references and rewritten after WebP conversion.
     */
    private val TEXT_EXTENSIONS = setOf("html", "htm", "css", "js", "mjs", "json", "svg", "xml", "webmanifest")
    private val BITMAP_EXTENSIONS = setOf("png", "jpg", "jpeg")
    /**
     * Types that may be deleted as unused; this includes every bitmap type.
     */
    private val RESOURCE_EXTENSIONS = BITMAP_EXTENSIONS + setOf("gif", "webp", "svg", "ico", "bmp", "woff", "woff2", "ttf", "otf", "eot")
}
