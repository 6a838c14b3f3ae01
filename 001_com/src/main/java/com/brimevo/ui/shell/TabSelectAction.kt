/*
 * Callable that selects its tab by writing its index into the shared selected-tab state.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableIntState

private class TabSelectAction(
    private val index: Int,
    private val selectedTab: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedTab.intValue = index
    }
}
