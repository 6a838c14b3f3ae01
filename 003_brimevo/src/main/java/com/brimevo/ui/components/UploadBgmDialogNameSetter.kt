/*
 * Callback object that stores each new name string as given into the shared state.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

internal class UploadBgmDialogNameSetter(
    private val bgmName: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newBgmName: String) {
        bgmName.value = newBgmName
    }
}
