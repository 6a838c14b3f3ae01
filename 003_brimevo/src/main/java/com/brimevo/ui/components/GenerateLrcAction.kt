/*
 * Chooses the bound item for lyric generation and sets the flag that shows the generate-lyrics
 * dialog.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

internal class GenerateLrcAction(
    private val bgm: BgmItem,
    private val generateLrcBgm: MutableState<BgmItem?>,
    private val showGenerateLrcDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        generateLrcBgm.value = bgm
        showGenerateLrcDialog.value = true
    }
}
