/*
 * Renders one lyric line of a theme preview list as centered text, styled from an LrcTheme:
 * colors, font, size, shadow, an optional outline and an optional translation underneath. The list
 * calls the composable invoke once per row index. It reads the shared currentLineIndex state, so
 * changing that state recomposes the rows and moves the highlight color to the new current line.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.data.model.LrcLine
import com.brimevo.data.model.LrcTheme
import com.brimevo.ui.shell.lrcFontFamily

/**
 * One instance can serve every row of the list, since the row is chosen by the index passed to
 * invoke.
 */
class LrcPreviewItemContent(
    private val items: List<LrcLine>,
    private val theme: LrcTheme,
    private val currentLineIndex: MutableIntState,
) {
    @Composable
    fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // Indexes items directly, so the index must lie in 0 until items.size or this throws.
        val line =
            items[index]
        val isCurrentLine =
            index == currentLineIndex.intValue
        val fontFamily =
            lrcFontFamily(theme.fontFamily)
        // The same shadow, or no shadow, is applied to every Text below, including the outline
        // layer.
        val shadow =
            if (theme.shadowEnabled) {
                Shadow(
                    color = Color.Black.copy(alpha = 0.8F),
                )
            } else {
                null
            }
        // A missing or unparsable stroke color gives null, which turns the outline off below
        // rather than falling back to a default color.
        val strokeColor =
            theme.strokeColor?.let {
                try {
                    Color(android.graphics.Color.parseColor(it))
                } catch (e: Exception) {
                    null
                }
            }
        // Invalid theme colors fall back to the Material color scheme
        val textColor =
            if (isCurrentLine) {
                // The current line uses the highlight color at full opacity, while every other
                // line uses the text color dimmed to 70% alpha.
                try {
                    Color(android.graphics.Color.parseColor(theme.highlightColor))
                } catch (e: Exception) {
                    MaterialTheme.colorScheme.primary
                }
            } else {
                try {
                    Color(android.graphics.Color.parseColor(theme.textColor)).copy(alpha = 0.7F)
                } catch (e: Exception) {
                    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7F)
                }
            }
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The outline needs both a parsable color and a positive width, so a width of 0 or
            // less takes the plain branch.
            if (strokeColor != null && theme.strokeWidth > 0.0f) {
                // Outline text is drawn underneath the filled text
                Box(contentAlignment = Alignment.Center) {
                    // The stroke is centered on the glyph edge, so half of it lies inside and is
                    // covered by the fill drawn next. Doubling the width leaves about strokeWidth
                    // showing outside, so 1.5 becomes a 3.0 px stroke with 1.5 px visible.
                    Text(
                        text = line.text,
                        color = strokeColor,
                        fontSize = theme.fontSize.sp,
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Center,
                        style =
                            TextStyle(
                                shadow = shadow,
                                drawStyle =
                                    Stroke(
                                        width = theme.strokeWidth * 2.0f,
                                        join = StrokeJoin.Round,
                                    ),
                            ),
                    )
                    // Drawn second, so it sits on top of the outline, with the same size, font and
                    // alignment to keep the glyphs lined up.
                    Text(
                        text = line.text,
                        color = textColor,
                        fontSize = theme.fontSize.sp,
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Center,
                        style =
                            TextStyle(
                                shadow = shadow,
                            ),
                    )
                }
            } else {
                Text(
                    text = line.text,
                    color = textColor,
                    fontSize = theme.fontSize.sp,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                    style =
                        TextStyle(
                            shadow = shadow,
                        ),
                )
            }
            val translation = line.translation
            // Shown only when the theme enables translations and the text is neither null nor
            // blank.
            if (theme.showTranslation && translation != null && !translation.isBlank()) {
                // copy replaces the alpha rather than multiplying it, so the translation is drawn
                // at 0.75 alpha on current and other lines alike. Its size is 80% of the line
                // size, so 20 becomes 16 sp.
                Text(
                    text = translation,
                    color = textColor.copy(alpha = 0.75F),
                    fontSize = (theme.fontSize * 0.8F).sp,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                    style =
                        TextStyle(
                            shadow = shadow,
                        ),
                )
            }
        }
    }
}
