package com.brimevo.core.webview

/** Requests the ad blocker's cosmetic payload for [host]; the result is not used here. */
internal suspend fun WebViewManager.onPageStartedCosmetic(host: String) {
    // Suspends the caller until the ad blocker lookup for host completes.
    adBlocker.getCosmeticPayloadJson(host)
}
