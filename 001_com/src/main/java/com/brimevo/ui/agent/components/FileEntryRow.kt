package com.brimevo.ui.agent.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaSize
import com.brimevo.ui.design.WtaSpacing

/**
 * A file or built APK in the drawer's files tab: tap opens it; the menu opens it, opens it with
 * another app, copies its path and (for session files) deletes it.
 */
@Composable
internal fun FileEntryRow(
    primary: String,
    secondary: String,
    icon: ImageVector,
    onClick: () -> Unit,
    onOpenWith: () -> Unit,
    onCopy: () -> Unit,
    onDelete: (() -> Unit)?,
) {
    var menu by remember { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = WtaSpacing.large, end = WtaSpacing.tiny, top = WtaSpacing.tiny, bottom = WtaSpacing.tiny),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(WtaSize.iconSmall), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.width(WtaSpacing.medium))
        Column(Modifier.weight(1f)) {
            Text(primary, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.MiddleEllipsis)
            Text(secondary, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Box {
            IconButton(onClick = { menu = true }, content = ComposableSingletonsAgentDrawerKt.lambdaNeg855170883)
            DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                DropdownMenuItem(text = ComposableSingletonsAgentDrawerKt.lambda1969664948, onClick = { menu = false; onClick() },
                    leadingIcon = ComposableSingletonsAgentDrawerKt.lambdaNeg2028732655)
                DropdownMenuItem(text = ComposableSingletonsAgentDrawerKt.lambda733178589, onClick = { menu = false; onOpenWith() },
                    leadingIcon = ComposableSingletonsAgentDrawerKt.lambdaNeg2026155270)
                DropdownMenuItem(text = ComposableSingletonsAgentDrawerKt.lambda1493312828, onClick = { menu = false; onCopy() },
                    leadingIcon = ComposableSingletonsAgentDrawerKt.lambdaNeg1266021031)
                if (onDelete != null) {
                    DropdownMenuItem(text = { Text(Strings.btnDelete) },
                        onClick = { menu = false; onDelete() }, leadingIcon = ComposableSingletonsAgentDrawerKt.lambda1748496470)
                }
            }
        }
    }
}
