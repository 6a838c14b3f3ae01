/*
 * Deletes a background music item from storage on the IO dispatcher, then removes it from both the
 * available list and the playlist. Each click launches one coroutine in the given scope, and both
 * lists are rewritten only after the IO call returns.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 在 IO 线程删除背景音乐，随后将其从可用列表和播放列表中移除。 */
internal class DeleteBgmClick(
    private val scope: CoroutineScope,
    private val context: Context,
    private val bgm: BgmItem,
    // 数据
    private val availableBgm: MutableState<List<BgmItem>>,
    private val selectedPlaylist: MutableState<List<BgmItem>>,
) : () -> Unit {
    override fun invoke() {
                        val currentBgm = bgm
                        scope.launch {
                            withContext(Dispatchers.IO) {
                                BgmStorage.deleteBgm(context, currentBgm)
                            }
                            // If deleteBgm throws, both list updates are skipped. Matching is by
                            // path, so every entry with this path is removed, not just this
                            // instance.
                            availableBgm.value = availableBgm.value.filter { it.path != currentBgm.path }
                            selectedPlaylist.value = selectedPlaylist.value.filter { it.path != currentBgm.path }
                        }
    }
}
