/*
 * Renders the agent screen's side drawer as two tabs chosen by the state's drawerTab. The Sessions
 * tab filters sessions by the search text, splits them into pinned and recent groups, and gives
 * each row a menu for rename, export, pin and delete. The Files tab lists the session's files and
 * the APKs recorded in the active session's config. All changes go out through DrawerCallbacks.
 * The drawer keeps only dialog state of its own: the file, or the session, waiting for a rename or
 * delete confirmation.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddComment
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.core.agent.tool.BuiltApkInfo
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.agent.AgentUiState
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonVariant
import com.brimevo.ui.design.WtaFullEmptyState
import com.brimevo.ui.design.WtaIconButton
import com.brimevo.ui.design.WtaSize
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaTab
import com.brimevo.ui.design.WtaTabRow
import com.brimevo.ui.design.WtaTextField
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What the drawer asks of its screen. */
internal class DrawerCallbacks(
    val onTab: (AgentUiState.DrawerTab) -> Unit,
    val onSearch: (String) -> Unit,
    val onNewSession: () -> Unit,
    val onPick: (String) -> Unit,
    val onPin: (String, Boolean) -> Unit,
    val onRename: (String, String) -> Unit,
    val onExport: (AgentSession) -> Unit,
    val onDelete: (String) -> Unit,
    val onOpenFile: (String) -> Unit,
    val onOpenWith: (String) -> Unit,
    val onCopyPath: (String) -> Unit,
    val onDeleteFile: (String) -> Unit,
    val onPickApk: (BuiltApkInfo) -> Unit,
)

/**
 * The side drawer: the sessions tab (search, pinned then recent sessions, each with rename,
 * export, pin and delete) and the files tab (the session's files and the APKs built in it).
 */
@Composable
internal fun AgentDrawer(state: AgentUiState, liveSessionId: String?, callbacks: DrawerCallbacks) {
    /**
     * Path of the file awaiting delete confirmation; null means no dialog. It is local UI state,
     * so the screen only hears about a delete once it is confirmed.
     */
    var fileToDelete by remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize().padding(top = WtaSpacing.small)) {
        Row(Modifier.padding(horizontal = WtaSpacing.medium), verticalAlignment = Alignment.CenterVertically) {
            // The tab list must stay in the same order as DrawerTab's entries, because the
            // selected index is the enum ordinal and a tapped index maps back through entries. The
            // counts are the full sessions and files lists, not the search-filtered ones.
            WtaTabRow(
                tabs = listOf(WtaTab(Strings.agentTabSessions, state.sessions.size), WtaTab(Strings.agentTabFiles, state.files.size)),
                selectedIndex = state.drawerTab.ordinal,
                onTabSelected = { callbacks.onTab(AgentUiState.DrawerTab.entries[it]) },
                modifier = Modifier.weight(1f),
            )
            WtaIconButton(onClick = callbacks.onNewSession, icon = Icons.Outlined.AddComment, contentDescription = Strings.agentNewSession)
        }
        when (state.drawerTab) {
            AgentUiState.DrawerTab.Sessions -> SessionsTab(state, liveSessionId, callbacks)
            AgentUiState.DrawerTab.Files -> {
                // With no active session, or no recorded builds, this yields an empty list. Each
                // stored build is copied field by field into a BuiltApkInfo, which is the type
                // onPickApk takes.
                val apks = state.activeSession?.config?.builtApksSafe.orEmpty().map { BuiltApkInfo(it.appId, it.apkName, it.apkPath, it.sizeBytes, it.buildMode) }
                // The empty state shows only when both lists are empty. One non-empty list is
                // enough to skip it.
                if (state.files.isEmpty() && apks.isEmpty()) {
                    WtaFullEmptyState(title = Strings.agentEmptyFiles, message = Strings.agentEmptyFilesHint, compact = true)
                }
                LazyColumn(Modifier.fillMaxSize()) {
                    // Each group, with its leading item, is emitted only when it has entries, so
                    // an empty group adds no rows.
                    if (state.files.isNotEmpty()) {
                        item(content = ComposableSingletonsAgentDrawerKt.lambdaNeg1223884522)
                        // A delete request from a file row only sets fileToDelete, which opens the
                        // confirmation dialog below. Nothing is deleted here.
                        fileItems(state.files, callbacks.onOpenFile, callbacks.onOpenWith, callbacks.onCopyPath) { fileToDelete = it }
                    }
                    if (apks.isNotEmpty()) {
                        item(content = ComposableSingletonsAgentDrawerKt.lambdaNeg2061494959)
                        apkItems(apks, callbacks.onPickApk, callbacks.onOpenWith, callbacks.onCopyPath)
                    }
                }
            }
        }
    }
    /**
     * Confirm clears the pending path before calling onDeleteFile, so the dialog closes even if
     * the callback recomposes the drawer. Dismiss and Cancel only clear it.
     */
    fileToDelete?.let { path ->
        WtaAlertDialog(
            onDismissRequest = { fileToDelete = null },
            title = Strings.agentFileDeleteConfirmTitle,
            message = "$path\n\n${Strings.agentFileDeleteConfirmMessage}",
            confirmButton = { WtaButton(onClick = { fileToDelete = null; callbacks.onDeleteFile(path) }, text = Strings.btnDelete) },
            dismissButton = { WtaButton(onClick = { fileToDelete = null }, text = Strings.btnCancel, variant = WtaButtonVariant.Text) },
        )
    }
}

/**
 * Sessions tab: a search field, then the matching sessions in a pinned group and a recent group,
 * plus the rename and delete dialogs those rows open.
 */
@Composable
private fun SessionsTab(state: AgentUiState, liveSessionId: String?, callbacks: DrawerCallbacks) {
    // Each holds the session whose rename or delete dialog is open; null means closed.
    var renaming by remember { mutableStateOf<AgentSession?>(null) }
    var deleting by remember { mutableStateOf<AgentSession?>(null) }
    WtaTextField(value = state.drawerSearch, onValueChange = callbacks.onSearch, placeholder = Strings.agentDrawerSearchHint, singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(horizontal = WtaSpacing.medium, vertical = WtaSpacing.small))
    // The query is trimmed and matched case-insensitively against titles. For example, "  build "
    // matches a session titled "APK Build log". A blank query shows every session.
    val query = state.drawerSearch.trim()
    val shown = state.sessions.filter { query.isEmpty() || it.title.contains(query, ignoreCase = true) }
    // This early return also skips the rename and delete dialogs below while no session matches.
    if (shown.isEmpty()) {
        WtaFullEmptyState(title = Strings.agentEmptySessions, message = Strings.agentEmptySessionsHint, compact = true)
        return
    }
    // partition keeps the incoming order inside each group, so pinned and recent sessions appear
    // in the order of state.sessions.
    val (pinned, recent) = shown.partition { it.isPinned }
    // Built once per composition and shared by every row. A row compares its id with the active
    // and the live session ids, and hands rename and delete back to this tab's dialog state.
    val row = SessionRowActions(state.activeSession?.id, liveSessionId, callbacks, { renaming = it }, { deleting = it })
    LazyColumn(Modifier.fillMaxSize()) {
        if (pinned.isNotEmpty()) {
            item(content = ComposableSingletonsAgentDrawerKt.lambda537599409)
            sessionItems(pinned, row)
        }
        if (recent.isNotEmpty()) {
            item(content = ComposableSingletonsAgentDrawerKt.lambda1646910006)
            sessionItems(recent, row)
        }
    }
    // remember is keyed on the session id, so opening rename for another session starts from that
    // session's title rather than from leftover text. Save stays disabled while the text is blank,
    // and the typed title is passed on untrimmed.
    renaming?.let { session ->
        var title by remember(session.id) { mutableStateOf(session.title) }
        WtaAlertDialog(
            onDismiss = { renaming = null },
            title = Strings.agentSessionRenameTitle,
            text = { WtaTextField(value = title, onValueChange = { title = it }, placeholder = Strings.agentSessionRenameHint, singleLine = true) },
            confirmButton = { WtaButton(onClick = { renaming = null; callbacks.onRename(session.id, title) }, text = Strings.btnSave, enabled = title.isNotBlank()) },
            dismissButton = { WtaButton(onClick = { renaming = null }, text = Strings.btnCancel, variant = WtaButtonVariant.Text) },
        )
    }
    // Confirm clears the dialog state before calling onDelete with the session id. Cancel only
    // closes the dialog.
    deleting?.let { session ->
        WtaAlertDialog(
            onDismissRequest = { deleting = null },
            title = Strings.agentSessionDeleteConfirmTitle,
            message = Strings.agentSessionDeleteConfirmMessage,
            confirmButton = { WtaButton(onClick = { deleting = null; callbacks.onDelete(session.id) }, text = Strings.btnDelete) },
            dismissButton = { WtaButton(onClick = { deleting = null }, text = Strings.btnCancel, variant = WtaButtonVariant.Text) },
        )
    }
}

/**
 * Bundles what every session row needs: the active session id, the running session id, the screen
 * callbacks, and the tab's own rename and delete hooks. This keeps sessionItems at two parameters.
 */
private class SessionRowActions(
    val currentId: String?,
    val liveId: String?,
    val callbacks: DrawerCallbacks,
    val onRename: (AgentSession) -> Unit,
    val onDelete: (AgentSession) -> Unit,
)

/**
 * Emits one lazy item per session, with keys and content types derived from the list.
 */
private fun LazyListScope.sessionItems(sessions: List<AgentSession>, row: SessionRowActions) {
    items(
        count = sessions.size,
        key = SessionsTabKey2({ it.id }, sessions),
        contentType = SessionsTabContentType3(SessionsTabNullContentType9.INSTANCE, sessions),
    ) { index ->
        val session = sessions[index]
        // isCurrent and isLive are id comparisons, so a null active or live id highlights no row.
        // The pick and pin handlers are remembered per session object; rename, export and delete
        // are rebuilt on each composition.
        SessionRow(
            session = session,
            isCurrent = session.id == row.currentId,
            isLive = session.id == row.liveId,
            onPick = remember(session) { SessionPickActionOne(row.callbacks.onPick, session) },
            onPin = remember(session) { SessionPinActionOne(row.callbacks.onPin, session) },
            onRename = { row.onRename(session) },
            onExport = { row.callbacks.onExport(session) },
            onDelete = { row.onDelete(session) },
        )
    }
}

/**
 * Group heading text used between drawer sections, indented and drawn in the primary colour.
 */
@Composable
internal fun DrawerGroupLabel(text: String) {
    Text(text, Modifier.padding(start = WtaSpacing.large, top = WtaSpacing.medium, bottom = WtaSpacing.tiny),
        style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
}

/** A session in the drawer: title, message count and time; running sessions show a spinner. */
@Composable
private fun SessionRow(
    session: AgentSession,
    isCurrent: Boolean,
    isLive: Boolean,
    onPick: () -> Unit,
    onPin: () -> Unit,
    onRename: () -> Unit,
    onExport: () -> Unit,
    onDelete: () -> Unit,
) {
    // Whether this row's overflow menu is open; each row keeps its own flag.
    var menu by remember { mutableStateOf(false) }
    // The active session stands out with a secondary-container background, and below with a
    // semibold primary-coloured title.
    val background = if (isCurrent) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
    // The clip comes before background and clickable, so both the fill and the ripple keep the
    // 12dp rounded corners.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = WtaSpacing.small).clip(RoundedCornerShape(12.dp))
            .background(background).clickable(onClick = onPick).padding(start = WtaSpacing.medium, top = WtaSpacing.tiny, bottom = WtaSpacing.tiny),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            // A blank title falls back to the untitled label, and long titles are cut to one line
            // with an ellipsis.
            Text(session.title.ifBlank { Strings.agentHomeUntitledSession }, style = MaterialTheme.typography.bodyMedium,
                fontWeight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal, maxLines = 1, overflow = TextOverflow.Ellipsis,
                color = if (isCurrent) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
            // The "%d" placeholder is swapped for the message count. updatedAt is read as epoch
            // milliseconds and shown as month-day and 24-hour time, for example "3 msgs · 07-14
            // 09:05", depending on the string.
            Text(Strings.agentSessionMessagesShort.replace("%d", session.messages.size.toString()) + " · " +
                SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(session.updatedAt)),
                style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // The spinner marks the session that matches liveSessionId, which is independent of which
        // session is active.
        if (isLive) CircularProgressIndicator(Modifier.size(WtaSize.iconSmall), strokeWidth = 2.dp)
        if (session.isPinned) Icon(Icons.Outlined.PushPin, contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        // The Box anchors the dropdown to the overflow button.
        Box {
            IconButton(onClick = { menu = true }, content = ComposableSingletonsAgentDrawerKt.lambdaNeg1315538790)
            // Every menu item closes the menu before running its action.
            DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                DropdownMenuItem(text = ComposableSingletonsAgentDrawerKt.lambdaNeg9659782, leadingIcon = ComposableSingletonsAgentDrawerKt.lambdaNeg696029635,
                    onClick = { menu = false; onRename() })
                DropdownMenuItem(text = ComposableSingletonsAgentDrawerKt.lambda41025211, leadingIcon = ComposableSingletonsAgentDrawerKt.lambdaNeg645344642,
                    onClick = { menu = false; onExport() })
                // The label flips between pin and unpin according to the session's current pinned
                // flag. onPin is called either way.
                DropdownMenuItem(text = { Text(if (session.isPinned) Strings.agentSessionUnpin else Strings.agentSessionPin) },
                    leadingIcon = { Icon(Icons.Outlined.PushPin, null) }, onClick = { menu = false; onPin() })
                DropdownMenuItem(text = ComposableSingletonsAgentDrawerKt.lambdaNeg1286113991, leadingIcon = ComposableSingletonsAgentDrawerKt.lambdaNeg594659649,
                    onClick = { menu = false; onDelete() })
            }
        }
        // Trailing gap so the overflow button does not touch the row's rounded edge.
        Spacer(Modifier.width(WtaSpacing.tiny))
    }
}
