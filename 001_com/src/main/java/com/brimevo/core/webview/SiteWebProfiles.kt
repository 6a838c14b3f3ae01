package com.brimevo.core.webview

import android.webkit.WebView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.brimevo.core.logging.AppLogger

/**
 * Gives each site its own WebView storage partition through WebViewCompat's
 * MULTI_PROFILE feature, so a site's session is isolated per profile.
 * Support is runtime-gated: when absent the site shares the app session and keeps
 * working.
 */
object SiteWebProfiles {
    private const val TAG = "SiteWebProfiles"

    /** True when the running WebView can actually back a per-site profile. */
    val isSupported: Boolean
        get() = WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE)

    /**
     * Profile names keep only ASCII letters, digits, underscore and hyphen, prefixed
     * with "mw_". Returns null when the site has no usable id, meaning: use the
     * default profile.
     */
    fun profileNameFor(siteId: String): String? {
        val safe = buildString {
            for (c in siteId) {
                // Only ASCII is kept, so "my site.1" becomes "mw_mysite1", and "a.b" and "ab"
                // share a profile.
                if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '_' || c == '-') append(c)
            }
        }
        return if (safe.isBlank()) null else "mw_${safe}"
    }

    /** Applies the site profile to the WebView; does nothing when no profile name is given. */
    fun applyTo(webView: WebView, profileName: String?) {
        // A null name leaves the WebView on its default profile.
        if (profileName == null) return
        if (!isSupported) {
            AppLogger.w(TAG, "MULTI_PROFILE unsupported by this WebView; site sessions share cookies")
            return
        }
        try {
            WebViewCompat.setProfile(webView, profileName)
        } catch (e: Exception) {
            AppLogger.w(TAG, "Failed to apply site profile $profileName", e)
        }
    }
}
