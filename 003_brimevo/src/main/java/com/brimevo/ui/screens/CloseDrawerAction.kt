/*
 * Hides the drawer by writing false to the Compose state it was given.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/**
 * 关闭抽屉
 */
internal class CloseDrawerAction(
    private val showDrawer: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDrawer.value = false
    }
}
