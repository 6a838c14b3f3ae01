/*
 * Suspending task that saves the item's tags on the IO dispatcher; the caller stays suspended
 * until the write finishes.
 */
package com.brimevo.ui.components

import android.content.Context
import com.brimevo.data.model.BgmItem
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 在 IO 线程保存背景音乐的标签。 */
internal class SaveBgmTagsTask(
    private val context: Context,
    private val updatedBgm: BgmItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
                        withContext(Dispatchers.IO) {
                            // The tags come from updatedBgm itself, so the item passed in must
                            // already carry the new tags.
                            BgmStorage.saveTagsForBgm(context, updatedBgm, updatedBgm.tags)
                        }
    }
}
