package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/**
 * Edit tags action body for BGM item menu.
 *
 * Explicitly holds the selected bgm and mutable state holder.
 */
internal class EditTagsAction(
    private val bgm: BgmItem,
    private val editingTagsBgm: MutableState<BgmItem?>,
) : () -> Unit {
    override fun invoke() {
        // Replaces any item already held, so only one bgm is held at a time.
        editingTagsBgm.value = bgm
    }
}
