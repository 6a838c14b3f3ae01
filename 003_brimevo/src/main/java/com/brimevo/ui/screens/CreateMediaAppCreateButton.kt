/*
 * Renders the create button for the media-app form and turns the form's current state into one
 * creation callback. The caller owns every MutableState passed in. This class only reads their
 * values when the button is clicked, so later edits are always picked up. The button stays
 * disabled until a media Uri is set. The click packs the playback options into a MediaConfig whose
 * mediaPath is the Uri's string form.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.SplashOrientation

/**
 * onCreated receives the values in the same order as its parameters, and the form states are never
 * written here.
 */
class CreateMediaAppCreateButton(
    private val onCreated: (
        appName: String,
        appType: AppType,
        mediaUri: Uri,
        mediaConfig: MediaConfig,
        icon: Uri?,
        activationEnabled: Boolean,
        activationCodes: List<String>,
        bgmEnabled: Boolean,
        bgmConfig: BgmConfig?
    ) -> Unit,
    private val mediaUri: MutableState<Uri?>,
    private val appIconPath: MutableState<String?>,
    private val appIcon: MutableState<Uri?>,
    private val appName: MutableState<String>,
    private val mediaType: MutableState<AppType>,
    private val enableAudio: MutableState<Boolean>,
    private val loop: MutableState<Boolean>,
    private val autoPlay: MutableState<Boolean>,
    private val fillScreen: MutableState<Boolean>,
    private val orientation: MutableState<SplashOrientation>,
    private val activationEnabled: MutableState<Boolean>,
    private val activationCodes: MutableState<List<String>>,
    private val bgmEnabled: MutableState<Boolean>,
    private val bgmConfig: MutableState<BgmConfig?>
) {
    @Composable
    operator fun RowScope.invoke() {
        // Enabled follows mediaUri, and the click handler checks it again with let, so a null Uri
        // never reaches onCreated.
        TextButton(
            onClick = {
                mediaUri.value?.let { uri ->
                    // A saved icon file takes precedence over the picked icon Uri
                    val actualIcon = appIconPath.value?.let { path ->
                        "file://$path".toUri()
                    } ?: appIcon.value

                    onCreated(
                        appName.value.ifBlank { "媒体应用" },
                        mediaType.value,
                        uri,
                        MediaConfig(
                            mediaPath = uri.toString(),
                            enableAudio = enableAudio.value,
                            loop = loop.value,
                            autoPlay = autoPlay.value,
                            fillScreen = fillScreen.value,
                            orientation = orientation.value
                        ),
                        actualIcon,
                        activationEnabled.value,
                        activationCodes.value,
                        bgmEnabled.value,
                        bgmConfig.value


                    )
                }
            },
            enabled = mediaUri.value != null
        ) {
            Text("创建")
        }
    }

}
