/*
 * Click handler that marks one track as the one whose tags are being edited.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

internal class EditTagsAction(
    private val bgm: BgmItem,
    private val editingTagsBgmState: MutableState<BgmItem?>,
) : () -> Unit {
    override fun invoke() {
        // Its only effect is to write the shared state.
        editingTagsBgmState.value = bgm
    }
}
