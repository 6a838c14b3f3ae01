/*
 * Starts a preview of the bound item by passing it, the shared previewing-item and media-player
 * state holders, and the context to previewBgm.
 */
package com.brimevo.ui.components

import android.content.Context
import android.media.MediaPlayer

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

private class PreviewBgmAction(
    private val bgm: BgmItem,
    private val previewingBgm: MutableState<BgmItem?>,
    private val mediaPlayer: MutableState<MediaPlayer?>,
    private val context: Context
) : () -> Unit {
    override fun invoke() = previewBgm(previewingBgm, mediaPlayer, context, bgm)
}
