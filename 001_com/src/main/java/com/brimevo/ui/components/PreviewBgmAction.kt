/*
 * Click handler that starts an audio preview of one track through previewBgm. It carries the
 * shared states for the previewing track and the MediaPlayer, together with a Context and a
 * BgmConfig.
 */
package com.brimevo.ui.components

import android.content.Context

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem

import android.media.MediaPlayer

internal class PreviewBgmAction(
    private val bgm: BgmItem,
    private val previewingBgmState: MutableState<BgmItem?>,
    private val mediaPlayerState: MutableState<MediaPlayer?>,
    private val context: Context,
    private val currentConfig: BgmConfig,
) : () -> Unit {
    override fun invoke() {
        // The track is passed last, after the states, context and config.
        previewBgm(
            previewingBgmState,
            mediaPlayerState,
            context,
            currentConfig,
            bgm,
        )
    }
}
