package com.brimevo.core.webview

/**
 * A page-zoom choice, resolved into whether zoom is enabled and the initial scale.
 */
data class PageZoomPlan(
    /** Whether the user may zoom the page. */
    val zoomActive: Boolean,
    /** The scale the page starts at, in percent. */
    val initialScalePercent: Int,
)
