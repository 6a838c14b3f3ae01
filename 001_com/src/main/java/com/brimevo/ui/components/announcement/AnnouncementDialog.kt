package com.brimevo.ui.components.announcement

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.Announcement

/**
 * 应用公告弹窗：标题、正文（纯文本或 HTML）、可选的链接按钮，公告允许时有“不再显示”。
 * 要求确认的公告点外面关不掉。[onDismiss] 收到是否勾选了不再显示。
 */
@Composable
fun AnnouncementDialog(
    announcement: Announcement,
    onDismiss: (neverShow: Boolean) -> Unit
) {
    val context = LocalContext.current
    var neverShow by remember { mutableStateOf(false) }
    val body = remember(announcement) {
        if (announcement.isHtml) Html.fromHtml(announcement.content, Html.FROM_HTML_MODE_COMPACT).toString().trim()
        else announcement.content
    }
    AlertDialog(
        onDismissRequest = { if (!announcement.requireConfirmation) onDismiss(neverShow) },
        properties = DialogProperties(
            dismissOnBackPress = !announcement.requireConfirmation,
            dismissOnClickOutside = !announcement.requireConfirmation
        ),
        icon = if (announcement.showIcon) ({ Icon(Icons.Outlined.Campaign, null, tint = MaterialTheme.colorScheme.primary) }) else null,
        title = { Text(announcement.title.ifBlank { Strings.announcementFromDeveloper }) },
        text = {
            Column(Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState())) {
                Text(body, style = MaterialTheme.typography.bodyMedium)
                if (announcement.allowNeverShow) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        Checkbox(checked = neverShow, onCheckedChange = { neverShow = it })
                        Text(Strings.announcementNeverShowAgain, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onDismiss(neverShow) }) { Text(Strings.gotIt) } },
        dismissButton = announcement.link?.takeIf { it.isNotBlank() }?.let { link ->
            {
                TextButton(onClick = {
                    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                        .onFailure { Toast.makeText(context, Strings.cannotOpenLink, Toast.LENGTH_SHORT).show() }
                }) { Text(announcement.linkText ?: Strings.viewDetails) }
            }
        }
    )
}
