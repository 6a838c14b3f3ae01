/*
 * Memory-pressure listener that, when the trim level calls for WebView teardown, forgets every
 * visited tab the pager is not showing and drops that site's WebView and surface. Configuration
 * and low-memory callbacks do nothing.
 */
package com.brimevo.ui.shell

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.webview.WebViewMemoryTrimmer

internal class TabsComponentCallbacks(
    private val visitedTabs: SnapshotStateMap<Int, Unit>,
    private val pager: TopTabPagerController,
    private val sites: List<MultiWebSiteShellConfig>,
    private val registry: SiteRuntimeRegistry,
) : ComponentCallbacks2 {

    override fun onConfigurationChanged(newConfig: Configuration) = Unit
    override fun onLowMemory() = Unit

    // Drops the runtimes of visited tabs that are not currently visible.
    @Suppress("DEPRECATION")
    override fun onTrimMemory(level: Int) {
        if (!WebViewMemoryTrimmer.shouldTeardownWebView(level)) return
        // filterNot builds a new list first, so removing keys inside the loop never mutates the
        // collection being iterated.
        visitedTabs.keys
            .filterNot(pager::isPageVisible)
            .forEach { index ->
                val config = sites.getOrNull(index)
                visitedTabs.remove(index)
                if (config != null) {
                    registry.webViews.remove(config.id)
                    registry.surfaces.remove(config.id)
                }
            }
    }
}
