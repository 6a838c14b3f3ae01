/*
 * Chooses the bound item for lyric preview and sets the flag that shows the lyric preview dialog.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

private class PreviewLrcAction(
    private val bgm: BgmItem,
    private val previewLrcBgm: MutableState<BgmItem?>,
    private val showLrcPreviewDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        previewLrcBgm.value = bgm
        showLrcPreviewDialog.value = true
    }
}
