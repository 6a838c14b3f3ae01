/*
 * Click handler that marks this item as the one whose tags are being edited, replacing any earlier
 * choice.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/** 开始编辑该背景音乐的标签。 */
internal class EditTagsClick(
    private val bgm: BgmItem,
    private val editingTagsBgm: MutableState<BgmItem?>,
) : () -> Unit {
    override fun invoke() {
        editingTagsBgm.value = bgm
    }
}
