/*
 * Click handler that opens the manual aligner dialog for one track. It records that track in
 * shared state and then sets the dialog's visibility flag.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

internal class OpenManualAlignerAction(
    private val bgm: BgmItem,
    private val manualAlignerBgmState: MutableState<BgmItem?>,
    private val showManualAlignerDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        manualAlignerBgmState.value = bgm
        showManualAlignerDialogState.value = true
    }
}
