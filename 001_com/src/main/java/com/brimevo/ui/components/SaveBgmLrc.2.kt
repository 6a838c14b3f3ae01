package com.brimevo.ui.components

import android.content.Context
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.util.BgmStorage

/**
 * Saves the LRC data for the given BGM item.
 */
suspend fun saveBgmLrc(
    context: Context,
    bgm: BgmItem,
    lrcData: LrcData
) {
    // Only bgm.path identifies the item to storage; call from a coroutine.
    BgmStorage.saveLrc(context, bgm.path, lrcData)
}
