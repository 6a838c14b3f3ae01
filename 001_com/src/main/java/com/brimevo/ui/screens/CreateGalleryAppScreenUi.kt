/*
 * Builds the screen for creating or editing a gallery app: a three-column grid with an app info
 * card, the media list and the add, preview and multi-select flows, plus a bottom sheet that edits
 * GalleryConfig. Media items and config are held in separate states. On save, config.copy(items =
 * ...) replaces whatever items the config carries with the current list. Selection mode is not a
 * flag of its own. It is on whenever selectedItems is non-empty, and it swaps the top-bar actions.
 * SliderRow is the shared integer slider used by the settings.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddPhotoAlternate
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryPlayMode
import com.brimevo.data.model.GallerySortOrder
import com.brimevo.data.model.GalleryViewMode
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.WebApp
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSegmentedRow
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSettingRow
import com.brimevo.ui.design.WtaTextField
import com.brimevo.ui.design.WtaToggleRow
import com.brimevo.ui.theme.AppThemeType
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.roundToInt
import com.brimevo.ui.screens.`ComposableSingletons$CreateGalleryAppScreenKt` as Singletons

/**
 * 创建或编辑（[existingApp]）图库应用：添加图片和视频（新的排在前面），网格里点击预览、长按进入
 * 选择模式（全选、删除），设置页调整 [GalleryConfig]，填写名称与图标。保存时把名称、配置、图标和主题
 * 交给 [onCreated]。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateGalleryAppScreen(
    onBack: () -> Unit,
    onCreated: (name: String, config: GalleryConfig, iconUri: Uri?, themeType: String) -> Unit,
    existingApp: WebApp? = null
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val appName = remember { mutableStateOf(existingApp?.name ?: "") }
    // appIcon holds a newly picked content Uri, and appIconPath the existing icon's file path. On
    // save the path wins, so picking a new icon must clear it.
    val appIcon = remember { mutableStateOf<Uri?>(null) }
    val appIconPath = remember { mutableStateOf(existingApp?.iconPath) }
    // Starts from the existing app's items, or an empty list for a new app.
    val galleryItems = remember { mutableStateOf(existingApp?.galleryConfig?.items ?: emptyList()) }
    // This copy also contains items, but save overwrites them with galleryItems, so only the
    // settings fields matter here.
    val config = remember { mutableStateOf(existingApp?.galleryConfig ?: GalleryConfig()) }
    // Holds item ids, not items. Selection therefore survives list reordering, but it refers to
    // ids that must be unique.
    val selectedItems = remember { mutableStateOf(emptySet<String>()) }
    val previewItem = remember { mutableStateOf<GalleryItem?>(null) }
    val showSettings = remember { mutableStateOf(false) }
    val showDeleteConfirm = remember { mutableStateOf(false) }
    // Derived on every recomposition. Clearing the set, for example after a confirmed delete,
    // leaves selection mode automatically.
    val isSelectionMode = selectedItems.value.isNotEmpty()

    // An empty result, such as a cancelled picker, is ignored. The import runs in the screen scope
    // and receives the galleryItems holder.
    val mediaPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        if (uris.isNotEmpty()) scope.launch { importGalleryMedia(context, uris, galleryItems) }
    }
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            appIcon.value = uri
            appIconPath.value = null
        }
    }
    // Rebuilt only when the launcher instance changes. Since it reads the name and icon through
    // their holders, value changes do not need a new instance.
    val appInfo = remember(iconPicker) { AppInfoContent(appName, appIcon, appIconPath, iconPicker) }
    // Lets the picker return both images and videos in one multi-select.
    val addMedia = { mediaPicker.launch(arrayOf("image/*", "video/*")) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (existingApp == null) Strings.galleryCreateTitle else Strings.galleryApp) },
                navigationIcon = { CreateMediaAppNavigationIcon(onBack)() },
                actions = {
                    if (isSelectionMode) {
                        // Selects every item by collecting all current ids.
                        IconButton(onClick = { selectedItems.value = galleryItems.value.map { it.id }.toSet() }, content = Singletons.checkBoxIcon)
                        // Only opens the confirmation dialog. Nothing is removed until it is
                        // confirmed.
                        IconButton(onClick = { showDeleteConfirm.value = true }, content = Singletons.deleteIcon)
                    } else {
                        IconButton(onClick = { showSettings.value = true }, content = Singletons.settingsIcon)
                        TextButton(
                            onClick = {
                                val icon = appIconPath.value?.let { "file://$it".toUri() } ?: appIcon.value
                                onCreated(
                                    appName.value,
                                    config.value.copy(items = galleryItems.value),
                                    icon,
                                    existingApp?.themeType ?: AppThemeType.KIMI_NO_NAWA.name
                                )
                            },
                            enabled = galleryItems.value.isNotEmpty()
                        ) { Text(if (existingApp == null) Strings.btnCreate else Strings.btnSave) }
                    }
                }
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(onClick = addMedia, text = Singletons.galleryAddMediaText, icon = Singletons.addIcon)
        }
    ) { padding ->
        val items = galleryItems.value
        // Per-item content built from the current list and the selection and preview holders, so
        // taps can switch between preview and selection.
        val content = LazyGalleryItemContent(items, isSelectionMode, selectedItems, previewItem)
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Makes a row span the full width of the three columns. It is used for every item that
            // is not a media tile.
            val fullLine: (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) -> GridItemSpan = { GridItemSpan(it.maxLineSpan) }
            // The fixed keys "info", "header", "empty" and "bottom" share a key space with the
            // item ids. Lazy grid keys must be unique, so an item id equal to one of these or to
            // another id would break the grid.
            item(key = "info", span = fullLine) { Card(Modifier.fillMaxWidth()) { appInfo(this) } }
            item(key = "header", span = fullLine) {
                Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(Strings.galleryMediaList, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    // Replaces the "%s" placeholder with the count, so 7 items fill the string
                    // with "7".
                    Text(Strings.galleryItemCount.replace("%s", items.size.toString()), style = MaterialTheme.typography.bodySmall)
                }
            }
            // The empty-state card is only added while there are no items. Tapping it does the
            // same as the floating add button.
            if (items.isEmpty()) {
                item(key = "empty", span = fullLine) {
                    Card(Modifier.fillMaxWidth().clickable(onClick = addMedia)) {
                        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(Icons.Rounded.AddPhotoAlternate, null, Modifier.size(40.dp), tint = MaterialTheme.colorScheme.primary)
                            Text(Strings.galleryEmpty, style = MaterialTheme.typography.titleSmall)
                            Text(Strings.galleryClickToAdd, style = MaterialTheme.typography.bodySmall)
                            Text(Strings.gallerySupportTypes, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            // One tile per item, keyed by item id, so tiles keep their state when items are added
            // at the front or removed.
            items(
                count = items.size,
                key = LazyItemsKey({ it.id }, items),
                contentType = LazyItemsContentType(LazyItemsDefaultKey, items)
            ) { index -> content.Content(this, index) }
            // A full-width item that always closes the grid, after the media tiles.
            item(key = "bottom", span = fullLine, content = Singletons.bottomSpacer)
        }
    }

    // Shows the thumbnail when there is one, otherwise the media file itself. Delete uses list
    // minus, which removes the first item equal to this one and does not touch selectedItems.
    previewItem.value?.let { item ->
        AlertDialog(
            onDismissRequest = { previewItem.value = null },
            title = { Text(item.name) },
            text = {
                AsyncImage(
                    model = File(item.thumbnailPath ?: item.path),
                    contentDescription = item.name,
                    modifier = Modifier.fillMaxWidth().height(240.dp),
                    contentScale = ContentScale.Fit
                )
            },
            confirmButton = { TextButton(onClick = { previewItem.value = null }, content = Singletons.okText) },
            dismissButton = {
                TextButton(onClick = {
                    galleryItems.value = galleryItems.value - item
                    previewItem.value = null
                }, content = Singletons.deleteButton)
            }
        )
    }

    // Confirming removes every item whose id is selected, then empties the selection, which also
    // ends selection mode. The message reuses the item-count string with the number selected.
    if (showDeleteConfirm.value) {
        AlertDialog(
            onDismissRequest = { showDeleteConfirm.value = false },
            title = { Text(Strings.delete) },
            text = { Text(Strings.galleryItemCount.replace("%s", selectedItems.value.size.toString())) },
            confirmButton = {
                TextButton(onClick = {
                    galleryItems.value = galleryItems.value.filterNot { it.id in selectedItems.value }
                    selectedItems.value = emptySet()
                    showDeleteConfirm.value = false
                }, content = Singletons.confirmText)
            },
            dismissButton = { TextButton(onClick = { showDeleteConfirm.value = false }) { Text(Strings.btnCancel) } }
        )
    }

    // The sheet writes straight into config. The media list is kept in its own state and is not
    // affected.
    if (showSettings.value) {
        ModalBottomSheet(onDismissRequest = { showSettings.value = false }) {
            GallerySettings(config.value) { config.value = it }
        }
    }
}

/** 图库设置：常规、图片、视频三组，改动即写回 [onChange]。 */
@Composable
private fun GallerySettings(config: GalleryConfig, onChange: (GalleryConfig) -> Unit) {
    Column(
        Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp).padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        WtaSection(Strings.galleryGeneralSettings) {
            WtaSettingCard {
                Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(Strings.galleryPlayMode, style = MaterialTheme.typography.bodyLarge)
                    // The index comes from GalleryPlayMode.entries and a tap maps it back, so the
                    // two labels must follow that enum's order.
                    WtaSegmentedRow(
                        listOf(Strings.sequentialMode, Strings.shuffleMode),
                        GalleryPlayMode.entries.indexOf(config.playMode),
                        onSelected = { onChange(config.copy(playMode = GalleryPlayMode.entries[it])) }
                    )
                    Text(Strings.homeViewMode, style = MaterialTheme.typography.bodyLarge)
                    // The three labels must match GalleryViewMode.entries one-to-one and in order.
                    WtaSegmentedRow(
                        listOf(Strings.homeViewGrid, Strings.homeViewList, Strings.time),
                        GalleryViewMode.entries.indexOf(config.defaultView),
                        onSelected = { onChange(config.copy(defaultView = GalleryViewMode.entries[it])) }
                    )
                    Text(Strings.gallerySortOrder, style = MaterialTheme.typography.bodyLarge)
                    // The three labels must follow the order of GallerySortOrder.entries.
                    WtaSegmentedRow(
                        listOf(Strings.appListSortCustom, Strings.appListSortName, Strings.appListSortCreated),
                        GallerySortOrder.entries.indexOf(config.sortOrder),
                        onSelected = { onChange(config.copy(sortOrder = GallerySortOrder.entries[it])) }
                    )
                }
                WtaSectionDivider()
                WtaToggleRow(Strings.galleryAutoPlay, config.autoPlay, { onChange(config.copy(autoPlay = it)) }, description = Strings.galleryAutoPlayHint)
                WtaToggleRow(Strings.loopPlay, config.loop, { onChange(config.copy(loop = it)) }, description = Strings.galleryLoopHint)
                // Editable only while loop is on. Turning loop off keeps the stored shuffleOnLoop
                // value instead of clearing it.
                WtaToggleRow(Strings.galleryShuffleOnLoop, config.shuffleOnLoop, { onChange(config.copy(shuffleOnLoop = it)) }, enabled = config.loop)
                WtaToggleRow(Strings.galleryRememberPosition, config.rememberPosition, { onChange(config.copy(rememberPosition = it)) })
                WtaToggleRow(Strings.galleryShowThumbnailBar, config.showThumbnailBar, { onChange(config.copy(showThumbnailBar = it)) })
                WtaToggleRow(Strings.galleryShowMediaInfo, config.showMediaInfo, { onChange(config.copy(showMediaInfo = it)) })
                // Orientation is reduced to a switch. Any value other than LANDSCAPE shows as off,
                // and toggling writes either LANDSCAPE or PORTRAIT.
                WtaToggleRow(
                    Strings.landscapeMode,
                    config.orientation == SplashOrientation.LANDSCAPE,
                    { onChange(config.copy(orientation = if (it) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT)) }
                )
                WtaSectionDivider()
                // Grid columns are limited to 2 through 5.
                SliderRow(Strings.galleryGridColumns, config.gridColumns, 2..5) { onChange(config.copy(gridColumns = it)) }
                WtaSettingRow(Strings.galleryBackgroundColor) {
                    // Free text written back on every keystroke. No color format is checked here.
                    WtaTextField(config.backgroundColor, { onChange(config.copy(backgroundColor = it)) }, Modifier.size(width = 120.dp, height = 56.dp), singleLine = true)
                }
            }
        }
        WtaSection(Strings.galleryImageSettings) {
            WtaSettingCard {
                // Image display interval in seconds, limited to 1 through 30.
                SliderRow("${Strings.galleryImageInterval} (s)", config.imageInterval, 1..30) { onChange(config.copy(imageInterval = it)) }
            }
        }
        WtaSection(Strings.galleryVideoSettings) {
            WtaSettingCard {
                // Audio and auto-next settings apply to video items only.
                WtaToggleRow(Strings.enableAudio, config.enableAudio, { onChange(config.copy(enableAudio = it)) }, description = Strings.galleryEnableAudioHint)
                WtaToggleRow(Strings.galleryVideoAutoNext, config.videoAutoNext, { onChange(config.copy(videoAutoNext = it)) }, description = Strings.galleryVideoAutoNextHint)
            }
        }
    }
}

/** 整数滑块行：标题与当前值，下方滑块，取值限定在 [range] */
@Composable
internal fun SliderRow(title: String, value: Int, range: IntRange, onChange: (Int) -> Unit) {
    // Shows the value passed in, not the slider's own position. The row only moves when the caller
    // writes the new value back and recomposes.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row {
            Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            Text(value.toString(), style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.height(4.dp))
        Slider(
            value = value.toFloat(),
            onValueChange = { onChange(it.roundToInt().coerceIn(range)) },
            valueRange = range.first.toFloat()..range.last.toFloat(),
            steps = (range.last - range.first - 1).coerceAtLeast(0)
        )
    }
}
