/*
 * Callback object that clears the chosen cover by nulling the shared URI state.
 */
package com.brimevo.ui.components

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class UploadBgmDialogClearCoverAction(
    private val coverUri: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {
        coverUri.value = null
    }
}
