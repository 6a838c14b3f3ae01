/*
 * Click handler that stores this item as the manual alignment target and sets the dialog flag to
 * true. Repeated clicks just write the same two values again.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/** 为该背景音乐打开手动对齐对话框。 */
internal class ManualAlignClick(
    private val bgm: BgmItem,
    // 手动对齐对话框
    private val manualAlignerBgm: MutableState<BgmItem?>,
    private val showManualAlignerDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        manualAlignerBgm.value = bgm
        showManualAlignerDialog.value = true
    }
}
