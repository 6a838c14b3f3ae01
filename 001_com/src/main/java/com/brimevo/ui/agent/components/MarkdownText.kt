package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.brimevo.ui.design.WtaSpacing

/**
 * Markdown prose of a reply: `#` headings, `-`/`*`/numbered list items, `**bold**`, `*italic*` and
 * `` `code` ``, one paragraph per line. A streaming reply shows a fading caret after its last line.
 */
@Composable
internal fun MarkdownText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    trailingCaretAlpha: Float? = null,
) {
    val codeBackground = MaterialTheme.colorScheme.surfaceVariant
    val lines = remember(text) { text.trim('\n').lines() }
    SelectionContainer(modifier) {
        Column {
            lines.forEachIndexed { index, raw ->
                val heading = HEADING.find(raw)
                val bullet = BULLET.find(raw)
                val body = heading?.groupValues?.get(2) ?: bullet?.let { "• " + it.groupValues[2] } ?: raw
                val style = when (heading?.groupValues?.get(1)?.length) {
                    1 -> MaterialTheme.typography.titleLarge
                    2 -> MaterialTheme.typography.titleMedium
                    null -> MaterialTheme.typography.bodyMedium
                    else -> MaterialTheme.typography.titleSmall
                }
                if (raw.isBlank()) {
                    Spacer(Modifier.height(WtaSpacing.tiny))
                } else {
                    val caret = trailingCaretAlpha?.takeIf { index == lines.lastIndex }
                    Text(inline(body, codeBackground, color, caret), style = style, color = color)
                }
            }
        }
    }
}

private val HEADING = Regex("^(#{1,6})\\s+(.*)$")
private val BULLET = Regex("^(\\s*(?:[-*+]|\\d+\\.))\\s+(.*)$")
private val INLINE = Regex("\\*\\*(.+?)\\*\\*|`([^`]+)`|\\*(.+?)\\*")

/** Bold, italic and inline code spans of one line. */
internal fun inline(line: String, codeBackground: Color, color: Color, caretAlpha: Float? = null): AnnotatedString = buildAnnotatedString {
    var at = 0
    INLINE.findAll(line).forEach { m ->
        append(line.substring(at, m.range.first))
        val (bold, code, italic) = m.destructured
        when {
            bold.isNotEmpty() -> withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append(bold) }
            code.isNotEmpty() -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace, background = codeBackground)) { append(code) }
            else -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(italic) }
        }
        at = m.range.last + 1
    }
    append(line.substring(at))
    if (caretAlpha != null) withStyle(SpanStyle(color = color.copy(alpha = caretAlpha))) { append("\u258B") }
}
