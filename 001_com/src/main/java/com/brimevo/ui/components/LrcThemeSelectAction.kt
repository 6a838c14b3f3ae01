/*
 * Binds one theme to a selection callback, so that each invocation calls onSelect with that theme.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.LrcTheme

internal class LrcThemeSelectAction(
    private val onSelect: (LrcTheme) -> Unit,
    private val theme: LrcTheme,
) : () -> Unit {
    override fun invoke() = onSelect(theme)
}
