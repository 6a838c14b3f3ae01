/*
 * Builds one row in the selected playlist's lazy list from the row index, which must lie within
 * items. Each action object is cached with remember, and the row index, playlist size and move
 * handlers are handed to SelectedBgmItemWithReorder so the row can be reordered. Every action
 * receives the shared MutableState holders, so all rows read and change the same playlist, player
 * and dialog state.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem

class BgmSelectedItemContent(
    private val items: List<BgmItem>,
    private val context: Context,
    private val currentConfig: BgmConfig,
    private val selectedPlaylist: MutableState<List<BgmItem>>,
    private val previewingBgm: MutableState<BgmItem?>,
    private val mediaPlayer: MutableState<Any?>,
    private val editingTagsBgm: MutableState<BgmItem?>,
    private val manualAlignerBgm: MutableState<BgmItem?>,
    private val showManualAlignerDialog: MutableState<Boolean>,
    private val previewLrcBgm: MutableState<BgmItem?>,
    private val showLrcPreviewDialog: MutableState<Boolean>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val bgm = items[index]
        // totalCount comes from the playlist state, and reading it here makes the row recompose
        // when the playlist changes.
        val storedPlaylist = selectedPlaylist.value
        val totalCount = storedPlaylist.size
        val isPreviewing = previewingBgm.value == bgm
        val onPreview = remember(context, currentConfig, bgm) {
            BgmPreviewAction(bgm, previewingBgm, mediaPlayer, context, currentConfig)
        }
        val onToggle = remember(bgm) {
            BgmPlaylistSelectAction(bgm, selectedPlaylist)
        }
        val onEditTags = remember(bgm) {
            BgmEditTagsAction(bgm, editingTagsBgm)
        }
        val onManualAlign = remember(bgm) {
            BgmManualAlignAction(bgm, manualAlignerBgm, showManualAlignerDialog)
        }
        val onPreviewLrc = if (bgm.lrcData != null) {
            remember(bgm) {
                BgmPreviewLrcAction(bgm, previewLrcBgm, showLrcPreviewDialog)
            }
        } else {
            null
        }
        // Move handlers exist only where a move is possible. With 3 entries, index 0 gets only a
        // down handler, index 2 only an up handler, and index 1 gets both. They are keyed on index
        // because each action captures the position it moves.
        val onMoveUp = if (index > 0) {
            remember(index) {
                BgmMoveUpAction(index, selectedPlaylist)
            }
        } else {
            null
        }
        val onMoveDown = if (index < selectedPlaylist.value.size - 1) {
            remember(index) {
                BgmMoveDownAction(index, selectedPlaylist)
            }
        } else {
            null
        }

        SelectedBgmItemWithReorder(
            bgm = bgm,
            index = index,
            totalCount = totalCount,
            isPreviewing = isPreviewing,
            onPreview = onPreview,
            onToggle = onToggle,
            onEditTags = onEditTags,
            onManualAlign = onManualAlign,
            onPreviewLrc = onPreviewLrc,
            onMoveUp = onMoveUp,
            onMoveDown = onMoveDown
        )
    }
}
