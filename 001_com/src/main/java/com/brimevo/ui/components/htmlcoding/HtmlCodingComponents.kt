package com.brimevo.ui.components.htmlcoding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.ai.htmlcoding.CodeBlock
import com.brimevo.core.ai.htmlcoding.HtmlCodingMessage
import com.brimevo.core.ai.htmlcoding.HtmlCodingSession
import com.brimevo.core.ai.htmlcoding.MessageRole
import com.brimevo.core.ai.htmlcoding.ProjectCheckpoint
import com.brimevo.core.ai.htmlcoding.StyleReference
import com.brimevo.core.ai.htmlcoding.StyleTemplate
import com.brimevo.core.i18n.Strings
import java.io.File
import java.text.DateFormat
import java.util.Date

/**
 * One chat message: the user's on the right (editable), the reply on the left with its code
 * blocks, each with copy and, for HTML, preview.
 */
@Composable
fun MessageBubble(message: HtmlCodingMessage, onEdit: () -> Unit, onPreview: (CodeBlock) -> Unit, onCopy: () -> Unit) {
    val isUser = message.role == MessageRole.USER
    val clipboard = LocalClipboardManager.current
    Column(Modifier.fillMaxWidth(), horizontalAlignment = if (isUser) Alignment.End else Alignment.Start) {
        Card(
            Modifier.widthIn(max = 560.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isUser) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
            )
        ) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (message.images.isNotEmpty()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        message.images.forEach { path ->
                            AsyncImage(File(path), null, Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                        }
                    }
                }
                val blocks = message.codeBlocks
                val prose = message.content.replace(Regex("```.*?(```|$)", RegexOption.DOT_MATCHES_ALL), "").trim()
                if (prose.isNotEmpty()) Text(prose, style = MaterialTheme.typography.bodyMedium)
                blocks.forEach { block ->
                    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surface)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(block.filename, Modifier.weight(1f).padding(start = 8.dp), style = MaterialTheme.typography.labelMedium)
                            IconButton(onClick = { clipboard.setText(AnnotatedString(block.code)); onCopy() }) {
                                Icon(Icons.Outlined.ContentCopy, Strings.copied, Modifier.size(18.dp))
                            }
                            if (block.language.startsWith("htm")) {
                                IconButton(onClick = { onPreview(block) }) { Icon(Icons.Outlined.PlayArrow, Strings.preview, Modifier.size(18.dp)) }
                            }
                        }
                        Text(
                            block.code,
                            Modifier.heightIn(max = 240.dp).verticalScroll(rememberScrollState()).horizontalScroll(rememberScrollState()).padding(8.dp),
                            style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace
                        )
                    }
                }
            }
        }
        if (isUser) {
            TextButton(onClick = onEdit) {
                Icon(Icons.Outlined.Edit, null, Modifier.size(14.dp))
                Text(Strings.edit, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** A session in the drawer: title, message count and time; delete at the end. */
@Composable
fun SessionListItem(session: HtmlCodingSession, isSelected: Boolean, onClick: () -> Unit, onDelete: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(if (isSelected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick).padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f).padding(vertical = 8.dp)) {
            Text(session.title, style = MaterialTheme.typography.bodyLarge, maxLines = 1)
            Text(
                "${session.messages.size} · ${DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(session.updatedAt))}",
                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        IconButton(onClick = onDelete) { Icon(Icons.Outlined.Delete, Strings.agentSessionDelete) }
    }
}

/** A checkpoint: what made it, when, how many files; restore (unless current) and delete. */
@Composable
fun CheckpointListItem(checkpoint: ProjectCheckpoint, isCurrent: Boolean, onRestore: () -> Unit, onDelete: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(checkpoint.description, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
            Text(
                "${DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(checkpoint.createdAt))} · ${checkpoint.files.joinToString { it.name }}",
                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        if (isCurrent) {
            Text(Strings.htmlCodingCurrent, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
        } else {
            TextButton(onClick = onRestore) { Text(Strings.htmlCodingRestore) }
        }
        IconButton(onClick = onDelete) { Icon(Icons.Outlined.Delete, Strings.btnDelete) }
    }
}

@Composable
fun StyleTemplateCard(template: StyleTemplate, isSelected: Boolean, onClick: () -> Unit) =
    ChoiceCard(template.name, template.description, isSelected, onClick)

@Composable
fun StyleReferenceCard(style: StyleReference, isSelected: Boolean, onClick: () -> Unit) =
    ChoiceCard(style.name, style.description, isSelected, onClick)

@Composable
private fun ChoiceCard(title: String, description: String, isSelected: Boolean, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
