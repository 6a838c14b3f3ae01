/*
 * Mutable holder for the page color tracker of the active tab.
 */
package com.brimevo.ui.shell

import com.brimevo.core.webview.StatusBarPageColorTracker

internal class TabColorTracker {
    var current: StatusBarPageColorTracker? = null
}
