/*
 * Formats a byte count with 1024-based B, KB or MB suffixes.
 */
package com.brimevo.ui.components

fun formatFileSize(bytes: Long): String = when {
    bytes < 1024 -> "${bytes}B"
    // Example: 1536 bytes gives 1536 / 1024.0 = 1.5, so the result is "1.5KB".
    bytes < 1024 * 1024 -> "%.1f".format(bytes / 1024.0) + "KB"
    else -> "%.1f".format(bytes / (1024.0 * 1024.0)) + "MB"
}
