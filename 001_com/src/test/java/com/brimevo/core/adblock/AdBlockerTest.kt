/*
 * Checks AdBlocker's URL blocking and cosmetic hiding: each test builds a blocker, loads inline
 * rules through prepareRuntimeFilters, then queries shouldBlock or getCosmeticPayloadJson.
 */
package com.brimevo.core.adblock

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdBlockerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Loads only the given inline rules, with no subscriptions; runBlocking returns only after
     * preparation ends, so the queries that follow run against the loaded rules.
     */
    private fun blocker(vararg rules: String, enabled: Boolean = true) = AdBlocker().apply {
        runBlocking { prepareRuntimeFilters(context, enabled, rules.toList(), emptyList(), false) }
    }

    @Test
    fun exceptionsPatternsAndAnchorsDecideBlocking() {
        val blocker = blocker("ads.example.com", "@@||good.ads.example.com^", "/banner/*.gif", "|https://track.", "\$third-party")
        assertTrue(blocker.shouldBlock("https://x.ads.example.com/a.js"))
        // The @@||good.ads.example.com^ exception overrides the broader ads.example.com rule for
        // that host.
        assertFalse(blocker.shouldBlock("https://good.ads.example.com/a.js"))
        assertTrue(blocker.shouldBlock("https://site.test/banner/top.gif"))
        assertFalse(blocker.shouldBlock("https://site.test/banner/top.png"))
        assertTrue(blocker.shouldBlock("https://track.site.test/p"))
        assertFalse(blocker.shouldBlock("https://site.test/?u=https://track.site.test"))
        assertFalse(blocker("ads.example.com", enabled = false).shouldBlock("https://ads.example.com/"))
    }

    @Test
    fun subscriptionWithoutSchemeIsSkippedAndTheRulesStillApply() {
        val blocker = AdBlocker()
        // easylist.txt has no scheme, so that subscription is skipped while the inline rule still
        // loads and applies.
        runBlocking { blocker.prepareRuntimeFilters(context, true, listOf("ads.example.com"), listOf("easylist.txt"), false) }
        assertTrue(blocker.shouldBlock("https://ads.example.com/a.js"))
    }

    @Test
    fun cosmeticRulesApplyPerDomainWithExceptions() {
        val blocker = blocker("##.ad-box", "news.test##.promo", "shop.test#@#.ad-box")
        assertEquals("{\"hide\":[\".ad-box\",\".promo\"]}", blocker.getCosmeticPayloadJson("www.news.test"))
        assertEquals("", blocker.getCosmeticPayloadJson("shop.test"))
    }
}
