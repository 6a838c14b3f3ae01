/*
 * Builds one row in a lazy list of available background music items from the row index, which must
 * lie within items. It reads the shared selection and preview state, caches one action object per
 * user action with remember, and hands the row flags and callbacks to AvailableBgmItem. The
 * actions receive the same MutableState holders the row reads, so every row shares the playlist,
 * player and dialog state.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import kotlinx.coroutines.CoroutineScope

class BgmAvailableItemContent(
    private val items: List<BgmItem>,
    private val context: Context,
    private val currentConfig: BgmConfig,
    private val scope: CoroutineScope,
    private val selectedPlaylist: MutableState<List<BgmItem>>,
    private val previewingBgm: MutableState<BgmItem?>,
    private val mediaPlayer: MutableState<Any?>,
    private val editingTagsBgm: MutableState<BgmItem?>,
    private val manualAlignerBgm: MutableState<BgmItem?>,
    private val showManualAlignerDialog: MutableState<Boolean>,
    private val previewLrcBgm: MutableState<BgmItem?>,
    private val showLrcPreviewDialog: MutableState<Boolean>,
    private val availableBgm: MutableState<List<BgmItem>?>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val bgm = items[index]
        // Matched by path rather than by equality, so an item counts as selected whenever any
        // playlist entry has the same path.
        val isSelected = selectedPlaylist.value.any { it.path == bgm.path }
        val isPreviewing = previewingBgm.value == bgm
        val onPreview = remember(context, currentConfig, bgm) {
            BgmPreviewAction(bgm, previewingBgm, mediaPlayer, context, currentConfig)
        }
        // Keyed on isSelected as well, so the cached action is rebuilt when the row's selection
        // flips instead of keeping the old flag.
        val onSelect = remember(isSelected, bgm) {
            BgmSelectAction(isSelected, bgm, selectedPlaylist)
        }
        val onEditTags = remember(bgm) {
            BgmEditTagsAction(bgm, editingTagsBgm)
        }
        val onManualAlign = remember(bgm) {
            BgmManualAlignAction(bgm, manualAlignerBgm, showManualAlignerDialog)
        }
        // Only items with lyrics data get an LRC preview handler; for the rest null is passed.
        val onPreviewLrc = if (bgm.lrcData != null) {
            remember(bgm) {
                BgmPreviewLrcAction(bgm, previewLrcBgm, showLrcPreviewDialog)
            }
        } else {
            null
        }
        val onAddToSelected = if (!bgm.isAsset) {
            remember(scope, context, bgm) {
                BgmAddAction(scope, context, bgm, availableBgm, selectedPlaylist)
            }
        } else {
            null
        }

        AvailableBgmItem(
            bgm = bgm,
            isSelected = isSelected,
            isPreviewing = isPreviewing,
            onPreview = onPreview,
            onSelect = onSelect,
            onEditTags = onEditTags,
            onManualAlign = onManualAlign,
            onPreviewLrc = onPreviewLrc,
            onAddToSelected = onAddToSelected
        )
    }
}
