package com.brimevo.core.stats

import android.content.Context

import com.brimevo.core.adblock.AdBlocker
import com.brimevo.data.model.WebApp

/**
 * Thumbnail ad-blocking: cosmetic filters only.
 *
 * The app's rules are prepared once per rule set; [payload] then serves the
 * host-based cosmetic payload JSON for a page, which is injected through
 * thumbnailPageScript.
 *
 * Fails open: with no prepared payload we leave the page untouched.
 */
internal object ThumbnailAdBlock {
    private var preparedKey: String? = null

    private val blocker = AdBlocker()

    /** Content key for the app's current rules and subscriptions. */
    private fun rulesKey(app: WebApp): String =
        "${app.adBlockRules.joinToString("\n")}\u0000${app.adBlockSubscriptions.joinToString("\n") { "$it|$it" }}"

    /** Pre-resolved cosmetic payload JSON for [pageUrl], or "" to inject nothing. */
    fun payload(rulesKey: String?, pageUrl: String): String {
        // A null key or one from another rule set gives "" so a page never gets payloads prepared
        // for different rules.
        if (rulesKey == null || rulesKey != preparedKey) return ""
        if (!blocker.isEnabled) return ""
        val host = thumbnailPageHost(pageUrl)
        if (host.isEmpty()) return ""
        return blocker.getCosmeticPayloadJson(host)
    }

    /**
     * Prepare cosmetic payloads for [app]'s current rules and return their cache key.
     * Rules already prepared for the same key are not prepared again.
     */
    suspend fun prepare(context: Context, app: WebApp): String {
        val key = rulesKey(app)
        // Reuses the prepared rules only while the blocker is still enabled; otherwise they are
        // prepared again even for the same key.
        if (preparedKey == key && blocker.isEnabled) return key
        val subs = app.adBlockSubscriptions

        blocker.prepareRuntimeFilters(context, true, app.adBlockRules, subs, false)

        // Recorded only after preparation returns, so if it throws, the old key stays and
        // payload() gives "" for the new one.
        preparedKey = key
        return key
    }
}
