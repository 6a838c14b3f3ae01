/*
 * Cleans up a top-tab pager when its Compose effect is disposed, resetting the top tab color when
 * adaptive.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.DisposableEffectResult

internal class PagerDisposable(
    private val pager: TopTabPagerController,
    private val adaptive: Boolean,
    private val onTopTabColor: (Int?) -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        // The identity check keeps a handler that another pager has since installed.
        if (SiteTabSwipe.handler === pager) SiteTabSwipe.handler = null
        pager.close()
        if (adaptive) onTopTabColor(null)
    }
}
