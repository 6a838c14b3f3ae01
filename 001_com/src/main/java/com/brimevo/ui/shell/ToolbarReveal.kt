package com.brimevo.ui.shell

/**
 * Decides whether the toolbar is shown, based on the content's vertical scroll offset.
 *
 * Scrolling down adds to a climb; once the climb reaches [hideThresholdPx] the toolbar hides.
 * A single scroll-up step of at least [showThresholdPx] shows it again, and reaching the top
 * always shows it.
 *
 * @property hideThresholdPx the accumulated downward scroll that hides the toolbar.
 * @property showThresholdPx the single upward scroll step that shows the toolbar again.
 */
class ToolbarReveal(
    private val hideThresholdPx: Int = 24,
    private val showThresholdPx: Int = 8,
) {
    /** Whether the toolbar is currently on screen. */
    var visible: Boolean = true
        private set

    /**
     * Starts at 0, so the first call's step is measured from the top.
     */
    private var lastY: Int = 0

    /** How far the current downward scroll has accumulated; resets when the content moves up. */
    private var climb: Int = 0

    /**
     * Feed one scroll position. Returns true if this changed [visible].
     *
     * - at or above the top the toolbar is shown and the climb cleared;
     * - a scroll-down step grows the climb, and the toolbar hides once the climb reaches
     *   [hideThresholdPx] (the climb is then cleared);
     * - a scroll-up step clears the climb and shows the toolbar if the step is at least
     *   [showThresholdPx];
     * - an unchanged position changes nothing.
     */
    fun onScroll(y: Int): Boolean {
        val prior = visible
        val delta = y - lastY
        lastY = y
        when {
            // Checked before the step, so any move to the top, however small, shows the toolbar.
            y <= 0 -> { visible = true; climb = 0 } // top: always shown
            delta > 0 -> {                          // scrolling down: accumulate
                climb += delta
                // With the defaults, down steps of 10, 10 and 10 reach 30 and hide on the third.
                if (climb >= hideThresholdPx) { visible = false; climb = 0 }
            }
            delta < 0 -> {                          // scrolling up: reset the climb
                // Even an up step below the threshold restarts the climb.
                climb = 0
                if (-delta >= showThresholdPx) visible = true
            }
        }
        return visible != prior
    }

    /** Resets to the top of a fresh page with the toolbar shown. */
    fun reset() { lastY = 0; climb = 0; visible = true }
}
