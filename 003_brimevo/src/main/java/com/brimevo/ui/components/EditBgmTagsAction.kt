/*
 * Selects the bound item as the one whose tags are being edited; setting that state is its only
 * effect.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

private class EditBgmTagsAction(
    private val bgm: BgmItem,
    private val editingTagsBgm: MutableState<BgmItem?>
) : () -> Unit {
    override fun invoke() {
        editingTagsBgm.value = bgm
    }
}
