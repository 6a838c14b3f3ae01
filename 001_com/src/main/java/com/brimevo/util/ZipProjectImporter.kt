/*
 * Turns a ZIP Uri or a local folder into a ZipProjectAnalysis. importZip extracts into a fresh
 * cacheDir/zip_import/<nanoTime> folder through SafeZip, using this object's limits and entry
 * filter. Extraction failures and empty archives delete that folder and become a
 * ZipImportException with a user message. On success, projectRoot picks the root and
 * analyzeDirectory ranks the HTML files, chooses the entry and name, and counts files by
 * extension.
 */
package com.brimevo.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.brimevo.core.i18n.Strings
import java.io.File
import java.util.zip.ZipInputStream

/**
 * 网页项目 ZIP（与导入的文件夹）的解压与分析：解压到 cacheDir/zip_import/<时间戳>/，只有一个顶层文件夹时
 * 以它为项目根目录；找出 HTML 文件、入口文件与资源统计。
 */
object ZipProjectImporter {
    private const val TEMP_DIR = "zip_import"
    private const val MAX_ENTRIES = 10_000
    /**
     * The limit of 500 MB is passed on as 500 × 1024 × 1024 = 524,288,000 bytes.
     */
    private const val MAX_TOTAL_MB = 500

    private val IMAGE_EXTENSIONS = setOf("png", "jpg", "jpeg", "gif", "webp", "svg", "ico", "bmp")

    /** 解压或分析失败，[message] 是给用户的说明 */
    class ZipImportException(message: String) : Exception(message)

    /** 各类资源的文件数与总字节 */
    data class ResourceStats(
        val htmlCount: Int,
        val cssCount: Int,
        val jsCount: Int,
        val imageCount: Int,
        val otherCount: Int,
        val totalFiles: Int,
        val totalSize: Long,
    )

    /**
     * @param extractDir 项目根目录的绝对路径
     * @param entryFile 入口文件（相对根目录）；没有 HTML 时为 null
     * @param htmlFiles 全部 HTML 文件（相对根目录），浅的在前
     */
    data class ZipProjectAnalysis(
        val extractDir: String,
        val entryFile: String?,
        val htmlFiles: List<String>,
        val suggestedAppName: String,
        val resourceStats: ResourceStats,
    )

    /** 解压 [zipUri] 并分析，供 HTML 应用选择入口 */
    fun analyzeZip(context: Context, zipUri: Uri): ZipProjectAnalysis = importZip(context, zipUri)

    /** 解压 [zipUri] 到新的临时目录并分析；失败抛 [ZipImportException] */
    fun importZip(context: Context, zipUri: Uri): ZipProjectAnalysis {
        val target = newTempDir(context)
        // Opening may throw or return null; both end in the same cannot-open error.
        val input = try {
            context.contentResolver.openInputStream(zipUri)
        } catch (e: Exception) {
            null
        } ?: throw ZipImportException(Strings.zipCannotOpen)
        val count = try {
            // use closes the ZIP stream and the Uri stream it wraps.
            ZipInputStream(input.buffered()).use { zip ->
                SafeZip.extractAll(zip, target, MAX_ENTRIES, MAX_TOTAL_MB * 1024L * 1024, ::isWanted)
            }
        } catch (e: SafeZip.ZipBombException) {
            target.deleteRecursively()
            throw ZipImportException(
                when (e.kind) {
                    SafeZip.ZipBombException.Kind.ENTRY_COUNT -> String.format(Strings.zipTooManyEntries, MAX_ENTRIES)
                    SafeZip.ZipBombException.Kind.TOTAL_SIZE -> String.format(Strings.zipSizeExceeded, MAX_TOTAL_MB)
                }
            )
        } catch (e: Exception) {
            target.deleteRecursively()
            throw ZipImportException("${Strings.zipExtractFailed}: ${e.message.orEmpty()}")
        }
        // Zero means no file was written, for example when the archive holds only folders or only
        // __MACOSX entries.
        if (count == 0) {
            target.deleteRecursively()
            throw ZipImportException(Strings.zipEmpty)
        }
        // For example, site.zip gives site; the result is null when no display name can be found.
        val name = displayName(context, zipUri)?.substringBeforeLast('.')
        return analyzeDirectory(projectRoot(target), name)
    }

    /**
     * 分析已在本地的项目目录 [dir]。入口为最浅的 index.html，没有时为最浅的其他 HTML 文件；
     * 建议名称取入口的 <title>，其次 [fallbackName]，再次目录名。
     */
    fun analyzeDirectory(dir: File, fallbackName: String? = null): ZipProjectAnalysis {
        val files = dir.walkTopDown().filter { it.isFile }.toList()
        val htmlFiles = files.filter { it.extension.lowercase() in setOf("html", "htm") }
            .map { it.relativeTo(dir).invariantSeparatorsPath }
            .sortedWith(compareBy({ it.count { c -> c == '/' } }, { it }))
        // The first index.html in that order is the shallowest one. index.htm does not match, and
        // with no HTML at all the entry is null.
        val entry = htmlFiles.firstOrNull { it.substringAfterLast('/').equals("index.html", true) } ?: htmlFiles.firstOrNull()
        // The entry file is read in full, and DOT_MATCHES_ALL lets a title span several lines.
        val title = entry?.let { TITLE.find(File(dir, it).readText())?.groupValues?.get(1)?.trim() }
        val byExtension = files.groupingBy { it.extension.lowercase() }.eachCount()
        val html = (byExtension["html"] ?: 0) + (byExtension["htm"] ?: 0)
        val css = byExtension["css"] ?: 0
        val js = (byExtension["js"] ?: 0) + (byExtension["mjs"] ?: 0)
        val images = byExtension.filterKeys { it in IMAGE_EXTENSIONS }.values.sum()
        // A blank title falls through to fallbackName, then to the folder name. The "other" count
        // is the total minus the four counted kinds, and the size is the sum of all file lengths.
        return ZipProjectAnalysis(
            extractDir = dir.absolutePath,
            entryFile = entry,
            htmlFiles = htmlFiles,
            suggestedAppName = title?.takeIf { it.isNotEmpty() } ?: fallbackName ?: dir.name,
            resourceStats = ResourceStats(
                html, css, js, images, files.size - html - css - js - images, files.size, files.sumOf { it.length() }
            ),
        )
    }

    /** 新的空临时目录 cacheDir/zip_import/<时间戳>/ */
    fun newTempDir(context: Context): File =
        File(File(context.cacheDir, TEMP_DIR), System.nanoTime().toString()).apply { mkdirs() }

    /** 删除全部解压与导入的临时目录 */
    fun cleanupTempFiles(context: Context) {
        File(context.cacheDir, TEMP_DIR).deleteRecursively()
    }

    /** 只有一个顶层文件夹（macOS 的 __MACOSX 除外）时以它为根目录 */
    internal fun projectRoot(dir: File): File {
        // listFiles returns null for an unreadable folder, which is treated as empty.
        val children = dir.listFiles().orEmpty().filter { it.name != "__MACOSX" }
        // A single folder becomes the root; a single file, or several children, keep dir as the
        // root.
        return children.singleOrNull()?.takeIf { it.isDirectory } ?: dir
    }

    /**
     * Drops the top-level __MACOSX folder and .DS_Store files at any depth.
     */
    private fun isWanted(name: String): Boolean = !name.startsWith("__MACOSX/") && !name.endsWith(".DS_Store")

    /**
     * Falls back to the Uri's last path segment, and returns null when neither source gives a
     * name.
     */
    private fun displayName(context: Context, uri: Uri): String? =
        runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment?.substringAfterLast('/')

    private val TITLE = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
}
