package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/**
 * Playlist selection toggle action body for BGM item.
 *
 * Explicitly holds the selected-list mutable state and the bgm/isSelected needed to compute the new list.
 */
internal class TogglePlaylistAction(
    private val isSelected: Boolean,
    private val bgm: BgmItem,
    private val selectedPlaylist: MutableState<List<BgmItem>>,
) : () -> Unit {
    override fun invoke() {
        if (isSelected) {
            // Matches by path, so every selected entry with the same path is removed.
            selectedPlaylist.value = selectedPlaylist.value.filter { it.path != bgm.path }
        } else {
            // Appends to the end with no duplicate check.
            selectedPlaylist.value = selectedPlaylist.value + bgm
        }
    }
}
