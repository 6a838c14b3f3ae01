/*
 * Click handler that toggles the shared tag filter.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmTag

/** 点击标签切换筛选，再次点击已选中的标签则清除筛选。 */
internal class TagFilterClick(
    private val tag: BgmTag,
    // 标签筛选
    private val selectedTagFilter: MutableState<BgmTag?>,
) : () -> Unit {
    override fun invoke() {
        // Tags are compared with ==, so clicking the active tag clears the filter, while any other
        // tag replaces it.
        selectedTagFilter.value = if (selectedTagFilter.value == tag) null else tag
    }
}
