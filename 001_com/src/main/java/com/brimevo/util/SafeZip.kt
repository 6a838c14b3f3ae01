package com.brimevo.util

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * ZIP 解压的安全封装：拒绝越出目标目录的条目（zip-slip），并限制条目数与解压总字节（zip-bomb）。
 */
object SafeZip {

    /** 超过条目数或总大小上限时抛出；[kind] 说明是哪一项。 */
    class ZipBombException(val kind: Kind, message: String) : IOException(message) {
        enum class Kind { ENTRY_COUNT, TOTAL_SIZE }
    }

    /**
     * 把 [zipInputStream] 的每个允许的条目解压到 [destDir] 下，返回写出的文件数。
     *
     * 条目数按读到的全部条目计；总字节按实际写出的字节计，超限即停并抛 [ZipBombException]，
     * 已写出的文件留给调用方清理。路径落在 [destDir] 之外的条目抛 [IOException]。
     */
    fun extractAll(
        zipInputStream: ZipInputStream,
        destDir: File,
        maxEntries: Int = 10_000,
        maxTotalBytes: Long = 1024L * 1024 * 1024,
        isEntryAllowed: (String) -> Boolean = { true },
    ): Int {
        val root = destDir.canonicalFile
        root.mkdirs()
        var entries = 0
        var files = 0
        var totalBytes = 0L
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) {
            val entry = zipInputStream.nextEntry ?: break
            if (++entries > maxEntries) {
                throw ZipBombException(ZipBombException.Kind.ENTRY_COUNT, "ZIP has more than $maxEntries entries")
            }
            val name = entry.name.replace('\\', '/')
            if (!isEntryAllowed(name)) continue
            val target = File(root, name).canonicalFile
            if (target != root && !target.path.startsWith(root.path + File.separator)) {
                throw IOException("ZIP entry outside the target folder: ${entry.name}")
            }
            if (entry.isDirectory) {
                target.mkdirs()
                continue
            }
            target.parentFile?.mkdirs()
            target.outputStream().use { out ->
                while (true) {
                    val read = zipInputStream.read(buffer)
                    if (read < 0) break
                    totalBytes += read
                    if (totalBytes > maxTotalBytes) {
                        throw ZipBombException(ZipBombException.Kind.TOTAL_SIZE, "ZIP expands past $maxTotalBytes bytes")
                    }
                    out.write(buffer, 0, read)
                }
            }
            files++
        }
        return files
    }
}
