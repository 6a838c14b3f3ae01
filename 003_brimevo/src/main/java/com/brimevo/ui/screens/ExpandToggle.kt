/*
 * Zero-argument callback that flips the shared expanded state on each call, so false becomes true
 * and true becomes false.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/** 点击折叠头部 → 反转展开状态。 */
internal class ExpandToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
