/*
 * Suspending helper that scans stored tracks off the main thread and replaces the available-track
 * list.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The state write happens inside the IO context, so the holder is updated from a background
 * thread.
 */
private suspend fun scanAvailableBgm(context: Context, availableBgmDelegate: MutableState<List<BgmItem>>) {
    withContext(Dispatchers.IO) {
        val scanned = BgmStorage.scanAllBgm(context)
        availableBgmDelegate.value = scanned
    }
}
