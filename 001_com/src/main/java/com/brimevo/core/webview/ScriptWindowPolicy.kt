package com.brimevo.core.webview

import com.brimevo.data.model.NewWindowBehavior

/**
 * Pure policy for a script-initiated `window.open`: decides whether it is kept as
 * a real popup.
 *
 * [NewWindowBehavior.BLOCK] never keeps it and [NewWindowBehavior.POPUP_WINDOW]
 * always does. For any other behavior the popup is kept when no hit-test URL is
 * known, or when that URL belongs to an OAuth provider ([OAuthProviderHosts]).
 */
object ScriptWindowPolicy {
    /**
     * Whether a script-initiated `window.open` should be admitted as a real popup.
     *
     * @param hitTestUrl extra (the WebView link under the touch, or null)
     * @param behavior the app's [NewWindowBehavior]
     */
    fun keepRealPopup(hitTestUrl: String?, behavior: NewWindowBehavior): Boolean = when (behavior) {
        // BLOCK wins even for OAuth hosts, so sign-in popups are refused too.
        NewWindowBehavior.BLOCK -> false
        // For other behaviors, a script-only open with no link under the touch has a null
        // hitTestUrl and is kept.
        NewWindowBehavior.POPUP_WINDOW -> true
        // Block only when an actual hit-test URL resolves to a non-OAuth URL; a null/blank
        // one keeps the popup.
        else -> hitTestUrl.isNullOrBlank() || OAuthProviderHosts.isOAuthHost(hitTestUrl)
    }
}
