/*
 * Lets the user configure background music through a settings card that edits a BgmConfig
 * directly, and a full-screen selector that works on draft copies of the config's fields and hands
 * a new config back only on confirm. The selector loads the music library into availableBgm with
 * refreshBgmLibrary when it opens. It reloads after each upload, download, tag save or lyrics
 * save, and whenever the registered receiver triggers a reload. Library rows are filtered by tag
 * and add or remove entries in a draft playlist, which can be reordered with buttons or by
 * dragging. Each secondary dialog is shown while its MutableState is non-null or true, and closing
 * it clears that state. Preview playback goes through a single MediaPlayer held in state and
 * driven by previewBgm.
 */
package com.brimevo.ui.components

import android.content.Context
import android.media.MediaPlayer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Label
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brimevo.core.ai.LrcTaskManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.BgmPlayMode
import com.brimevo.data.model.BgmTag
import com.brimevo.data.model.LrcTheme
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSettingRow
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaToggleRow
import com.brimevo.ui.icons.LrcAlignIcon
import kotlinx.coroutines.launch

/**
 * 背景音乐卡片：开关、音量、自动播放与歌词开关；"选择音乐"行打开 [BgmSelector]，确认后整体替换配置。
 */
@Composable
fun BgmCard(
    enabled: Boolean,
    config: BgmConfig,
    onEnabledChange: (Boolean) -> Unit,
    onConfigChange: (BgmConfig) -> Unit,
    onNavigateToTaskManager: () -> Unit = {},
) {
    // Only true while the selector is open; both confirm and dismiss set it back to false, so
    // BgmSelector leaves composition and its remembered drafts are dropped.
    val showSelector = remember { mutableStateOf(false) }
    WtaSection(title = Strings.bgmTitle) {
        WtaSettingCard {
            WtaToggleRow(Strings.bgmTitle, enabled, onEnabledChange)
            // Returning from the card's content lambda hides every row below the switch while
            // music is off; the config itself is left unchanged.
            if (!enabled) return@WtaSettingCard
            WtaSettingRow(
                title = Strings.selectBgm,
                description = Strings.bgmTrackCount.format(config.playlist.size),
                onClick = { showSelector.value = true },
            ) { bgmCardChevron() }
            Column(Modifier.padding(horizontal = WtaSpacing.rowHorizontal)) {
                // Volume is held as a 0..1 float and shown as a truncated percent, for example
                // 0.456 shows as 45%.
                Text("${Strings.volume}: ${(config.volume * 100).toInt()}%", style = MaterialTheme.typography.labelLarge)
                // Each slider step publishes a full config copy at once, unlike the selector,
                // which only hands back a config on confirm.
                Slider(value = config.volume, onValueChange = { onConfigChange(config.copy(volume = it)) })
            }
            WtaToggleRow(Strings.autoPlay, config.autoPlay, { onConfigChange(config.copy(autoPlay = it)) })
            WtaToggleRow(Strings.showLyrics, config.showLyrics, { onConfigChange(config.copy(showLyrics = it)) })
            WtaToggleRow(
                Strings.bgmFloatingPlayer, config.showFloatingPlayer,
                { onConfigChange(config.copy(showFloatingPlayer = it)) }, description = Strings.bgmFloatingPlayerHint,
            )
            WtaToggleRow(
                Strings.bgmNotificationPlayer, config.showNotificationPlayer,
                { onConfigChange(config.copy(showNotificationPlayer = it)) }, description = Strings.bgmNotificationPlayerHint,
            )
        }
    }
    // BgmSelector stays in composition only while this flag is set, so each opening starts from
    // the current config.
    if (showSelector.value) {
        BgmSelector(
            config = config,
            onConfirm = { onConfigChange(it); showSelector.value = false },
            onDismiss = { showSelector.value = false },
            onNavigateToTaskManager = { showSelector.value = false; onNavigateToTaskManager() },
        )
    }
}

/**
 * 全屏的音乐选择：音乐库（标签筛选、试听、加入、删除上传的音乐、编辑标签、上传）、播放列表（上移、下移、移出）、
 * 播放模式、音量、自动播放和歌词；确认经 [bgmConfirmAction] 交回新配置。
 */
@Composable
fun BgmSelector(
    config: BgmConfig,
    onConfirm: (BgmConfig) -> Unit,
    onDismiss: () -> Unit,
    onNavigateToTaskManager: () -> Unit = {},
) {
    // Each remember below has no key, so the drafts copy config only when the selector enters
    // composition; later changes to config do not reset them while it is open.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val availableBgm = remember { mutableStateOf<List<BgmItem>>(emptyList()) }
    // The draft playlist starts sorted by sortOrder, so an entry with sortOrder 0 comes before one
    // with 2 whatever its position in config.playlist.
    val selectedPlaylist = remember { mutableStateOf(config.playlist.sortedBy { it.sortOrder }) }
    val playMode = remember { mutableStateOf(config.playMode) }
    val volume = remember { mutableFloatStateOf(config.volume) }
    val autoPlay = remember { mutableStateOf(config.autoPlay) }
    val showLyrics = remember { mutableStateOf(config.showLyrics) }
    // A config without a lyrics theme starts from a default LrcTheme(), so the theme row always
    // has something to show.
    val selectedTheme = remember { mutableStateOf(config.lrcTheme ?: LrcTheme()) }
    val selectedTagFilter = remember { mutableStateOf<BgmTag?>(null) }
    val previewingBgm = remember { mutableStateOf<BgmItem?>(null) }
    val mediaPlayer = remember { mutableStateOf<MediaPlayer?>(null) }
    val editingTagsBgm = remember { mutableStateOf<BgmItem?>(null) }
    val showUploadDialog = remember { mutableStateOf(false) }
    val showOnlineMusicDialog = remember { mutableStateOf(false) }
    val previewLrcBgm = remember { mutableStateOf<BgmItem?>(null) }
    val showLrcPreviewDialog = remember { mutableStateOf(false) }
    val showThemeDialog = remember { mutableStateOf(false) }
    // -1 means no row is being dragged; the drag actions replace it with real row indexes.
    val draggedItemIndex = remember { mutableIntStateOf(-1) }
    val draggedOverItemIndex = remember { mutableIntStateOf(-1) }
    val lrcEditorBgm = remember { mutableStateOf<BgmItem?>(null) }
    val manualAlignerBgm = remember { mutableStateOf<BgmItem?>(null) }
    val showManualAlignerDialog = remember { mutableStateOf(false) }
    // AI 歌词：对话框，以及任务结束时的广播与提示
    val generateLrcBgm = remember { mutableStateOf<BgmItem?>(null) }
    val showGenerateLrcDialog = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, the receiver is registered once per opening of the selector, for the LRC task
    // completion action only. The value built from the same context and receiver is the effect's
    // disposal result.
    DisposableEffect(Unit) {
        val receiver = BgmLrcReceiver(scope, { scope.launch { refreshBgmLibrary(context, availableBgm, selectedPlaylist) } }, availableBgm, snackbarHostState)
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(LrcTaskManager.ACTION_LRC_TASK_COMPLETED))
        BgmReceiverDisposable(context, receiver)
    }
    // 手动对齐的歌词存为"已保存"，编辑器改过的存为"已更新"
    val saveLrc: (BgmItem, com.brimevo.data.model.LrcData, Boolean) -> Unit = { bgm, data, edited ->
        lrcEditorBgm.value = null
        showManualAlignerDialog.value = false
        scope.launch {
            // The edited flag picks which save routine runs and which snackbar follows; the
            // library is reloaded in between, so the list already holds the new lyrics when the
            // message appears.
            if (edited) BgmSelectorDialog14SaveLrc(context, bgm, data) else BgmSelectorDialog12SaveLrc(context, bgm, data)
            refreshBgmLibrary(context, availableBgm, selectedPlaylist)
            if (edited) BgmSelectorDialog14ShowLyricsUpdated(snackbarHostState) else BgmSelectorDialog12ShowLyricsSaved(snackbarHostState)
        }
    }

    // The first load of the library runs once when the selector opens; until it finishes,
    // availableBgm is empty and the empty hint shows.
    LaunchedEffect(Unit) { refreshBgmLibrary(context, availableBgm, selectedPlaylist) }
    // At disposal the shared preview player state goes to ReleaseBgmMediaPlayer, whose result is
    // disposed immediately.
    DisposableEffect(Unit) { onDispose { ReleaseBgmMediaPlayer(mediaPlayer).dispose() } }

    // With usePlatformDefaultWidth off, the dialog can fill the whole screen instead of the
    // platform's default width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(WtaSpacing.small), verticalAlignment = Alignment.CenterVertically) {
                    BgmDismissButton(onDismiss)
                    Text(Strings.selectBgm, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                    TextButton(
                        onClick = bgmConfirmAction(onConfirm, selectedPlaylist, playMode, volume, autoPlay, showLyrics, selectedTheme),
                    ) { Text(Strings.btnOk) }
                }
                // A null filter keeps every item; otherwise only items whose tags contain the
                // chosen tag remain. For example, with filter X, an item tagged [X, Y] stays and
                // one tagged [Y] is hidden.
                val filtered = availableBgm.value.filter { bgm ->
                    selectedTagFilter.value.let { it == null || it in bgm.tags }
                }
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = androidx.compose.foundation.layout.PaddingValues(WtaSpacing.screenHorizontal),
                    verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                ) {
                    item {
                        Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                            OutlinedButton(onClick = { showUploadDialog.value = true }) {
                                Icon(Icons.Default.Add, contentDescription = null)
                                Text(Strings.uploadMusic)
                            }
                            OutlinedButton(onClick = { showOnlineMusicDialog.value = true }, content = ComposableSingletonsBgmSelector.onlineMusicRow4)
                        }
                    }
                    item {
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                            item {
                                WtaChip(selectedTagFilter.value == null, { selectedTagFilter.value = null }, Strings.all, showCheckmark = false)
                            }
                            // Only the first ten tag entries get filter chips here, while the tag
                            // editor offers every entry.
                            val tags = BgmTag.entries.take(10)
                            items(tags.size) { with(BgmTagChipItem(tags, selectedTagFilter)) { invoke(it) } }
                        }
                    }
                    item { Text(Strings.bgmLibraryTitle, style = MaterialTheme.typography.titleMedium) }
                    if (filtered.isEmpty()) {
                        item { Text(Strings.bgmEmptyHint, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                    }
                    // Library keys come from the path, so two library items with the same path
                    // would give duplicate keys, which LazyColumn rejects. The "lib:" prefix keeps
                    // them apart from playlist rows for the same file.
                    items(filtered, key = { "lib:" + it.path }) { bgm ->
                        val isSelected = selectedPlaylist.value.any { it.path == bgm.path }
                        AvailableBgmItem(
                            bgm = bgm,
                            isSelected = isSelected,
                            isPreviewing = previewingBgm.value == bgm,
                            onPreview = PreviewBgmClick(bgm, previewingBgm, mediaPlayer, context, config) { scope.launch { showPlaybackFailedSnackbar(snackbarHostState, it) } },
                            onPreviewLrc = if (bgm.lrcData != null) OpenLrcPreviewAction(bgm, previewLrcBgm, showLrcPreviewDialog) else null,
                            onTogglePlaylist = TogglePlaylistClick(isSelected, bgm, selectedPlaylist),
                            onEditTags = EditTagsClick(bgm, editingTagsBgm),
                            onEditLrc = { lrcEditorBgm.value = bgm },
                            onManualAlign = ManualAlignClick(bgm, manualAlignerBgm, showManualAlignerDialog),
                            onGenerateLrc = GenerateLrcAction(bgm, generateLrcBgm, showGenerateLrcDialog),
                            onDelete = if (!bgm.isAsset) DeleteBgmClick(scope, context, bgm, availableBgm, selectedPlaylist) else null,
                        )
                    }
                    item {
                        Text(
                            "${Strings.selectedMusic} · ${Strings.bgmTrackCount.format(selectedPlaylist.value.size)}",
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    // The index is part of the key, so the same path listed twice still gets
                    // distinct keys. Moving a row changes its key, so the moved row is composed
                    // anew.
                    itemsIndexed(selectedPlaylist.value, key = { index, it -> "sel:$index:" + it.path }) { index, bgm ->
                        SelectedBgmItemWithReorder(
                            bgm = bgm,
                            index = index,
                            totalCount = selectedPlaylist.value.size,
                            onMoveUp = if (index > 0) MoveUpAction(index, selectedPlaylist) else null,
                            onMoveDown = if (index < selectedPlaylist.value.size - 1) MoveDownAction(index, selectedPlaylist) else null,
                            onRemove = RemoveFromPlaylistAction(bgm, selectedPlaylist),
                            isDragging = draggedItemIndex.intValue == index,
                            onDragStart = DragStartAction(index, draggedItemIndex),
                            onDragOver = { DragOverAction(it, draggedOverItemIndex)() },
                            onDrop = DragDropAction(draggedItemIndex, draggedOverItemIndex, selectedPlaylist),
                        )
                    }
                    item {
                        Text(Strings.playMode, style = MaterialTheme.typography.titleMedium)
                        Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                            // Each triple pairs a mode with its label and its click action; a chip
                            // shows as selected when the draft mode equals its mode.
                            listOf(
                                Triple(BgmPlayMode.LOOP, Strings.loopMode, PlayModeLoopAction(playMode)),
                                Triple(BgmPlayMode.SEQUENTIAL, Strings.sequentialMode, PlayModeSequentialAction(playMode)),
                                Triple(BgmPlayMode.SHUFFLE, Strings.shuffleMode, PlayModeShuffleAction(playMode)),
                            ).forEach { (mode, label, onClick) ->
                                WtaChip(playMode.value == mode, onClick, label)
                            }
                        }
                    }
                    item {
                        // These controls edit only the drafts, unlike the same controls on the
                        // card, which change the config immediately.
                        Text("${Strings.volume}: ${(volume.floatValue * 100).toInt()}%")
                        Slider(value = volume.floatValue, onValueChange = VolumeChangeAction(volume))
                        SwitchRow(Strings.autoPlay, autoPlay, AutoPlayChangeAction(autoPlay))
                        SwitchRow(Strings.showLyrics, showLyrics, ShowLyricsChangeAction(showLyrics))
                        // The theme row appears only while the lyrics draft is on, but
                        // selectedTheme keeps its value and is still handed to the confirm action.
                        if (showLyrics.value) {
                            WtaSettingRow(
                                title = Strings.selectLyricsTheme,
                                description = lrcThemeDisplayName(selectedTheme.value),
                                onClick = ShowThemeDialogAction(showThemeDialog),
                            ) { bgmCardChevron() }
                        }
                    }
                }
            }
            // The snackbar host sits in a full-size Box after the list, inside the same Surface,
            // so messages draw on top of the list at the bottom of the screen.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { SnackbarHost(snackbarHostState) }
        }
    }

    // These dialogs are placed outside the full-screen Dialog and appear above it; each one is
    // driven only by its own state.
    if (showUploadDialog.value) {
        UploadBgmDialog(
            onDismiss = { showUploadDialog.value = false },
            onUploaded = { item ->
                showUploadDialog.value = false
                scope.launch { refreshBgmLibrary(context, availableBgm, selectedPlaylist) }
            },
        )
    }
    // Saving from the editor goes through saveLrc with edited set to true, which also clears
    // lrcEditorBgm and closes this editor.
    lrcEditorBgm.value?.let { bgm ->
        LrcEditorDialog(bgm, onDismiss = { lrcEditorBgm.value = null }) { saveLrc(bgm, it, true) }
    }
    // The aligner needs both a remembered item and the visible flag; saveLrc and dismiss clear
    // only the flag, so manualAlignerBgm keeps the last item.
    manualAlignerBgm.value?.takeIf { showManualAlignerDialog.value }?.let { bgm ->
        ManualLrcAligner(bgm, onDismiss = { showManualAlignerDialog.value = false }) { saveLrc(bgm, it, false) }
    }
    // From this dialog the user can switch to manual alignment with the same item, through the
    // same click action the library row uses.
    generateLrcBgm.value?.takeIf { showGenerateLrcDialog.value }?.let { bgm ->
        GenerateLrcDialog(
            bgm,
            onDismiss = { showGenerateLrcDialog.value = false },
            onManualAlign = ManualAlignClick(bgm, manualAlignerBgm, showManualAlignerDialog),
            onNavigateToTaskManager = onNavigateToTaskManager,
        )
    }
    editingTagsBgm.value?.let { bgm ->
        BgmTagsDialog(bgm, onDismiss = { editingTagsBgm.value = null }) { tags ->
            val updated = bgm.copy(tags = tags)
            // The dialog closes before the save starts, so it is gone at once while the save and
            // the reload run in order in the coroutine.
            editingTagsBgm.value = null
            scope.launch {
                // The save task is invoked with the launched coroutine as receiver, and the reload
                // waits for it to finish.
                SaveBgmTagsTask(context, updated).invoke(this)
                refreshBgmLibrary(context, availableBgm, selectedPlaylist)
            }
        }
    }
    if (showOnlineMusicDialog.value) {
        OnlineMusicSearchDialog(
            onDismiss = { showOnlineMusicDialog.value = false },
            onMusicDownloaded = { scope.launch { refreshBgmLibrary(context, availableBgm, selectedPlaylist) } },
        )
    }
    // Choosing edit in the preview closes the preview and opens the editor for the same item, so
    // only one of the two is shown.
    previewLrcBgm.value?.takeIf { showLrcPreviewDialog.value }?.let { bgm ->
        LrcPreviewDialog(
            bgm, selectedTheme.value,
            onDismiss = { showLrcPreviewDialog.value = false },
            onEdit = { showLrcPreviewDialog.value = false; lrcEditorBgm.value = bgm },
        )
    }
    if (showThemeDialog.value) {
        // Picking a theme only updates the draft and closes the picker; the chosen theme reaches
        // the caller on confirm.
        LrcThemePickerDialog(
            selectedTheme.value,
            onSelect = { selectedTheme.value = it; showThemeDialog.value = false },
            onDismiss = { showThemeDialog.value = false },
        )
    }
}

/**
 * Reads the switch state from the given MutableState but never writes it; any change goes through
 * onCheckedChange.
 */
@Composable
private fun SwitchRow(label: String, state: MutableState<Boolean>, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = state.value, onCheckedChange = onCheckedChange)
    }
}

/** 音乐库的一行：试听、加入或移出播放列表；菜单里编辑标签和删除 */
@Composable
fun AvailableBgmItem(
    bgm: BgmItem,
    isSelected: Boolean,
    isPreviewing: Boolean,
    onPreviewLrc: (() -> Unit)? = null,
    onPreview: () -> Unit,
    onTogglePlaylist: () -> Unit,
    onEditTags: () -> Unit,
    onEditLrc: () -> Unit,
    onManualAlign: () -> Unit,
    onDelete: (() -> Unit)?,
    onGenerateLrc: () -> Unit = {},
) {
    // Each row keeps its own menu state, so opening one row's menu does not affect the others.
    val menuOpen = remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The preview button's look follows isPreviewing; tapping it always calls onPreview, which
        // decides whether to start or stop.
        IconButton(onClick = onPreview) { AvailableBgmIcon(isPreviewing) }
        Column(Modifier.weight(1f)) {
            Text(bgm.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (bgm.tags.isNotEmpty()) {
                Text(bgm.tags.joinToString(" · ") { it.displayName }, style = MaterialTheme.typography.labelSmall)
            }
        }
        IconButton(onClick = onTogglePlaylist) {
            Icon(
                if (isSelected) Icons.Default.Check else Icons.Default.Add,
                contentDescription = "${if (isSelected) Strings.remove else Strings.selectMusic} ${bgm.name}",
            )
        }
        IconButton(onClick = { menuOpen.value = true }) {
            Icon(Icons.Default.MoreVert, contentDescription = "${Strings.moreOptions} ${bgm.name}")
            // Every menu entry closes the menu before running its action, so the menu is gone
            // before any dialog opens.
            DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                DropdownMenuItem(
                    text = { Text(Strings.editTags) },
                    leadingIcon = { Icon(Icons.Outlined.Label, null) },
                    onClick = { menuOpen.value = false; onEditTags() },
                )
                if (onPreviewLrc != null) {
                    DropdownMenuItem(text = { Text(Strings.previewLyrics) }, onClick = { menuOpen.value = false; onPreviewLrc() })
                }
                DropdownMenuItem(text = { Text(Strings.editLrc) }, onClick = { menuOpen.value = false; onEditLrc() })
                DropdownMenuItem(text = { Text(Strings.timeAlignment) }, leadingIcon = { Icon(LrcAlignIcon, null) }, onClick = { menuOpen.value = false; onManualAlign() })
                DropdownMenuItem(text = { Text(Strings.aiGenerateLyrics) }, onClick = { menuOpen.value = false; onGenerateLrc() })
                if (onDelete != null) {
                    DropdownMenuItem(
                        text = { Text(Strings.delete) },
                        leadingIcon = { Icon(Icons.Default.Delete, null) },
                        onClick = { menuOpen.value = false; onDelete() },
                    )
                }
            }
        }
    }
}

/** 播放列表的一行：拖动把手、序号、名称、上移、下移、移出；拖动时随手指移动，松手时按移过的行数换位 */
@Composable
fun SelectedBgmItemWithReorder(
    bgm: BgmItem,
    index: Int,
    totalCount: Int,
    onMoveUp: (() -> Unit)?,
    onMoveDown: (() -> Unit)?,
    onRemove: () -> Unit,
    isDragging: Boolean = false,
    onDragStart: () -> Unit = {},
    onDragOver: (Int) -> Unit = {},
    onDrop: () -> Unit = {},
) {
    // Starts at 1, and measured heights are clamped to at least 1, so the drag math never divides
    // by zero before or after layout.
    val rowHeight = remember { mutableIntStateOf(1) }
    val dragOffset = remember { mutableFloatStateOf(0f) }
    // While dragging, the row is raised above its neighbours and moved only at draw time; its
    // place in the layout stays the same until the drop changes the list.
    Row(
        Modifier.onSizeChanged { rowHeight.intValue = it.height.coerceAtLeast(1) }
            .zIndex(if (isDragging) 1f else 0f)
            .graphicsLayer { translationY = if (isDragging) dragOffset.floatValue else 0f },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Default.DragHandle,
            Strings.multiWebDragToReorder,
            Modifier.padding(end = WtaSpacing.small).pointerInput(index, totalCount) {
                detectDragGestures(
                    onDragStart = { dragOffset.floatValue = 0f; onDragStart() },
                    onDragEnd = { dragOffset.floatValue = 0f; onDrop() },
                    onDragCancel = { dragOffset.floatValue = 0f; onDragOver(-1); onDrop() },
                ) { change, amount ->
                    change.consume()
                    // The vertical movement builds up over the whole drag, so the target comes
                    // from the total distance, not from the last step.
                    dragOffset.floatValue += amount.y
                    // The target row is the start index plus the distance in row heights, rounded
                    // and clamped to the list. For example, index 2 with 60 px rows and -130 px
                    // gives -2.17, which rounds to -2, so the target is row 0.
                    onDragOver((index + (dragOffset.floatValue / rowHeight.intValue).roundToInt()).coerceIn(0, totalCount - 1))
                }
            },
        )
        Text("${index + 1}/$totalCount", style = MaterialTheme.typography.labelMedium)
        Text(bgm.name, Modifier.weight(1f).padding(horizontal = WtaSpacing.small), maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The arrow is disabled whenever its action is null, and the click calls it through a
        // null-safe call.
        IconButton(onClick = { onMoveUp?.invoke() }, enabled = onMoveUp != null) {
            Icon(Icons.Default.KeyboardArrowUp, Strings.moveUp)
        }
        IconButton(onClick = { onMoveDown?.invoke() }, enabled = onMoveDown != null) {
            Icon(Icons.Default.KeyboardArrowDown, Strings.moveDown)
        }
        IconButton(onClick = onRemove) { Icon(Icons.Default.Close, "${Strings.remove} ${bgm.name}") }
    }
}

/** 编辑一首音乐的标签 */
@Composable
private fun BgmTagsDialog(bgm: BgmItem, onDismiss: () -> Unit, onSave: (List<BgmTag>) -> Unit) {
    // The dialog edits its own copy of the tags; nothing is saved on cancel, and onSave gets the
    // copy as it stands.
    val tags = remember { mutableStateOf(bgm.tags) }
    WtaAlertDialog(
        onDismissRequest = onDismiss,
        title = Strings.editTags,
        confirmButton = { TextButton(onClick = { onSave(tags.value) }) { Text(Strings.btnSave) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.btnCancel) } },
        text = {
            androidx.compose.foundation.layout.FlowRow(
                horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small),
            ) {
                // Tapping a chip removes the tag if present and otherwise appends it at the end,
                // so the saved order follows the order of taps.
                BgmTag.entries.forEach { tag ->
                    WtaChip(tag in tags.value, { tags.value = if (tag in tags.value) tags.value - tag else tags.value + tag }, tag.displayName)
                }
            }
        },
    )
}

/** 上传音乐：音频（必选）、封面（可选）和名称；音频与封面存进音乐库后交给 [onUploaded] */
@Composable
fun UploadBgmDialog(onDismiss: () -> Unit, onUploaded: (BgmItem) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val bgmUri = remember { mutableStateOf<Uri?>(null) }
    val coverUri = remember { mutableStateOf<Uri?>(null) }
    val bgmName = remember { mutableStateOf("") }
    val isUploading = remember { mutableStateOf(false) }
    // A cancelled pick returns null and keeps the earlier choice; only the clear buttons reset a
    // choice.
    val audioLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) bgmUri.value = uri
    }
    val coverLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) coverUri.value = uri
    }
    WtaAlertDialog(
        onDismissRequest = onDismiss,
        title = Strings.uploadMusicTitle,
        confirmButton = {
            TextButton(
                onClick = {
                    val uri = bgmUri.value ?: return@TextButton
                    isUploading.value = true
                    scope.launch { UploadBgmDialogTask(context, uri, bgmName.value.trim(), coverUri, onUploaded, isUploading).run() }
                },
                enabled = bgmUri.value != null && bgmName.value.isNotBlank() && !isUploading.value,
            ) { with(UploadBgmDialogUploadButtonContent(isUploading)) { invoke() } }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.btnCancel) } },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Both pickers use the system GetContent contract with MIME filters, for audio
                    // here and for images below.
                    OutlinedButton(onClick = { audioLauncher.launch("audio/*") }, modifier = Modifier.weight(1f)) {
                        with(UploadBgmDialogAudioButtonContent(bgmUri)) { invoke() }
                    }
                    if (bgmUri.value != null) {
                        IconButton(onClick = UploadBgmDialogClearAudioAction(bgmUri)) { Icon(Icons.Default.Close, Strings.clear) }
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedButton(onClick = { coverLauncher.launch("image/*") }, modifier = Modifier.weight(1f)) {
                        with(UploadBgmDialogCoverButtonContent(coverUri)) { invoke() }
                    }
                    if (coverUri.value != null) {
                        IconButton(onClick = UploadBgmDialogClearCoverAction(coverUri)) { Icon(Icons.Default.Close, Strings.clear) }
                    }
                }
                OutlinedTextField(
                    value = bgmName.value,
                    onValueChange = UploadBgmDialogNameSetter(bgmName),
                    label = { Text(Strings.musicName) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
    )
}

/**
 * 试听：再点正在试听的音乐停止；否则停掉上一首，按配置的音量播放这一首。无法播放时记日志并把错误码交给 [onFailed]。
 */
internal fun previewBgm(
    previewingBgm: MutableState<BgmItem?>,
    mediaPlayer: MutableState<MediaPlayer?>,
    context: Context,
    currentConfig: BgmConfig,
    bgm: BgmItem,
    onFailed: (Int) -> Unit = {},
) {
    // The player from any earlier preview is released first, so stopping and switching both leave
    // no old playback running.
    mediaPlayer.value?.release()
    mediaPlayer.value = null
    // Tapping the item already being previewed only stops it. For example, tapping A then A starts
    // and then stops A, while tapping A then B stops A and starts B.
    if (previewingBgm.value == bgm) {
        previewingBgm.value = null
        return
    }
    previewingBgm.value = bgm
    try {
        // The new player is stored inside also, before setup, so if setDataSource or prepare
        // throws, the catch block can still release it.
        mediaPlayer.value = MediaPlayer().also { mediaPlayer.value = it }.apply {
            if (bgm.isAsset) {
                // Assets are read through a file descriptor with an offset and length, and use
                // closes the asset descriptor once the data source is set; other items are opened
                // by path.
                context.assets.openFd(bgm.path).use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            } else {
                setDataSource(bgm.path)
            }
            // Volume comes from currentConfig and is the same on both channels, for example 0.5
            // gives half volume left and right.
            setVolume(currentConfig.volume, currentConfig.volume)
            // When playback ends or fails, the previewing state is cleared so the row's icon goes
            // back to idle; the player itself is released on the next preview or at disposal.
            setOnCompletionListener { previewingBgm.value = null }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            setOnErrorListener { _, what, _ -> previewingBgm.value = null; onFailed(what); true }
            // prepare is synchronous and blocks the calling thread until the source is ready, and
            // start is called right after it.
            prepare()
            start()
        }
    } catch (e: Exception) {
        // Any setup failure is logged and reported as MEDIA_ERROR_UNKNOWN, and the player and
        // preview state are cleared so the next tap starts fresh.
        AppLogger.e("BgmSelector", "Preview failed", e)
        onFailed(MediaPlayer.MEDIA_ERROR_UNKNOWN)
        mediaPlayer.value?.release()
        mediaPlayer.value = null
        previewingBgm.value = null
    }
}
