/*
 * Click handler that adds this item to the playlist or removes it, depending on an isSelected
 * value fixed when the handler is built.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/** 将背景音乐加入播放列表，已选中时按路径移出。 */
internal class TogglePlaylistClick(
    private val isSelected: Boolean,
    private val bgm: BgmItem,
    // 状态
    private val selectedPlaylist: MutableState<List<BgmItem>>,
) : () -> Unit {
    override fun invoke() {
        // Removal matches by path and drops every entry with that path. Adding appends to the end
        // without checking for duplicates.
        if (isSelected) {
            selectedPlaylist.value = selectedPlaylist.value.filter { it.path != bgm.path }
        } else {
            selectedPlaylist.value = selectedPlaylist.value + bgm
        }
    }
}
