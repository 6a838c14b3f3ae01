package com.brimevo.ui.shell

/**
 * Geometry of a site card.
 */
data class SiteCardMetrics(
    /** Icon size in dp. */
    val iconDp: Int,
    /** Padding of the card in dp. */
    val paddingDp: Int,
    /** Corner radius of the card in dp. */
    val cornerDp: Int,
    /** Emoji glyph size in sp. */
    val emojiSp: Int,
)
