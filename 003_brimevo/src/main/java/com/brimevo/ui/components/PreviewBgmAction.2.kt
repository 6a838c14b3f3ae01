package com.brimevo.ui.components

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/**
 * Preview action body for BGM item menu.
 *
 * Explicitly holds the mutable state holders and context needed to call previewBgm.
 */
internal class PreviewBgmAction(
    private val bgm: BgmItem,
    private val previewingBgm: MutableState<BgmItem?>,
    private val mediaPlayer: MutableState<MediaPlayer?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The bgm is fixed when this is built, so each menu row needs its own instance to preview
        // its own item.
        previewBgm(previewingBgm, mediaPlayer, context, bgm)
    }
}
