/*
 * Unpacks a ZIP picked by Uri into a fresh cache directory, chooses the project root, checks that
 * PHP files are present and passes the root to processProjectDir. A Uri that cannot be opened, or
 * a tree with no PHP files, is reported through errorMessage and isCreating; exceptions from
 * extraction propagate to the caller. The temporary directory is deleted in finally, so
 * processProjectDir must finish with the files before it returns.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import java.io.File

/**
 * 解压 ZIP + 检测 PHP 项目
 *
 * 解压到缓存临时目录,检测到 PHP 文件后交给 processProjectDir 处理,完成后清理临时目录。
 * ZIP 打不开或没有 PHP 文件时写入 errorMessage 并结束 isCreating。
 */
internal suspend fun extractZipAndDetectPhp(
    context: Context,
    zipUri: Uri,
    processProjectDir: suspend (File) -> Unit,
    errorMessage: MutableState<String?>,
    isCreating: MutableState<Boolean>,
    creationPhase: MutableState<String>
) {
    // The millisecond timestamp gives each call its own directory.
    val tempDir = File(context.cacheDir, "php_zip_extract_${System.currentTimeMillis()}")
    tempDir.mkdirs()

    val inputStream = context.contentResolver.openInputStream(zipUri)
    if (inputStream == null) {
        errorMessage.value = Strings.phpZipExtractFailed
        isCreating.value = false
        return
    }

    try {
    inputStream.use { stream ->
        // zip-bomb 防护:条目数 / 总字节上限(超限抛异常 → 调用方报错)
        java.util.zip.ZipInputStream(stream).use { zipInputStream ->
            com.brimevo.util.SafeZip.extractAll(
                zipInputStream = zipInputStream,
                destDir = tempDir,
                maxEntries = 10_000,
                maxTotalBytes = 1024L * 1024 * 1024,
                // 跳过 macOS 打包产生的元数据条目
                isEntryAllowed = { name ->
                    !name.startsWith("__MACOSX/") && !name.substringAfterLast("/").startsWith("._")
                }
            )
        }
    }

    // ZIP 内只有一个顶层目录时,以该目录作为项目根目录
    val extractedContents = tempDir.listFiles()
    // Example: an archive holding only myapp/index.php yields myapp, while one with index.php and
    // lib/ at the top level yields tempDir.
    val projectDir = if (extractedContents?.size == 1 && extractedContents?.get(0)?.isDirectory == true) {
        extractedContents[0]
    } else {
        tempDir
    }

    // Depth counts from projectDir as 0, so a/b/x.php is found but a/b/c/x.php is not.
    val hasPhpFiles = projectDir.walk().maxDepth(3).any { it.extension == "php" }
    if (!hasPhpFiles) {
        errorMessage.value = Strings.phpZipNoPhpFiles
        tempDir.deleteRecursively()
        isCreating.value = false
        return
    }

    creationPhase.value = Strings.phpFrameworkDetected
    processProjectDir(projectDir)
    } finally {
        tempDir.deleteRecursively()
    }
}
