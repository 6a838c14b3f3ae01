/*
 * Holds one MutableState and, through invoke, passes it to one of twenty shell-screen functions
 * chosen by classId 0–19. The constructor is public, so any value outside 0–18 calls
 * toggleFullscreenControls. No cast is made here, and each target receives the same star-projected
 * state.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState

/**
 * Shared no-argument callback over a single state; [classId] selects the target.
 */
class ShellScreenLambda6(
    val classId: Int,
    val state: MutableState<*>,
) : () -> Any? {
    /**
     * Returns whatever the chosen function returns.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> showStandardScreenMenu(state)

        1 -> openSiteSwitcher(state)

        2 -> closeSiteSwitcher(state)

        3 -> toggleErrorDetails(state)

        4 -> showGalleryControls(state)

        5 -> hideGalleryControls(state)

        6 -> showPreviousGalleryItem(state)

        7 -> showNextGalleryItem(state)

        8 -> toggleScaffoldMenu(state)

        9 -> hideStandardScreenMenu(state)

        10 -> showStandardScreenSettings(state)

        11 -> hideStandardScreenSettings(state)

        12 -> toggleStandardScreenPanel(state)

        13 -> resetGestureLockInput(state)

        14 -> dismissForceShutdownPasswordDialog(state)

        15 -> dismissSecurityPasswordDialog(state)

        16 -> dismissUsageStatsOverlay(state)

        17 -> showFullscreenExitHint(state)

        18 -> hideFullscreenExitHint(state)

        else -> toggleFullscreenControls(state)
    }
}
