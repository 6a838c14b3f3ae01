package com.brimevo.ui.shell

/**
 * Where the tab bar sits relative to the main content.
 */
private enum class TabBarPlacement {
    /**
     * Private, so only code in this file can name it.
     */
    BOTTOM,
    TOP,
}
