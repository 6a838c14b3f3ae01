/*
 * Removes the first entry equal to the bound item by assigning a new list, so observers see the
 * change. If the item is absent, the list is unchanged.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

private class RemoveBgmFromPlaylistAction(
    private val bgm: BgmItem,
    private val selectedPlaylist: MutableState<List<BgmItem>>
) : () -> Unit {
    override fun invoke() {
        selectedPlaylist.value = selectedPlaylist.value - bgm
    }
}
