/*
 * Saves lyric data for a track through BgmStorage, keyed by the track's file path, and suspends
 * the caller until the save finishes.
 */
package com.brimevo.ui.components

import android.content.Context

import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.util.BgmStorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BgmSelectorDialog12SaveLrc(context: Context, item: BgmItem, data: LrcData) {
    // Switching to the IO dispatcher keeps storage work off the caller's thread.
    withContext(Dispatchers.IO) {
        BgmStorage.saveLrc(context, item.path, data)
    }
}
