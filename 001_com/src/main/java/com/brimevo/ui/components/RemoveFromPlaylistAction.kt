/*
 * Click handler that removes a track from the selected playlist.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

internal class RemoveFromPlaylistAction(
    private val bgm: BgmItem,
    private val selectedPlaylistState: MutableState<List<BgmItem>>,
) : () -> Unit {
    override fun invoke() {
        // List minus drops only the first element equal to bgm, so any later duplicate entry stays
        // in the list.
        selectedPlaylistState.value = selectedPlaylistState.value - bgm
    }
}
