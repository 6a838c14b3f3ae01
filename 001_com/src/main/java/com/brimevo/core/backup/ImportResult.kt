package com.brimevo.core.backup

/**
 * 导入结果
 */
data class ImportResult(
    val totalCount: Int,
    val importedCount: Int,
    val skippedCount: Int,
    val duplicateCount: Int = 0,
    val localFilesRestored: Boolean = false,
    val legacySourceBundle: Boolean = false,
    val missingProjectFiles: Boolean = false
)
