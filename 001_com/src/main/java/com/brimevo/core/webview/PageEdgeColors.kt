package com.brimevo.core.webview

/**
 * Snapshot of the page's sampled edge colors. Any value may be null.
 */
data class PageEdgeColors(
    val top: String?,
    val bottom: String?,
    val page: String? = null
)
