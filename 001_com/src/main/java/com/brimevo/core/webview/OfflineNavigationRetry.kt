package com.brimevo.core.webview

import android.webkit.WebViewClient

/**
 * Decides whether a main-frame navigation error should trigger a silent retry of the
 * target URL. Each URL is retried at most once, and at most [maxDistinctUrls] distinct
 * URLs are retried, so it never loops.
 */
class OfflineNavigationRetry(private val maxDistinctUrls: Int = 8) {
    /**
     * Never cleared, so both limits hold for this instance's whole lifetime.
     */
    private val retried = mutableSetOf<String>()

    fun shouldSilentRetry(url: String?, errorCode: Int, description: String?): Boolean {
        if (url.isNullOrBlank() || url == "about:blank") return false
        // Other schemes, such as file: or data:, are never retried.
        if (!url.startsWith("http://") && !url.startsWith("https://")) return false
        if (!isOfflineNavigationError(errorCode, description)) return false
        // The URL is recorded only after every check passes, so non-offline errors use up no retry
        // budget.
        if (url in retried) return false
        // With the default of 8, a ninth distinct URL is refused even if it is offline.
        if (retried.size >= maxDistinctUrls) return false
        retried += url
        return true
    }

    companion object {
        private val OFFLINE_ERROR_CODES = setOf(
            WebViewClient.ERROR_UNKNOWN,
            WebViewClient.ERROR_HOST_LOOKUP,
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_IO,
            WebViewClient.ERROR_TIMEOUT
        )
        private val OFFLINE_ERROR_TOKENS = listOf(
            "ERR_INTERNET_DISCONNECTED",
            "ERR_NETWORK_CHANGED",
            "ERR_NAME_NOT_RESOLVED",
            "ERR_ADDRESS_UNREACHABLE",
            "ERR_CONNECTION",
            "ERR_DNS",
            "ERR_TIMED_OUT",
            "ERR_OFFLINE"
        )

        fun isOfflineNavigationError(errorCode: Int, description: String?): Boolean {
            if (errorCode in OFFLINE_ERROR_CODES) return true
            // Tokens match as substrings of the uppercased text, so "net::err_connection_refused"
            // matches "ERR_CONNECTION".
            val desc = description.orEmpty().uppercase()
            return OFFLINE_ERROR_TOKENS.any { desc.contains(it) }
        }
    }
}
