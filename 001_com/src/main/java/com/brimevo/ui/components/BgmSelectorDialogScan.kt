package com.brimevo.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.util.BgmStorage

/** Rescans the stored background music and publishes the result to [availableBgm]. */
internal fun bgmSelectorDialogScan(context: Context, availableBgm: MutableState<List<com.brimevo.data.model.BgmItem>>) {
    // The scan runs on the calling thread.
    val scanned = BgmStorage.scanAllBgm(context)
    // Replacing the whole list notifies readers of availableBgm.
    availableBgm.value = scanned
}
