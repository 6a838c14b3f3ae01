/*
 * A zero-argument action that wraps a downloader and a coroutine scope for use as a click handler.
 */
package com.brimevo.ui.screens

import com.brimevo.core.engine.download.GeckoEngineDownloader
import kotlinx.coroutines.CoroutineScope

class GeckoDownloadAction private constructor(
    val kind: Int,
    val downloader: GeckoEngineDownloader,
    val scope: CoroutineScope
) : () -> Any? {
    /**
     * The argument order alone picks the action: downloader first gives kind 1, which calls
     * restartGeckoDownload.
     */
    constructor(downloader: GeckoEngineDownloader, scope: CoroutineScope) : this(1, downloader, scope)

    /**
     * Scope first gives kind 0, which calls startGeckoDownload.
     */
    constructor(scope: CoroutineScope, downloader: GeckoEngineDownloader) : this(0, downloader, scope)

    // kind selects which of the two shared download actions runs
    override fun invoke(): Any? = when (kind) {
        0 -> startGeckoDownload(scope, downloader)
        else -> restartGeckoDownload(downloader, scope)
    }
}
