/*
 * Click handler that records this item as the LRC preview target, then sets the dialog's
 * visibility flag to true. It only ever sets these values and never clears them.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/** 为该背景音乐打开 LRC 预览对话框。 */
internal class LrcPreviewClick(
    private val bgm: BgmItem,
    // LRC预览对话框
    private val previewLrcBgm: MutableState<BgmItem?>,
    private val showLrcPreviewDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        previewLrcBgm.value = bgm
        showLrcPreviewDialog.value = true
    }
}
