/*
 * Renders release-notes text as a Compose column, one line at a time: lines starting with "## "
 * become accent-colored labels, lines starting with "- " or "* " become bulleted rows, blank lines
 * draw nothing, and any other line is shown as plain body text. One flag records whether the
 * previous line was a list item, and each branch reads it to choose the spacer before drawing.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 简易 release notes Markdown 显示。
 *
 * 最小支持:
 *   - `## xxx` → 强调色小标题
 *   - `- xxx` 或 `* xxx` → 列表项
 *   - 其它空行忽略
 * 检测到其他格式 fallback 成纯文本显示。
 */
@Composable
fun ReleaseNotesMarkdown(
    markdown: String,
) {
    val textColor = MaterialTheme.colorScheme.onSurface
    val accentColor = MaterialTheme.colorScheme.primary
    val mutedColor = MaterialTheme.colorScheme.onSurfaceVariant

    // Keyed on markdown, so the text is split again only when it changes; lines() splits on "\n",
    // "\r\n" and "\r".
    val lines = remember(markdown) { markdown.lines() }

    Column {
        // Declared inside the Column content, so it starts false on every pass through the lines.
        var lastWasListItem = false
        lines.forEachIndexed { index, raw ->
            val line = raw.trimEnd()
            when {
                line.startsWith("## ") -> {
                    // A heading right after a list item gets 4dp plus 6dp, 10dp in total.
                    if (lastWasListItem) Spacer(Modifier.height(4.dp))
                    if (index > 0) Spacer(Modifier.height(6.dp))
                    Text(
                        text = line.removePrefix("## ").trim(),
                        style = MaterialTheme.typography.labelLarge,
                        color = accentColor,
                    )
                    lastWasListItem = false
                }
                line.startsWith("- ") || line.startsWith("* ") -> {
                    // Only the first item of a run gets this 2dp gap; later items rely on the 1dp
                    // top padding alone.
                    if (!lastWasListItem && index > 0) Spacer(Modifier.height(2.dp))
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.padding(start = 4.dp, top = 1.dp),
                    ) {
                        // The fixed 12dp bullet width lines up the start of the item text in every
                        // row.
                        Text(
                            text = "•",
                            style = MaterialTheme.typography.bodySmall,
                            color = mutedColor,
                            modifier = Modifier.width(12.dp),
                        )
                        Text(
                            text = line.removePrefix("- ").removePrefix("* ").trim(),
                            style = MaterialTheme.typography.bodySmall,
                            color = textColor,
                        )
                    }
                    lastWasListItem = true
                }
                // A blank line adds no space itself, but it ends the list run, so the next item
                // gets the 2dp gap again.
                line.isBlank() -> {
                    lastWasListItem = false
                }
                else -> {
                    if (lastWasListItem) Spacer(Modifier.height(4.dp))
                    Text(
                        text = line,
                        style = MaterialTheme.typography.bodySmall,
                        color = textColor,
                    )
                    lastWasListItem = false
                }
            }
        }
    }
}
