package com.brimevo.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Search highlight overlay: paints every match with a background color on top
 * of the base transformation's output and keeps its offset mapping intact.
 * Highlighting is skipped when there are more than MAX_HIGHLIGHT_MATCHES matches.
 */
class SearchHighlightTransformation(
    private val base: VisualTransformation,
    private val matches: List<TextRange>,
    private val activeIndex: Int,
    private val matchColor: Color,
    private val activeColor: Color
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val transformed = base.filter(text)
        if (matches.isEmpty() || matches.size > MAX_HIGHLIGHT_MATCHES) return transformed
        // An out-of-range index is pinned to the ends, so -1 marks the first match.
        val active = activeIndex.coerceIn(0, matches.lastIndex)
        val builder = AnnotatedString.Builder()
        builder.append(transformed.text)
        // Ranges are clamped to the transformed text's length: 5..12 on 10 characters paints
        // 5..10, and 12..15 collapses to 10..10 and is skipped.
        matches.forEachIndexed { index, range ->
            val end = range.end.coerceAtMost(transformed.text.text.length)
            val start = range.start.coerceAtMost(end)
            if (start < end) {
                builder.addStyle(
                    SpanStyle(background = if (index == active) activeColor else matchColor),
                    start,
                    end
                )
            }
        }
        // Styles leave the text length unchanged, so the base offset mapping still holds.
        return TransformedText(builder.toAnnotatedString(), transformed.offsetMapping)
    }

    private companion object {
        const val MAX_HIGHLIGHT_MATCHES = 2_000
    }
}
