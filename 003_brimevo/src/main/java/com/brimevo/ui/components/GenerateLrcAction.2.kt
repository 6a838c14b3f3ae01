package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/**
 * Generate-lyrics action body for BGM item menu.
 *
 * Explicitly holds the selected bgm and two mutable state holders.
 */
internal class GenerateLrcAction(
    private val bgm: BgmItem,
    private val generateLrcBgm: MutableState<BgmItem?>,
    private val showGenerateLrcDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Records the item before raising the flag; the flag alone does not say which bgm.
        generateLrcBgm.value = bgm
        showGenerateLrcDialog.value = true
    }
}
