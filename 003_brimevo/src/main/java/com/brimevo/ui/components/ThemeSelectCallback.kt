/*
 * Wraps a theme and its selection handler as a no-argument click callback.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.LrcTheme

private class ThemeSelectCallback(private val onSelect: (LrcTheme) -> Unit, private val theme: LrcTheme) : () -> Unit {
    override fun invoke() {
 onSelect(theme) 
}
}
