/*
 * A suspending function object that, when run in a coroutine, awaits the held downloader's
 * download call and ignores the scope.
 */
package com.brimevo.ui.screens

import com.brimevo.core.engine.download.GeckoEngineDownloader
import kotlinx.coroutines.CoroutineScope

internal class BrowserKernelScreenGeckoDownload3(val geckoDownloader: GeckoEngineDownloader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val downloader = this.geckoDownloader
        downloader.download()
    }
}
