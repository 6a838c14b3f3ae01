/*
 * Renders the message composer at the bottom of the agent screen from AgentUiState. It stacks, top
 * to bottom, the optional `/` command and `@` file suggestion lists, an editing banner, pending
 * attachment chips, an optional notice, the text field with a send or stop button, and a
 * scrollable row of mode chips. It holds no message state of its own: text, attachments and modes
 * come from the state, and every action goes out through ComposerCallbacks. Its only local state
 * is whether the attach menu is open.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Compress
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Stop
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.core.agent.session.UserAttachment
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.agent.AgentUiState
import com.brimevo.ui.agent.SlashCommand
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaIconButton
import com.brimevo.ui.design.WtaInfoChip
import com.brimevo.ui.design.WtaRadius
import com.brimevo.ui.design.WtaSettingRow
import com.brimevo.ui.design.WtaSpacing

/** What the composer asks of its screen. */
internal class ComposerCallbacks(
    val onTextChange: (String) -> Unit,
    val onSend: () -> Unit,
    val onStop: () -> Unit,
    val onAttachImage: () -> Unit,
    val onAttachFile: () -> Unit,
    val onAttachFolder: () -> Unit,
    val onCompact: () -> Unit,
    val onRemoveAttachment: (String) -> Unit,
    val onOpenAttachment: (UserAttachment) -> Unit,
    val onCancelEditing: () -> Unit,
    val onAutoApprove: (Boolean) -> Unit,
    val onExitPlan: () -> Unit,
    val onOpenModelPicker: () -> Unit,
    val onOpenContextPicker: () -> Unit,
    val onPickCommand: (SlashCommand) -> Unit,
    val onDismissSlash: () -> Unit,
    val onPickMention: (String) -> Unit,
    val onDismissMention: () -> Unit,
)

/**
 * The message composer: the `/` command or `@` file list above the field, the message being
 * edited, pending attachments, the text field with send (or stop while a turn runs), and a row of
 * chips: attach (image, file, folder, compact), Auto/Manual approval, plan mode, model and context.
 */
@Composable
internal fun AgentComposer(state: AgentUiState, contextCount: Int, callbacks: ComposerCallbacks) {
    /**
     * Only the top corners are rounded, so the surface reads as a sheet attached to the bottom
     * edge.
     */
    Surface(color = MaterialTheme.colorScheme.surfaceContainer, shape = RoundedCornerShape(topStart = WtaRadius.card, topEnd = WtaRadius.card)) {
        Column(Modifier.fillMaxWidth().padding(WtaSpacing.small), verticalArrangement = Arrangement.spacedBy(WtaSpacing.tiny)) {
            // A null suggestions list hides the panel entirely. An empty command list still shows
            // the header and its close button.
            state.slashSuggestions?.let { commands ->
                SuggestionList(Strings.agentSlashHeader, callbacks.onDismissSlash) {
                    commands.forEach { SuggestionRow(it.command, it.description, null, it.icon, it.iconColor) { callbacks.onPickCommand(it) } }
                }
            }
            // Unlike the command list, an empty file list shows an explicit "no matches" line
            // instead of a bare header.
            state.mentionSuggestions?.let { files ->
                SuggestionList(Strings.agentMentionHeader, callbacks.onDismissMention) {
                    if (files.isEmpty()) Text(Strings.agentMentionEmpty, Modifier.padding(WtaSpacing.medium), style = MaterialTheme.typography.bodySmall)
                    files.forEach { MentionRow(it, callbacks.onPickMention) }
                }
            }
            // The banner appears whenever a message id is being edited; its close button calls
            // onCancelEditing.
            if (state.editingMessageId != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(Strings.agentEditingHeader, Modifier.weight(1f).padding(start = WtaSpacing.small), style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.primary)
                    WtaIconButton(onClick = callbacks.onCancelEditing, icon = Icons.Outlined.Close, contentDescription = Strings.agentEditingCancel)
                }
            }
            if (state.pendingAttachments.isNotEmpty()) {
                // Attachments scroll sideways instead of wrapping. Each chip gets 10dp end and 6dp
                // top padding so the 20dp remove button, aligned TopEnd in the Box, overlaps the
                // chip's corner.
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(WtaSpacing.tiny)) {
                    state.pendingAttachments.forEach { att ->
                        Box {
                            // Tapping the chip opens the attachment; only the corner button
                            // removes it, by the attachment's id.
                            WtaInfoChip(att.displayName, icon = attachmentIcon(att.path, att.isImage), modifier = Modifier.padding(end = 10.dp, top = 6.dp).clickable { callbacks.onOpenAttachment(att) })
                            IconButton(onClick = { callbacks.onRemoveAttachment(att.id) }, modifier = Modifier.size(20.dp).align(Alignment.TopEnd),
                                content = ComposableSingletonsComposerKt.lambdaNeg1354601154)
                        }
                    }
                }
            }
            state.attachNotice?.let { Text(it, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            Row(verticalAlignment = Alignment.Bottom) {
                // The field grows with its text up to 180dp tall, then scrolls. The placeholder
                // switches to the working hint while a turn runs.
                OutlinedTextField(
                    value = state.composerText,
                    onValueChange = callbacks.onTextChange,
                    modifier = Modifier.weight(1f).heightIn(max = 180.dp),
                    placeholder = { Text(if (state.isRunning) Strings.agentComposerHintWorking else Strings.agentComposerHintIdle) },
                    shape = RoundedCornerShape(WtaRadius.control),
                )
                Spacer(Modifier.width(WtaSpacing.tiny))
                // While a turn runs, stop replaces send whatever the text is, so a new message
                // cannot be sent mid-turn from here.
                if (state.isRunning) {
                    FilledIconButton(onClick = callbacks.onStop) { Icon(Icons.Outlined.Stop, contentDescription = Strings.agentStopTooltip) }
                } else {
                    // Send needs non-blank text or at least one attachment. For example, "   "
                    // with one pending image is enabled, and "   " with none is disabled.
                    FilledIconButton(onClick = callbacks.onSend, enabled = state.composerText.isNotBlank() || state.pendingAttachments.isNotEmpty()) {
                        Icon(Icons.AutoMirrored.Outlined.Send, contentDescription = Strings.agentSendTooltip)
                    }
                }
            }
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(WtaSpacing.tiny),
                verticalAlignment = Alignment.CenterVertically) {
                AttachMenu(callbacks)
                // The chip passes the negation of the current flag, so every tap toggles between
                // Auto and Manual approval.
                WtaChip(selected = state.autoApprove, onClick = { callbacks.onAutoApprove(!state.autoApprove) },
                    label = if (state.autoApprove) Strings.agentAutoModeLabel else Strings.agentManualModeLabel, showCheckmark = false)
                // The plan chip appears only in plan mode and is always shown selected; tapping it
                // calls onExitPlan rather than toggling.
                if (state.planMode) {
                    WtaChip(selected = true, onClick = callbacks.onExitPlan, label = Strings.agentPlanModeBadge, leadingIcon = Icons.Outlined.Close, showCheckmark = false)
                }
                // The chip is drawn unselected when the model is missing. A blank alias falls back
                // to the generic model label.
                WtaChip(selected = !state.modelMissing, onClick = callbacks.onOpenModelPicker, label = state.modelAlias.ifBlank { Strings.agentModelChipLabel },
                    showCheckmark = false)
                // The count is appended only when positive. For example, 3 gives the context label
                // followed by " 3", and 0 gives the bare label.
                WtaChip(selected = contextCount > 0, onClick = callbacks.onOpenContextPicker,
                    label = if (contextCount > 0) "${Strings.agentContextChipLabel} $contextCount" else Strings.agentContextChipLabel, showCheckmark = false)
                // Replaces whatever was typed with a single "/" through the same path as typing.
                WtaChip(selected = false, onClick = { callbacks.onTextChange("/") }, label = Strings.agentSlashChipLabel, showCheckmark = false)
            }
        }
    }
}

/**
 * Plus button with a dropdown of the attach actions and the compact action.
 */
@Composable
private fun AttachMenu(callbacks: ComposerCallbacks) {
    var open by remember { mutableStateOf(false) }
    Box {
        WtaIconButton(onClick = { open = true }, icon = Icons.Outlined.Add, contentDescription = Strings.agentAttachTooltip)
        // Each item closes the menu before running its callback. The divider separates compaction
        // from the three attach actions.
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            DropdownMenuItem(text = ComposableSingletonsComposerKt.lambda1982952182, leadingIcon = ComposableSingletonsComposerKt.lambda543480403,
                onClick = { open = false; callbacks.onAttachImage() })
            DropdownMenuItem(text = ComposableSingletonsComposerKt.lambdaNeg1693788641, leadingIcon = ComposableSingletonsComposerKt.lambdaNeg2046698948,
                onClick = { open = false; callbacks.onAttachFile() })
            DropdownMenuItem(text = ComposableSingletonsComposerKt.lambdaNeg1828371330, leadingIcon = ComposableSingletonsComposerKt.lambda2113685659,
                onClick = { open = false; callbacks.onAttachFolder() })
            HorizontalDivider()
            DropdownMenuItem(text = ComposableSingletonsComposerKt.lambda2027310837, leadingIcon = { Icon(Icons.Outlined.Compress, null) },
                onClick = { open = false; callbacks.onCompact() })
        }
    }
}

/**
 * Shared frame for the command and mention lists: a header row with a close button over the given
 * content.
 */
@Composable
private fun SuggestionList(header: String, onClose: () -> Unit, content: @Composable () -> Unit) {
    Surface(color = MaterialTheme.colorScheme.surfaceContainerHigh, shape = RoundedCornerShape(WtaRadius.control)) {
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(header, Modifier.weight(1f).padding(start = WtaSpacing.medium), style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
                WtaIconButton(onClick = onClose, icon = Icons.Outlined.Close, contentDescription = Strings.agentSlashClose)
            }
            // All the content sits in one lazy item, so the rows are composed together and scroll
            // as a single block, capped at 220dp tall.
            LazyColumn(Modifier.heightIn(max = 220.dp)) { item { content() } }
        }
    }
}

/** A file offered for an `@` mention: its name, its folder and its size. */
@Composable
private fun MentionRow(file: ProjectFileManager.FileInfo, onPick: (String) -> Unit) {
    // The title is the part after the last '/' and the description the part before it. For
    // example, "src/app/Main.kt" shows "Main.kt" over "src/app", and "README.md" shows an empty
    // folder. The full relative path goes to onPick.
    WtaSettingRow(
        title = file.relativePath.substringAfterLast('/'),
        description = file.relativePath.substringBeforeLast('/', ""),
        icon = Icons.Outlined.Description,
        onClick = { onPick(file.relativePath) },
        trailing = { Text(file.formatSize(), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant) },
    )
}
