/*
 * Builds the agent screen around AgentViewModel. ui holds the sessions, the active session and
 * every pending dialog or review. snapshot carries the running turn, and its draft message is
 * merged over the stored messages so a reply shows while it streams. The drawer's open state is
 * kept in step both ways between the view model and DrawerState. Composer and drawer events reach
 * the view model through small callback objects, and FileActions turns a drawer path into a page
 * preview, a text dialog or a copy handed to another app. The dialogs are drawn after the drawer
 * so they appear above it.
 */
package com.brimevo.ui.agent

import android.app.Application
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.outlined.AddComment
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Save
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimevo.core.agent.export.DetectedArtifact
import com.brimevo.core.agent.export.SessionArtifactDetector
import com.brimevo.core.agent.session.AgentMessage
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.agent.components.AgentComposer
import com.brimevo.ui.agent.components.AgentDrawer
import com.brimevo.ui.agent.components.AppChangesReviewCard
import com.brimevo.ui.agent.components.ChangesReviewCard
import com.brimevo.ui.agent.components.ChoiceBottomSheet
import com.brimevo.ui.agent.components.ComposerCallbacks
import com.brimevo.ui.agent.components.ContextPickerDialog
import com.brimevo.ui.agent.components.DrawerCallbacks
import com.brimevo.ui.agent.components.MessageActions
import com.brimevo.ui.agent.components.MessageBubble
import com.brimevo.ui.agent.components.ModelPickerDialog
import com.brimevo.ui.agent.components.PermissionDialog
import com.brimevo.ui.agent.components.PlanReviewCard
import com.brimevo.ui.agent.components.PreviewPane
import com.brimevo.ui.agent.components.SaveAsAppDialog
import com.brimevo.ui.agent.components.SessionTranscript
import com.brimevo.ui.agent.components.TodoListCard
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonVariant
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaFullEmptyState
import com.brimevo.ui.design.WtaIconButton
import com.brimevo.ui.design.WtaSpacing
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The AI agent: a conversation per session whose replies stream in with their thinking and tool
 * calls, a composer with attachments, `@` file mentions and `/` commands, reviews of the files and
 * apps a turn changed and of plans, the session drawer, a preview of the session's page and saving
 * it as an app or module.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AgentScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // The factory receives the Application, so the view model does not hold this activity's
    // context.
    val vm: AgentViewModel = viewModel(factory = AgentViewModelFactory(context.applicationContext as Application))
    // The State object is kept as well as its value, so the back handler can read the latest ui
    // state when it runs rather than the value from this composition.
    val uiState = vm.ui.collectAsState()
    val state = uiState.value
    // Live state of a running turn, which can belong to a session other than the active one.
    val snapshot by vm.snapshot.collectAsState()
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val clipboard = LocalClipboardManager.current
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // A (path, text) pair; when it is non-null, the text dialog at the end of this function is
    // shown.
    var textPreview by remember { mutableStateOf<Pair<String, String>?>(null) }

    // showSnackbar suspends until the bar is dismissed, so the view model's messages appear one
    // after another instead of replacing each other.
    LaunchedEffect(vm) { vm.messages.collect { snackbar.showSnackbar(it) } }
    // Moves the drawer to match the view model whenever drawerOpen changes.
    LaunchedEffect(state.drawerOpen) { if (state.drawerOpen) drawerState.open() else closeAgentDrawer(drawerState) }
    LaunchedEffect(drawerState) {
        // Covers the other direction: when the user swipes or taps the drawer closed, the view
        // model is told. The drawerOpen check skips the call when the view model has already
        // closed it.
        snapshotFlow { drawerState.currentValue }.collect { if (it == DrawerValue.Closed && vm.ui.value.drawerOpen) vm.closeDrawer() }
    }
    // Back is always taken here, so system back never leaves the screen directly;
    // agentScreenLeaveScreen gets uiState so it sees the current drawer and session state.
    BackHandler { scope.launch { agentScreenLeaveScreen(vm, drawerState, onBack, uiState) } }

    // The image and file pickers use the same contract and differ only in the MIME filter passed
    // when they are launched.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { vm.attachUris(it) }
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { vm.attachUris(it) }
    // A cancelled folder pick returns null, and nothing is attached.
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri -> uri?.let(vm::attachFolder) }

    val session = state.activeSession
    // The live turn is used only while it is running and belongs to the session on screen.
    val live = snapshot?.takeIf { it.isRunning && it.sessionId == session?.id }
    val messages = session?.messages.orEmpty().let { stored ->
        val draft = live?.draftMessage ?: return@let stored
        // The draft replaces the stored message with the same id, or is appended when there is
        // none; for example, stored [u1, a1] with draft a2 gives [u1, a1, a2], while draft a1
        // gives [u1, draft].
        if (stored.any { it.id == draft.id }) stored.map { if (it.id == draft.id) draft else it } else stored + draft
    }
    // Remembered per view model, so the callbacks keep their identity across recompositions.
    val actions = remember(vm) { messageActions(vm, clipboard, scope, snackbar) }
    // Null without an active session, which also keeps the preview pane hidden.
    val root = session?.let { vm.files.getSessionRoot(it.id) }
    // The lambda is how FileActions opens the text dialog, by setting textPreview.
    val fileActions = remember(vm) { FileActions(context, vm, clipboard, scope, snackbar) { path, text -> textPreview = path to text } }

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet {
                // The second argument marks the session whose turn is running, even when it is not
                // the active one.
                AgentDrawer(state, snapshot?.takeIf { it.isRunning }?.sessionId, DrawerCallbacks(
                    onTab = AgentDrawerTabSetter(vm),
                    onSearch = SetDrawerSearchReference(vm),
                    onNewSession = TryNewSessionReference(vm),
                    onPick = SelectSessionAction(vm),
                    onPin = PinSessionReference(vm),
                    onRename = RenameSessionReference(vm),
                    onExport = vm::exportSession,
                    onDelete = DeleteSessionReference(vm),
                    onOpenFile = fileActions::open,
                    onOpenWith = fileActions::openWith,
                    onCopyPath = fileActions::copyPath,
                    onDeleteFile = DeleteSessionFileReference(vm),
                    onPickApk = { fileActions.openWith("apk:${it.apkName}") },
                ))
            }
        },
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(session?.title?.ifBlank { null } ?: Strings.agentTitle, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    navigationIcon = { WtaIconButton(onClick = onBack, icon = Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = Strings.back) },
                    actions = {
                        WtaIconButton(onClick = OpenDrawerReference(vm), icon = Icons.Outlined.Menu, contentDescription = Strings.agentOpenDrawer)
                        WtaIconButton(onClick = OpenPreviewReference(vm), icon = Icons.Outlined.PlayArrow, contentDescription = Strings.agentPreviewOpen)
                        WtaIconButton(onClick = OpenSaveAsAppDialogReference(vm), icon = Icons.Outlined.Save, contentDescription = Strings.agentSaveAsApp)
                        WtaIconButton(onClick = TryNewSessionReference(vm), icon = Icons.Outlined.AddComment, contentDescription = Strings.agentNewSession)
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbar) },
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                // imePadding lifts the composer above the keyboard.
                Column(Modifier.fillMaxSize().imePadding()) {
                    // weight(1f) gives the conversation all leftover height, so the cards and
                    // composer stay at the bottom.
                    Box(Modifier.weight(1f)) {
                        // An empty session shows starters instead of the list; the draft's id
                        // tells the list which bubble is streaming.
                        if (messages.isEmpty()) AgentHome(state, vm) else MessageList(messages, live?.draftMessage?.id, actions)
                    }
                    // Review cards stack between the conversation and the composer, and each
                    // appears only when it has content.
                    Column(Modifier.padding(horizontal = WtaSpacing.small), verticalArrangement = Arrangement.spacedBy(WtaSpacing.tiny)) {
                        if (state.todos.isNotEmpty()) TodoListCard(state.todos)
                        state.planReview?.let { PlanReviewCard(it, ApprovePlanAction(vm), RejectPlanAction(vm)) }
                        if (state.pendingChanges.isNotEmpty()) {
                            ChangesReviewCard(state.pendingChanges, state.changesReviewExpanded, ToggleChangesReviewAction(vm), UndoChangeAction(vm),
                                UndoAllChangesAction(vm), ClearChangesReviewAction(vm))
                        }
                        if (state.pendingAppChanges.isNotEmpty()) {
                            AppChangesReviewCard(state.pendingAppChanges, state.appChangesReviewExpanded, ToggleAppChangesReviewReference(vm), ClearAppChangesReference(vm))
                        }
                    }
                    // The composer's count is the number of context apps plus context modules, or
                    // 0 without a session.
                    AgentComposer(state, session?.config?.let { it.contextAppIdsSafe.size + it.contextModuleIdsSafe.size } ?: 0, ComposerCallbacks(
                        onTextChange = SetComposerTextAction(vm),
                        onSend = SendReference(vm),
                        onStop = CancelTurnReference(vm),
                        onAttachImage = { imagePicker.launch("image/*") },
                        onAttachFile = { filePicker.launch("*/*") },
                        onAttachFolder = { folderPicker.launch(null) },
                        onCompact = CompactNowAction(vm),
                        onRemoveAttachment = RemovePendingAttachmentAction(vm),
                        onOpenAttachment = { fileActions.openFile(AttachmentPreviewFileAction(vm)(it)) },
                        onCancelEditing = CancelEditingReference(vm),
                        onAutoApprove = vm::setAutoApprove,
                        onExitPlan = { vm.setPlanMode(false) },
                        onOpenModelPicker = OpenModelPickerAction(vm),
                        onOpenContextPicker = OpenContextPickerAction(vm),
                        onPickCommand = RunSlashCommandReference(vm),
                        onDismissSlash = DismissSlashReference(vm),
                        onPickMention = PickFileMentionReference(vm),
                        onDismissMention = DismissMentionReference(vm),
                    ))
                }
                // The preview needs an open flag, a session root and a page path all at once.
                if (state.previewOpen && root != null && state.previewPath != null) {
                    // Keyed on state.files, so detection reruns only when the session's files
                    // change.
                    val pages = remember(state.files) {
                        SessionArtifactDetector(vm.files).detect(session.id).filter { it.kind == DetectedArtifact.Kind.Html }
                            .map { if (it.path.isEmpty()) it.entryFile else "${it.path}/${it.entryFile}" }
                    }
                    PreviewPane(root, state.previewPath, pages, onSwitch = { vm.openPreview(it) }, onClose = vm::closePreview)
                }
            }
        }
    }

    // Each non-null request in ui state shows its dialog; answering it goes back through the view
    // model.
    state.permissionRequest?.let { PermissionDialog(it, vm::respondPermission) }
    state.choiceRequest?.let { ChoiceBottomSheet(it, vm::respondChoice) }
    state.providerGroups?.let { ModelPickerDialog(it, vm::selectModel, vm::closeModelPicker) }
    state.contextApps?.let { apps ->
        ContextPickerDialog(apps, state.contextCategories, state.contextModules, session?.config?.contextAppIdsSafe.orEmpty(),
            session?.config?.contextModuleIdsSafe.orEmpty(), vm::toggleContextApp, vm::toggleContextModule, vm::closeContextPicker)
    }
    state.saveArtifacts?.let { SaveAsAppDialog(it, vm::saveArtifact, vm::closeSaveDialog) }
    // The text viewer scrolls vertically, so long files stay readable.
    textPreview?.let { (path, text) ->
        WtaAlertDialog(
            onDismiss = { textPreview = null },
            title = path,
            text = { Text(text, Modifier.verticalScroll(rememberScrollState()), style = MaterialTheme.typography.bodySmall) },
            confirmButton = { WtaButton(onClick = { textPreview = null }, text = Strings.close, variant = WtaButtonVariant.Text) },
        )
    }
}

/** The conversation, kept at the bottom while new content arrives unless the user scrolled up. */
@Composable
private fun MessageList(messages: List<AgentMessage>, streamingId: String?, actions: MessageActions) {
    // Scroll position survives recompositions but not leaving the screen.
    val listState = rememberLazyListState()
    // True until the user scrolls away from the bottom.
    val followBottom = remember { mutableStateOf(true) }
    val tail = messages.lastOrNull()
    // Keyed on the message count and the last message's text length and tool call count, so the
    // effect reruns as streamed text grows, not only when a message is added.
    LaunchedEffect(messages.size, tail?.content?.length, tail?.toolCalls?.size) {
        // With nothing streaming it always scrolls to the bottom; during streaming it scrolls only
        // if the user is still following.
        if (followBottom.value || streamingId == null) listState.scrollConversationToBottom(messages.size, followBottom)
    }
    LaunchedEffect(listState) {
        // Updated only while a scroll is in progress: stopping at the end (nothing further to
        // scroll) turns following back on, and stopping anywhere higher turns it off.
        snapshotFlow { listState.canScrollForward to listState.isScrollInProgress }.collect { (more, dragging) -> if (dragging) followBottom.value = !more }
    }
    LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = PaddingValues(WtaSpacing.medium),
        verticalArrangement = Arrangement.spacedBy(WtaSpacing.medium)) {
        // Keys are message ids, so a bubble keeps its state when messages shift; LazyColumn
        // requires keys to be unique, so two messages with the same id fail here.
        items(messages.size, key = { messages[it].id }) { index ->
            MessageBubble(messages[index], isStreaming = messages[index].id == streamingId, actions = actions)
        }
    }
}

/** An empty session: what the agent does, starter prompts and the recent sessions. */

@Composable
private fun AgentHome(state: AgentUiState, vm: AgentViewModel) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(WtaSpacing.large), verticalArrangement = Arrangement.spacedBy(WtaSpacing.medium)) {
        WtaFullEmptyState(title = Strings.agentHomeTitle, message = Strings.agentHomeSubtitle, compact = true)
        Text(Strings.agentHomeStartersTitle, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small), verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
            // A starter chip only fills the composer; the user still sends it.
            listOf(Strings.agentStarterPrompt1, Strings.agentStarterPrompt2, Strings.agentStarterPrompt3, Strings.agentStarterPrompt4).forEach { prompt ->
                WtaChip(selected = false, onClick = { vm.setComposerText(prompt) }, label = prompt, compact = false)
            }
        }
        // Up to three other sessions that have messages, in the order of state.sessions.
        val recent = state.sessions.filter { it.id != state.activeSession?.id && it.messages.isNotEmpty() }.take(3)
        if (recent.isNotEmpty()) {
            Text(Strings.agentHomeRecentTitle, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
            // An untitled session gets a placeholder label.
            recent.forEach { s -> WtaChip(selected = false, onClick = { vm.selectSession(s.id) }, label = s.title.ifBlank { Strings.agentHomeUntitledSession }) }
            WtaButton(onClick = OpenDrawerReference(vm), text = Strings.agentHomeRecentSeeAll, variant = WtaButtonVariant.Text, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Builds the bubble callbacks. Every copy goes to the clipboard and shows a confirmation snackbar.
 * onCopy removes each occurrence of AgentMessage.MARKER from the content and trims the result,
 * while onCopyAll renders the whole message through SessionTranscript.
 */
private fun messageActions(vm: AgentViewModel, clipboard: ClipboardManager, scope: CoroutineScope, snackbar: SnackbarHostState): MessageActions {
    fun copy(text: String) {
        clipboard.setText(AnnotatedString(text))
        scope.launch { snackbar.showAgentMessageCopied() }
    }
    return MessageActions(
        onCopy = { copy(it.content.replace(AgentMessage.MARKER, "").trim()) },
        onCopyAll = { copy(SessionTranscript.renderMessage(it, Strings.agentCopyThinkingHeader)) },
        onCopyOutput = { copy(SessionTranscript.toolOutput(it)) },
        onRegenerate = vm::regenerate,
        onEdit = vm::startEditing,
        onDelete = vm::deleteMessage,
    )
}

/**
 * The drawer's file actions: a page opens in the preview, another file in a text viewer; "open
 * with" hands a copy in `cache/agent_exports` to another app; a built APK is named `apk:<name>`.
 */
private class FileActions(
    private val context: Context,
    private val vm: AgentViewModel,
    private val clipboard: ClipboardManager,
    private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
    private val showText: (String, String) -> Unit,
) {
    /**
     * "apk:" paths look up a built APK by name in the active session's config; other paths resolve
     * inside the session's files. Both give null when there is no active session or no match.
     */
    private fun resolve(path: String): File? {
        if (path.startsWith("apk:")) {
            val name = path.removePrefix("apk:")
            return vm.ui.value.activeSession?.config?.builtApksSafe?.firstOrNull { it.apkName == name }?.let { File(it.apkPath) }
        }
        return vm.ui.value.activeSession?.let { vm.files.resolve(it.id, path) }
    }

    fun open(path: String) {
        // Matched case-insensitively, so "Index.HTM" opens in the preview; any other file is read
        // as text.
        if (path.endsWith(".html", ignoreCase = true) || path.endsWith(".htm", ignoreCase = true)) return vm.openPreview(path)
        scope.launch {
            // loadFilePreview returns null when the file cannot be read, which shows the not-found
            // message.
            val text = vm.loadFilePreview(path)
            if (text == null) snackbar.showSnackbar(Strings.agentFileNotFound) else showText(path, text)
        }
    }

    /**
     * Used for drawer files; a path that does not resolve reaches openFile as null and shows not
     * found.
     */
    fun openWith(path: String) = openFile(resolve(path))

    /** Hands a copy of [file] to another app (a pending attachment's, or a drawer file's). */
    fun openFile(file: File?) {
        // A null file, a missing one or a directory shows not found and returns without copying.
        val source = file?.takeIf { it.isFile } ?: return run { scope.launch { snackbar.showSnackbar(Strings.agentFileNotFound) } }
        try {
            // The copy is named after the source only, so two files with the same name share one
            // cached copy and the later one overwrites it.
            val copy = File(context.cacheDir, "agent_exports/${source.name}").apply { parentFile?.mkdirs() }
            source.copyTo(copy, overwrite = true)
            // The authority must match a FileProvider declared for this package; if it does not
            // match, the call throws and the catch below reports the failure.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", copy)
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(copy.extension.lowercase())
                ?: if (copy.extension == "apk") "application/vnd.android.package-archive" else "*/*"
            // The read grant lets the chosen app open the content URI without storage permission.
            val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK lets startActivity work even when the context is not an Activity.
            context.startActivity(Intent.createChooser(view, Strings.agentFileOpenWith).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // Any failure while copying, building the URI or starting the chooser ends up here as
            // one generic message.
            scope.launch { snackbar.showSnackbar(Strings.agentFileOpenFailed) }
        }
    }

    fun copyPath(path: String) {
        // A path that does not resolve copies nothing and shows no message.
        val file = resolve(path) ?: return
        clipboard.setText(AnnotatedString(file.absolutePath))
        scope.launch { showAgentPathCopied(snackbar) }
    }
}
