/*
 * Fills a lazy list with one row per filtered track. Each row's selected and previewing flags come
 * from shared state holders. Its buttons are wired to small action objects that write back into
 * those same holders, so a click in one row can change how every row renders.
 */
package com.brimevo.ui.components

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the state holders that the rows read and that their actions write. The list content is
 * produced by invoking this object on a LazyListScope.
 */
private class BgmSelectorLazyColumnContent(
    private val filteredBgm: List<BgmItem>,
    private val selectedPlaylistDelegate: MutableState<List<BgmItem>>,
    private val previewingBgmDelegate: MutableState<BgmItem?>,
    private val mediaPlayerDelegate: MutableState<MediaPlayer?>,
    private val context: Context,
    private val editingTagsBgmDelegate: MutableState<BgmItem?>,
    private val generateLrcBgmDelegate: MutableState<BgmItem?>,
    private val showGenerateLrcDialogDelegate: MutableState<Boolean>,
    private val previewLrcBgmDelegate: MutableState<BgmItem?>,
    private val showLrcPreviewDialogDelegate: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val availableBgmDelegate: MutableState<List<BgmItem>>
) : Function1<LazyListScope, Unit> {
    /**
     * Registers list.size rows. Each row reads the playlist and preview holders while composing,
     * so a change to either recomposes the rows. TogglePlaylistAction receives the isSelected
     * value from that composition. The lyric-preview callback is null when lrcData is null, and
     * the delete callback is null for asset tracks.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // The filtered list is read once per invocation, and every index lookup in the rows refers
        // to this list.
        val list = filteredBgm
        // With key null, rows are keyed by index, so state remembered inside a row stays with its
        // position rather than its track. Every row reports the same null content type.
        lazyColumn.items(
            count = list.size,
            key = null,
            contentType = { null },
            itemContent = { index ->
                val bgm = list[index]
                val selectedPlaylist = selectedPlaylistDelegate.value
                // A track counts as selected when the playlist holds an entry with the same path
                val isSelected = selectedPlaylist.any { it.path == bgm.path }
                val previewingBgm = previewingBgmDelegate.value
                val isPreviewing = previewingBgm == bgm
                AvailableBgmItem(
                    bgm = bgm,
                    isSelected = isSelected,
                    isPreviewing = isPreviewing,
                    onPreview = PreviewBgmAction(bgm, previewingBgmDelegate, mediaPlayerDelegate, context),
                    onTogglePlaylist = TogglePlaylistAction(isSelected, bgm, selectedPlaylistDelegate),
                    onEditTags = EditTagsAction(bgm, editingTagsBgmDelegate),
                    onGenerateLrc = GenerateLrcAction(bgm, generateLrcBgmDelegate, showGenerateLrcDialogDelegate),
                    onPreviewLrc = if (bgm.lrcData != null) PreviewLrcAction(bgm, previewLrcBgmDelegate, showLrcPreviewDialogDelegate) else null,
                    onDelete = if (!bgm.isAsset) RemoveBgmAction(scope, context, bgm, availableBgmDelegate, selectedPlaylistDelegate) else null
                )
            }
        )
    }
}
