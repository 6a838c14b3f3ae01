/*
 * A suspend function object, usable as a coroutine block, that saves newLrcData for the BGM item
 * through BgmStorage.saveLrc using the item's path.
 */
package com.brimevo.ui.components

import android.content.Context
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.CoroutineScope

internal class SaveBgmLrc(
    private val context: Context,
    private val bgm: BgmItem,
    private val newLrcData: LrcData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BgmStorage.saveLrc(context, bgm.path, newLrcData)
    }
}
