/*
 * Writes the given value into the menu's shared expanded state instead of flipping it.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/** 设置运行时机下拉菜单的展开态。 */
internal class RunAtMenuToggle(
    private val showRunAtMenu: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        showRunAtMenu.value = value
    }
}
