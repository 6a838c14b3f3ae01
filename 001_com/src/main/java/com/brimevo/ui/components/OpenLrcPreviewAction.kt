/*
 * Click handler that opens the lyric preview dialog for one track. It first stores the track, then
 * sets the dialog's visibility flag to true.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

internal class OpenLrcPreviewAction(
    private val bgm: BgmItem,
    private val previewLrcBgmState: MutableState<BgmItem?>,
    private val showLrcPreviewDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        previewLrcBgmState.value = bgm
        showLrcPreviewDialogState.value = true
    }
}
