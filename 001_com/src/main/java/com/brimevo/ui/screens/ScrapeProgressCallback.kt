/*
 * Adapts an untyped single-argument call into a scrape-progress handler, dispatched by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

import com.brimevo.core.scraper.WebsiteScraper

class ScrapeProgressCallback(
    private val callback: () -> Unit,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val classId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = secondState
        // An argument that is null or not a ScrapeProgress throws here before reaching either
        // handler.
        val progress = p1 as WebsiteScraper.ScrapeProgress
        return when (classId) {
            0 -> handleScrapeProgress(callback, firstState, state, progress)
            else -> handleScrapeProgressOther(callback, firstState, state, progress)
        }
    }
}
