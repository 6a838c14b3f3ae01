/*
 * Wraps a WebViewCallbacks and delegates every callback to it, adding a color resample on page
 * commit and page finish through whichever tracker the shared TabColorTracker holds at that
 * moment.
 */
package com.brimevo.ui.shell

import com.brimevo.core.webview.WebViewCallbacks

// Re-samples the page color of the active tab once its content becomes visible or finishes loading.
internal class SamplingWebViewCallbacks(
    private val callbacks: WebViewCallbacks,
    private val tabColorTracker: TabColorTracker,
) : WebViewCallbacks by callbacks {
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long,
    ) {
        // Passes all five download arguments through by name to the wrapped callbacks.
        callbacks.onDownloadStart(
            url = url,
            userAgent = userAgent,
            contentDisposition = contentDisposition,
            mimeType = mimeType,
            contentLength = contentLength,
        )
    }

    override fun onPageCommitVisible(url: String?) {
        callbacks.onPageCommitVisible(url)
        // The wrapped callback runs first, and nothing is scheduled when no tracker is current.
        tabColorTracker.current?.scheduleSample(48L, true)
    }

    override fun onPageFinished(url: String?) {
        // Same order as on commit-visible, so a single page load can schedule two samples, one per
        // event.
        callbacks.onPageFinished(url)
        tabColorTracker.current?.scheduleSample(48L, true)
    }
}
