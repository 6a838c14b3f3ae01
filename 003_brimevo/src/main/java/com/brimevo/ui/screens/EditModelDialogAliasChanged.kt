/*
 * Copies each new alias text, unchanged, into the shared alias state.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class EditModelDialogAliasChanged(
    private val alias: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        alias.value = it
    }
}
