/*
 * Builds the image or video app form. Remembered MutableState objects hold every field, and each
 * is seeded from the existing app when editing. Pickers write the media and icon Uris; the switch
 * rows and the background music card write their own states. The create button object holds all
 * these states and reads them when pressed. MediaPickerCard previews the current choice, and
 * changing the media type clears the chosen file.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddPhotoAlternate
import androidx.compose.material.icons.rounded.VideoLibrary
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.components.BgmCard
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSettingRow
import java.io.File

/**
 * 创建或编辑（[existingApp]）图片或视频应用：选类型和媒体文件，应用名称与图标（[AppInfoContent]），以及铺满、横屏、声音、
 * 循环、自动播放开关。右上角的创建按钮（[CreateMediaAppCreateButton]）把表单交给 [onCreated]。
 * 背景音乐卡片（[BgmCard]）的开关与配置一起交出；激活码随后接入，现在以关闭状态交出。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateMediaAppScreen(
    onBack: () -> Unit,
    onCreated: (String, AppType, Uri, MediaConfig, Uri?, Boolean, List<String>, Boolean, BgmConfig?) -> Unit,
    onNavigateToTaskManager: () -> Unit = {},
    existingApp: WebApp? = null,
) {
    // For a new app, the switches start from MediaConfig's defaults.
    val media = existingApp?.mediaConfig ?: MediaConfig()
    val appName = remember { mutableStateOf(existingApp?.name ?: "") }
    val mediaType = remember { mutableStateOf(existingApp?.appType ?: AppType.IMAGE) }
    // When editing, the stored media path becomes a file Uri so the picker card can show it; for a
    // new app it is null.
    val mediaUri = remember { mutableStateOf(existingApp?.mediaConfig?.let { Uri.fromFile(File(it.mediaPath)) }) }
    val appIcon = remember { mutableStateOf<Uri?>(null) }
    val appIconPath = remember { mutableStateOf(existingApp?.iconPath) }
    val enableAudio = remember { mutableStateOf(media.enableAudio) }
    val loop = remember { mutableStateOf(media.loop) }
    val autoPlay = remember { mutableStateOf(media.autoPlay) }
    val fillScreen = remember { mutableStateOf(media.fillScreen) }
    val orientation = remember { mutableStateOf(media.orientation) }
    // Activation starts off and empty even when editing, and nothing on this screen changes it.
    val activationEnabled = remember { mutableStateOf(false) }
    val activationCodes = remember { mutableStateOf(emptyList<String>()) }
    val bgmEnabled = remember { mutableStateOf(existingApp?.bgmEnabled ?: false) }
    // May stay null; BgmCard is given a default BgmConfig for display, and the nullable state goes
    // to the create button.
    val bgmConfig = remember { mutableStateOf(existingApp?.bgmConfig) }

    // The MIME filter is chosen at launch; cancelling returns null and keeps the previous media.
    val mediaPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) mediaUri.value = uri
    }
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            appIcon.value = uri
            appIconPath.value = null
        }
    }
    // Remembered with no keys: it keeps the onCreated and the state objects from the first
    // composition and reads the current state values at click time.
    val createButton = remember {
        CreateMediaAppCreateButton(
            onCreated, mediaUri, appIconPath, appIcon, appName, mediaType, enableAudio, loop, autoPlay,
            fillScreen, orientation, activationEnabled, activationCodes, bgmEnabled, bgmConfig
        )
    }
    // Rebuilt only when the icon launcher changes.
    val appInfo = remember(iconPicker) { AppInfoContent(appName, appIcon, appIconPath, iconPicker) }
    val navigationIcon = remember(onBack) { CreateMediaAppNavigationIcon(onBack) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (existingApp == null) Strings.createMediaAppTitle else Strings.editApp) },
                navigationIcon = { navigationIcon() },
                actions = { with(createButton) { invoke() } }
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            WtaSection(Strings.selectMediaType, description = Strings.mediaAppHint) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Switching to the other type clears the chosen media, so an image picked
                    // under IMAGE is not submitted as a video; tapping the already selected chip
                    // keeps it.
                    listOf(AppType.IMAGE to Strings.appTypeImage, AppType.VIDEO to Strings.appTypeVideo).forEach { (type, label) ->
                        FilterChip(
                            selected = mediaType.value == type,
                            onClick = {
                                if (mediaType.value != type) mediaUri.value = null
                                mediaType.value = type
                            },
                            label = { Text(label) }
                        )
                    }
                }
                MediaPickerCard(mediaType.value, mediaUri.value) {
                    mediaPicker.launch(if (mediaType.value == AppType.VIDEO) "video/*" else "image/*")
                }
            }
            Card(Modifier.fillMaxWidth()) { appInfo(this) }
            WtaSection(Strings.mediaContent) {
                WtaSettingCard {
                    // Each switch content object wraps its state and is created and invoked during
                    // composition.
                    WtaSettingRow(Strings.fillScreen, description = Strings.fillScreenHint) { FillScreenSwitchContent(fillScreen)() }
                    WtaSectionDivider()
                    WtaSettingRow(Strings.landscapeMode, description = Strings.landscapeModeHint) { OrientationSwitchContent(orientation)() }
                    WtaSectionDivider()
                    WtaSettingRow(Strings.loopPlay, description = Strings.loopPlayHint) { LoopSwitchContent(loop)() }
                    WtaSectionDivider()
                    WtaSettingRow(Strings.autoPlay, description = Strings.autoPlayHint) { AutoPlaySwitchContent(autoPlay)() }
                    // The audio row appears only for video; enableAudio keeps its value while
                    // IMAGE is selected and is still handed to the create button.
                    if (mediaType.value == AppType.VIDEO) {
                        WtaSectionDivider()
                        WtaSettingRow(Strings.enableAudio, description = Strings.enableAudioHint) { EnableAudioSwitchContent(enableAudio)() }
                    }
                }
            }
            BgmCard(
                bgmEnabled.value, bgmConfig.value ?: BgmConfig(), remember { BgmEnabledUpdater(bgmEnabled) }, { bgmConfig.value = it },
                onNavigateToTaskManager,
            )
        }
    }
}

/** 选媒体的卡片：未选时是提示，选了图片时显示图片，选了视频时显示文件名。点击重新选择。 */
@Composable
private fun MediaPickerCard(type: AppType, uri: Uri?, onPick: () -> Unit) {
    // The whole 180 dp card is clickable and reopens the picker.
    Card(Modifier.fillMaxWidth().height(180.dp).clickable(onClick = onPick)) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when {
                // A chosen image is shown cropped to fill the card. A video, or no choice yet,
                // shows an icon and text instead.
                uri != null && type == AppType.IMAGE ->
                    AsyncImage(uri, contentDescription = Strings.selectImage, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                else -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        if (type == AppType.VIDEO) Icons.Rounded.VideoLibrary else Icons.Rounded.AddPhotoAlternate,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    // With a Uri, the text is its last path segment; for example, a file Uri
                    // ending in clip.mp4 shows "clip.mp4". Without one, it shows a prompt for the
                    // current type.
                    Text(
                        uri?.lastPathSegment ?: if (type == AppType.VIDEO) Strings.selectVideo else Strings.selectImage,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
