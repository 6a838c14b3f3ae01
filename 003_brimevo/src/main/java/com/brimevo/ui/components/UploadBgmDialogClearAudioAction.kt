/*
 * Callback object that clears the chosen audio by nulling the shared URI state.
 */
package com.brimevo.ui.components

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class UploadBgmDialogClearAudioAction(
    private val bgmUri: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {
        bgmUri.value = null
    }
}
