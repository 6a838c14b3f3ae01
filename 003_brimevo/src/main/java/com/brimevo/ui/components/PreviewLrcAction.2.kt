package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/**
 * Preview lyrics action body for BGM item menu.
 *
 * Explicitly holds the selected bgm and two mutable state holders.
 */
internal class PreviewLrcAction(
    private val bgm: BgmItem,
    private val previewLrcBgm: MutableState<BgmItem?>,
    private val showLrcPreviewDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Records the item before raising the flag; the flag alone does not say which bgm.
        previewLrcBgm.value = bgm
        showLrcPreviewDialog.value = true
    }
}
