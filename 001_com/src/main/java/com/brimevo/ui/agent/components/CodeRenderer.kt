/*
 * Renders assistant replies that mix markdown prose with fenced code blocks. parseTextSegments
 * splits the raw text at triple-backtick fences into prose and code segments. RichAssistantText
 * keeps that split per text value, runs a pulsing caret alpha while streaming, and sends prose to
 * MarkdownText and code to CodeBlock. CodeBlock draws a dark panel with a language label and copy
 * button above a monospace body, which is syntax-highlighted once it is no longer streaming. Only
 * the last segment is treated as streaming, so earlier code blocks are highlighted even mid-reply.
 */
package com.brimevo.ui.agent.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaIconButton
import com.brimevo.ui.design.WtaRadius
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.theme.AppColors

// ═══════════════════════════════════════════════════════════════════════════
// Code block UI
// ═══════════════════════════════════════════════════════════════════════════

@Composable
internal fun CodeBlock(
    code: String,
    language: String?,
    isStreaming: Boolean = false,
    caretAlpha: Float = 1f,
    maxPreviewHeight: Int = 320
) {
    // Read during composition so the copy lambda can use it later; it copies the raw code string,
    // not the highlighted text.
    val clipboard = LocalClipboardManager.current
    val shape = RoundedCornerShape(WtaRadius.iconPlate)

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = AppColors.EditorDark
    ) {
        Column {
            // ── Header: lang label + copy ──
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = WtaSpacing.medium,
                        vertical = WtaSpacing.tiny
                    )
            ) {
                // A missing language shows as "code", and lowercasing makes tags such as "Kotlin"
                // and "kotlin" read the same.
                Text(
                    text = (language ?: "code").lowercase(),
                    style = MaterialTheme.typography.labelSmall,
                    color = AppColors.CodeGutter,
                    fontWeight = FontWeight.Medium
                )
                // The weighted spacer takes all free width, pushing the copy button to the right
                // edge.
                Spacer(Modifier.weight(1f))
                WtaIconButton(
                    onClick = {
                        clipboard.setText(AnnotatedString(code))
                    },
                    icon = Icons.Default.ContentCopy,
                    contentDescription = Strings.agentCodeCopy,
                    modifier = Modifier.size(28.dp)
                )
            }

            // ── Body: horizontal scroll + selection; capped height and two-axis scroll when not streaming ──
            val codeScroll = rememberScrollState()

            // While streaming, the body has no height cap and grows with incoming text. Once
            // finished it is capped at maxPreviewHeight dp and scrolls both ways. codeScroll is
            // remembered outside the branch so the horizontal offset persists across the switch.
            val bodyModifier = if (isStreaming) {
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(codeScroll)
                    .padding(
                        horizontal = WtaSpacing.medium,
                        vertical = WtaSpacing.small + 2.dp
                    )
            } else {
                // Remembered only in this branch, so vertical position starts fresh each time the
                // block leaves streaming mode; heightIn precedes verticalScroll so the viewport,
                // not the content, is capped.
                val bodyScroll = rememberScrollState()
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxPreviewHeight.dp)
                    .verticalScroll(bodyScroll)
                    .horizontalScroll(codeScroll)
                    .padding(
                        horizontal = WtaSpacing.medium,
                        vertical = WtaSpacing.small + 2.dp
                    )
            }

            Box(modifier = bodyModifier) {
                SelectionContainer {
                    // Highlighting is skipped while streaming
                    val highlighted = remember(code, language, isStreaming) {
                        if (isStreaming) null else SyntaxHighlight.highlight(code, language)
                    }
                    // A null result falls through to the plain-text rendering.
                    if (highlighted != null) {
                        Text(
                            text = highlighted,
                            style = MaterialTheme.typography.bodySmall.copy(
                                fontSize = 12.sp,
                                fontFamily = FontFamily.Monospace
                            )
                        )
                    } else {
                        Text(
                            text = if (isStreaming) {
                                // The caret glyph is appended after the code with an alpha taken
                                // from caretAlpha, so it fades in and out as the parent's
                                // animation recomposes this block.
                                buildAnnotatedString {
                                    append(code)
                                    withStyle(
                                        SpanStyle(
                                            color = AppColors.CodeForeground.copy(alpha = caretAlpha)
                                        )
                                    ) {
                                        append("\u258B")
                                    }
                                }
                            } else {
                                // A finished block with no highlight result is shown in the
                                // uniform foreground colour from the style.
                                AnnotatedString(code)
                            },
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = AppColors.CodeForeground,
                                fontSize = 12.sp,
                                fontFamily = FontFamily.Monospace
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Rich text message that parses markdown fenced code blocks and renders them
 * with a dark code background + copy button.
 */
@Composable
internal fun RichAssistantText(
    text: String,
    textColor: Color,
    isStreaming: Boolean = false,
    modifier: Modifier = Modifier
) {
    // Parse once per text change.
    val segments = remember(text) { parseTextSegments(text) }
    // The infinite transition exists only while streaming. Alpha runs from 0.15 to 1 over 550 ms
    // and then back in Reverse mode, giving a full pulse of 1100 ms. Otherwise a fixed 1 is used.
    val caretAlpha = if (isStreaming) {
        val infinite = rememberInfiniteTransition(label = "stream-caret")
        val a by infinite.animateFloat(
            initialValue = 0.15f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(550),
                repeatMode = RepeatMode.Reverse
            ),
            label = "caret-alpha"
        )
        a
    } else {
        1f
    }
    // Equals -1 for an empty segment list, and the loop below then draws nothing.
    val lastIdx = segments.lastIndex

    Column(modifier = modifier.fillMaxWidth()) {
        segments.forEachIndexed { i, segment ->
            val isTail = i == lastIdx
            // Only the final segment carries the caret; with segments [prose, code, prose]
            // mid-stream, just the trailing prose shows it.
            val showCaret = isStreaming && isTail
            if (segment.isCode) {
                // Same gap between adjacent fenced blocks (e.g. multiple ```kotlin in one reply)
                if (i > 0) {
                    // No leading gap is added when a code block is the first segment.
                    Spacer(modifier = Modifier.size(WtaSpacing.contentGap))
                }
                // Dropping trailing newlines removes the line break that precedes the closing
                // fence, so a body of "val x = 1\n" shows a single line.
                CodeBlock(
                    code = segment.text.trimEnd('\n'),
                    language = segment.language,
                    isStreaming = showCaret,
                    caretAlpha = caretAlpha
                )
                // Keep space between code block and the text segment that follows
                Spacer(modifier = Modifier.size(WtaSpacing.tiny))
            } else if (segment.text.isNotEmpty()) {
                // A null caret alpha tells MarkdownText to draw no caret; only the streaming tail
                // receives a value.
                MarkdownText(
                    text = segment.text,
                    color = textColor,
                    trailingCaretAlpha = if (showCaret) caretAlpha else null
                )
            }
        }
    }
}

// ═══════════════════════════════════════════════════════════════════════════
// Text segment parsing
// ═══════════════════════════════════════════════════════════════════════════

internal fun parseTextSegments(text: String): List<TextSegment> {
    // Empty input yields no segments at all.
    if (text.isEmpty()) return emptyList()

    val result = mutableListOf<TextSegment>()
    val len = text.length
    var i = 0

    while (i < len) {
        // Each pass looks for the next opening fence at or after i; with none left, the remainder
        // is one prose segment.
        val open = text.indexOf("```", i)
        if (open < 0) {
            // Trailing non-fenced text is prose (markdown).
            result += TextSegment(false, text.substring(i))
            break
        }

        if (open > i) {
            // Prose before a fence is emitted only when non-empty, so text that starts with a
            // fence gives no blank leading segment.
            result += TextSegment(false, text.substring(i, open))
        }

        // The rest of the fence line, trimmed, is the language tag; "```kotlin \nval a\n```" gives
        // language "kotlin" and body "val a\n", while a bare "```" line gives a null language.
        val fenceRest = open + 3
        val headerEnd = text.indexOf('\n', fenceRest)
        val bodyStart: Int
        val lang: String?
        if (headerEnd < 0) {
            // With no newline after the fence, as in a partially streamed "```abc", the body
            // starts right after the backticks and no language is taken.
            lang = null
            bodyStart = fenceRest
        } else {
            val tag = text.substring(fenceRest, headerEnd).trim()
            lang = tag.ifEmpty { null }
            bodyStart = headerEnd + 1
        }

        // The first fence after the body closes the block. If there is none, as mid-stream,
        // everything left becomes code and parsing stops.
        val close = text.indexOf("```", bodyStart)
        if (close < 0) {
            result += TextSegment(isCode = true, text = text.substring(bodyStart), language = lang)
            break
        }

        result += TextSegment(isCode = true, text = text.substring(bodyStart, close), language = lang)
        // Skips the closing backticks and one following newline. For "a\n```\nx\n```\nb" this
        // yields prose "a\n", code "x\n", then prose "b" with no leading blank line.
        i = close + 3
        if (i < len && text[i] == '\n') i++
    }

    return result
}
