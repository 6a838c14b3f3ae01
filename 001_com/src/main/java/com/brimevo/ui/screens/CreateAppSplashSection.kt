/*
 * Builds the splash-screen card: an on/off toggle, then a media picker with preview, a duration
 * slider and display toggles. Image and video picks go through one callback, which wraps the
 * suspend call handleSplashMediaSelected between two state updates. Other settings write through
 * update, which copies splashConfig out of the latest state. While the splash is off, every
 * control below the toggle is left out of composition.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VideoFile
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.SplashType
import com.brimevo.ui.components.VideoTrimmer
import com.brimevo.ui.design.WtaLoadingIndicator
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaToggleRow
import com.brimevo.ui.viewmodel.EditState
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.handleSplashMediaSelected
import kotlinx.coroutines.launch

/**
 * 启动画面：开关、选图片或视频（复制进 SplashStorage）、预览与移除、时长、倒计时、铺满、横屏，视频的声音与剪辑。
 */
@Composable
fun CreateAppSplashCard(viewModel: MainViewModel, state: EditState) {
    val scope = rememberCoroutineScope()
    // A null uri, meaning the picker was cancelled, is ignored. Otherwise the state gets
    // SetEditStateLateFlag(true), the suspend copy runs, then SetEditStateLateFlag(false),
    // strictly in that order within one coroutine.
    val onPicked: (Boolean, Uri?) -> Unit = { isVideo, uri ->
        if (uri != null) scope.launch {
            viewModel.updateEditState(SetEditStateLateFlag(true))
            viewModel.handleSplashMediaSelected(isVideo, uri)
            viewModel.updateEditState(SetEditStateLateFlag(false))
        }
    }
    // The two launchers differ only in the isVideo flag they pass on.
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { onPicked(false, it) }
    val videoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { onPicked(true, it) }
    val pickImage = SplashImagePickerAction(imageLauncher)
    val splash = state.splashConfig
    // The change is applied to the splashConfig inside the state that updateEditState hands over,
    // not to the splash captured here, so it builds on the newest state.
    val update: ((com.brimevo.data.model.SplashConfig) -> com.brimevo.data.model.SplashConfig) -> Unit = { change ->
        viewModel.updateEditState { it.copy(splashConfig = change(it.splashConfig)) }
    }

    WtaSection(title = Strings.capabilitySplash) {
        WtaSettingCard {
            WtaToggleRow(
                Strings.capabilitySplash,
                state.hasSplashEnabled,
                { viewModel.updateEditState(SetEditStateFlag(it)) },
                description = Strings.capabilitySplashHint,
            )
            // Leaves the card after the toggle, so none of the controls below are composed while
            // the splash is off. The saved settings in splashConfig stay as they are.
            if (!state.hasSplashEnabled) return@WtaSettingCard
            Column(
                modifier = Modifier.padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
            ) {
                // A tap anywhere on the preview opens the image picker; only the button below
                // picks a video.
                Surface(
                    modifier = Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(12.dp)).clickable(onClick = pickImage),
                    color = MaterialTheme.colorScheme.surfaceVariant,
                ) {
                    val path = state.splashMediaPathString
                    Box(contentAlignment = Alignment.Center) {
                        // Order matters: the loading indicator wins, then the placeholder when
                        // there is no media, then a video icon in place of a frame, and otherwise
                        // the image, cropped to fill.
                        when {
                            state.isLoadingMedia -> WtaLoadingIndicator()
                            path == null -> `ComposableSingletons$CreateAppSplashCardKt`.clickToSelectImageOrVideoPlaceholder()
                            splash.type == SplashType.VIDEO -> Icon(Icons.Outlined.VideoFile, Strings.splashPreview, Modifier.size(48.dp))
                            else -> AsyncImage(model = path, contentDescription = Strings.splashPreview, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                        }
                        // The remove icon sits over the top-end corner only while there is media
                        // to remove.
                        if (path != null) {
                            IconButton(onClick = ClearSplashMediaAction(viewModel), modifier = Modifier.align(Alignment.TopEnd)) {
                                `ComposableSingletons$CreateAppSplashCardKt`.removeIcon()
                            }
                        }
                    }
                }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    OutlinedButton(onClick = pickImage, content = `ComposableSingletons$CreateAppSplashCardKt`.selectImageButton)
                    OutlinedButton(onClick = SplashVideoPickerAction(videoLauncher), content = `ComposableSingletons$CreateAppSplashCardKt`.selectVideoButton)
                    // A second, text remove button appears under the same condition as the icon.
                    if (state.splashMediaPathString != null) {
                        TextButton(onClick = ClearSplashMediaAction(viewModel), content = `ComposableSingletons$CreateAppSplashCardKt`.removeButton)
                    }
                }
                Text("${Strings.duration}: ${splash.duration} ${Strings.seconds}", style = MaterialTheme.typography.labelLarge)
                // A range of 1 to 10 with 8 steps snaps to every whole number: (10 − 1) / (8 + 1)
                // = 1. So toInt always sees a whole value, for example 7.0 becomes 7.
                Slider(
                    value = splash.duration.toFloat(),
                    onValueChange = { SplashIntHandler(viewModel)(it.toInt()) },
                    valueRange = 1f..10f,
                    steps = 8,
                )
            }
            WtaToggleRow(Strings.allowSkip, splash.clickToSkip, { update { c -> c.copy(clickToSkip = it) } }, description = Strings.allowSkipHint)
            WtaSectionDivider()
            WtaToggleRow(Strings.splashShowCountdownLabel, splash.showCountdown, { update { c -> c.copy(showCountdown = it) } }, description = Strings.splashShowCountdownHint)
            WtaSectionDivider()
            WtaToggleRow(Strings.fillScreen, splash.fillScreen, { update { c -> c.copy(fillScreen = it) } }, description = Strings.fillScreenHint)
            WtaSectionDivider()
            // Any orientation other than LANDSCAPE shows as off. Switching the toggle writes
            // either LANDSCAPE or PORTRAIT.
            WtaToggleRow(
                Strings.landscapeDisplay,
                splash.orientation == SplashOrientation.LANDSCAPE,
                { SplashOrientationHandler(viewModel)(if (it) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT) },
                description = Strings.landscapeDisplayHint,
            )
            // The audio toggle and the trimmer are for video only, and the trimmer also needs a
            // media path.
            if (splash.type == SplashType.VIDEO) {
                WtaSectionDivider()
                WtaToggleRow(Strings.enableAudio, splash.enableAudio, { update { c -> c.copy(enableAudio = it) } }, description = Strings.enableAudioHint)
                // The trimmer gets the current start and end in milliseconds and reports new ones
                // through SplashTimesHandler.
                state.splashMediaPathString?.let { path ->
                    VideoTrimmer(
                        path, splash.videoStartMs, splash.videoEndMs, SplashTimesHandler(viewModel),
                        Modifier.padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                    )
                }
            }
        }
    }
}
