/*
 * Draws a clickable card for choosing an HTML file, with no state of its own: the caller owns the
 * selected file and must pass the new value back in for the card to redraw. Colors, hint text and
 * trailing buttons depend on three inputs: whether a file is set, whether the slot is required,
 * and whether onInfo is given. Tapping anywhere on the card calls onClick. The edit button calls
 * onInfo and the close button calls onClear, each through its own IconButton.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.HtmlFile
import com.brimevo.ui.theme.LocalIsDarkTheme

/**
 * HTML file slot selection card — click to select a file.
 *
 * @param label displayed label
 * @param icon card icon
 * @param file already-selected file (null when not selected)
 * @param required whether required (shows an asterisk)
 * @param onClick click callback to open file picker
 * @param onClear clear the selected file
 * @param onInfo optional extra action; when set, an extra button and an "or write directly" hint are shown
 * @param modifier Modifier
 */
@Composable
fun HtmlFileSlot(
    label: String,
    icon: ImageVector,
    file: HtmlFile?,
    required: Boolean = false,
    onClick: () -> Unit,
    onClear: () -> Unit,
    onInfo: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val colorScheme = MaterialTheme.colorScheme
    val shapes = MaterialTheme.shapes

    // Container tint follows this composition local rather than being derived from the color
    // scheme.
    val isDarkTheme = LocalIsDarkTheme.current
    // A selected file takes precedence over the theme. For example, a file set in dark theme gives
    // primaryContainer at 30% alpha, not white at 10%.
    val containerColor = when {
        file != null -> colorScheme.primaryContainer.copy(alpha = 0.3f)
        isDarkTheme -> Color.White.copy(alpha = 0.10f)
        else -> Color.White.copy(alpha = 0.72f)
    }
    // With a file, the border is primary at 50%. A required empty slot uses outline at 50%, and an
    // optional empty slot uses outline at 30%. So an empty required slot differs only by border
    // alpha plus the asterisk.
    val borderColor = when {
        file != null -> colorScheme.primary.copy(alpha = 0.5f)
        required -> colorScheme.outline.copy(alpha = 0.5f)
        else -> colorScheme.outline.copy(alpha = 0.3f)
    }
    // The icon switches to the primary color once a file is chosen, matching the file name text
    // below.
    val iconTint = when {
        file != null -> colorScheme.primary
        else -> colorScheme.onSurfaceVariant
    }

    // Clip comes before background so the fill follows the medium shape. Clickable comes before
    // padding so the whole card, including its 12dp inset, is the tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(containerColor)
            .border(1.dp, borderColor, shapes.medium)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = iconTint,
            modifier = Modifier.size(24.dp)
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Text content
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Label
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    color = colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The asterisk uses the error color and stays visible whether or not a file is
                // chosen.
                if (required) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "*",
                        color = colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // Status / hint
            if (file != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A weight with fill = false lets a long name shrink and ellipsize on one line
                    // only when the hint beside it needs room, instead of always taking the
                    // remaining width.
                    Text(
                        text = file.name,
                        color = colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        modifier = Modifier.weight(1f, fill = false)
                    )
                    // With a file chosen and onInfo set, the status row shows the file name
                    // followed by a bullet and the orWriteDirectly text.
                    if (onInfo != null) {
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = "• ${Strings.orWriteDirectly}",
                            color = colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            } else {
                // Empty-state hint: clickToSelectFile alone, or followed by orWriteDirectly after
                // a space when onInfo is set.
                Text(
                    text = if (onInfo != null) "${Strings.clickToSelectFile} ${Strings.orWriteDirectly}" else Strings.clickToSelectFile,
                    color = colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // The edit button is shown only when onInfo is given and sits before the clear button. Its
        // own click handler consumes the tap, so pressing it does not also fire the card's
        // onClick.
        if (onInfo != null) {
            IconButton(
                onClick = onInfo,
                modifier = Modifier.size(32.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Edit,
                    contentDescription = null,
                    tint = colorScheme.primary,
                    modifier = Modifier.size(18.dp)
                )
            }
        }

        // Clear button (only shown when a file is selected)
        if (file != null) {
            // The clear button appears only while a file is set. The 32dp button with an 18dp icon
            // keeps the row height close to the 24dp leading icon plus padding.
            IconButton(
                onClick = onClear,
                modifier = Modifier.size(32.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = colorScheme.onSurfaceVariant,
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}
