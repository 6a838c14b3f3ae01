/*
 * Renders one theme card in a selectable theme list. A card is marked selected when its theme id
 * equals the current theme's id, and it gets an action that reports its theme through onSelect.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.brimevo.data.model.LrcTheme

class LrcThemeItemContent(
    private val items: List<LrcTheme>,
    private val currentTheme: LrcTheme,
    private val onSelect: (LrcTheme) -> Unit,
) {
    @Composable
    fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        val theme =
            items[index]
        val isSelected =
            theme.id == currentTheme.id
        // Keyed on onSelect and theme, so the same action object is reused across recompositions
        // until either one changes.
        val localLrcThemeSelectAction =
            remember(onSelect, theme) {
                LrcThemeSelectAction(
                    onSelect = onSelect,
                    theme = theme,
                )
            }
        LrcThemePreviewCard(
            theme,
            isSelected,
            localLrcThemeSelectAction,
        )
    }
}
