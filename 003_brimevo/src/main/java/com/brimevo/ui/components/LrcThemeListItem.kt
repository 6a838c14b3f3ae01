/*
 * Draws one theme card in a lazy list and marks it selected when its id equals the current theme's
 * id.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.brimevo.data.model.LrcTheme

private class LrcThemeListItem(private val items: List<LrcTheme>, private val currentTheme: LrcTheme, private val onSelect: (LrcTheme) -> Unit) {
    @Composable
                    operator fun invoke(scope: LazyItemScope, index: Int) {
                        // The index must lie within items, or the lookup throws.
                        val theme = items[index]
                        val isSelected = theme.id == currentTheme.id
                        // The click lambda is remembered per onSelect and theme, so the card gets
                        // the same lambda across recompositions until one of them changes.
                        LrcThemePreviewCard(
                            theme = theme,
                            isSelected = isSelected,
                            onClick = remember(onSelect, theme) { { onSelect(theme) } }
                        )
                    }
}
