/*
 * Click handler that passes its captured item, state holders, context and config straight to
 * previewBgm.
 */
package com.brimevo.ui.components

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem

/** 点击试听该背景音乐。 */
internal class PreviewBgmClick(
    private val bgm: BgmItem,
    // 状态
    private val previewingBgm: MutableState<BgmItem?>,
    private val mediaPlayer: MutableState<MediaPlayer?>,
    private val context: Context,
    private val currentConfig: BgmConfig,
    private val onFailed: (Int) -> Unit = {},
) : () -> Unit {
    override fun invoke() {
        // Without an onFailed argument the callback is an empty lambda, so any Int that previewBgm
        // reports through it is dropped.
        previewBgm(previewingBgm, mediaPlayer, context, currentConfig, bgm, onFailed)
    }
}
