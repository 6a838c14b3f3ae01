package com.brimevo.ui.shell

/**
 * Shared holder for the handler that receives site tab swipe gestures.
 */
object SiteTabSwipe {
    /** Currently installed swipe handler, or null when none is installed. */
    var handler: TopTabSwipeHandler? = null
}
