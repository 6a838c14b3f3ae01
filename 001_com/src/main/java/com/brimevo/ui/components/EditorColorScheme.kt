/*
 * Holds the colors for an editor view: background, alternate background, foreground, gutter,
 * muted, divider, and the token colors for keywords, strings, comments, numbers and functions.
 */
package com.brimevo.ui.components

import androidx.compose.ui.graphics.Color

data class EditorColorScheme(
    val background: Color,
    val backgroundAlt: Color,
    val foreground: Color,
    val gutter: Color,
    val muted: Color,
    val divider: Color,
    val keyword: Color,
    val string: Color,
    val comment: Color,
    val number: Color,
    val function: Color,
)
