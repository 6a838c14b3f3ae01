package com.brimevo.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delete action body for BGM item menu.
 *
 * Carries the CoroutineScope, Context, and mutable state holders explicitly needed to complete list filtering.
 */
internal class DeleteBgmAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val bgm: BgmItem,
    private val availableBgm: MutableState<List<BgmItem>>,
    private val selectedPlaylist: MutableState<List<BgmItem>>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The file deletion runs on IO, and the state writes below run back on the scope's
            // dispatcher.
            withContext(Dispatchers.IO) {
                BgmStorage.deleteBgm(context, bgm)
            }
            // The lists change only after deleteBgm returns, so if it throws both stay unchanged.
            // Entries are matched by path.
            availableBgm.value = availableBgm.value.filter { it.path != bgm.path }
            selectedPlaylist.value = selectedPlaylist.value.filter { it.path != bgm.path }
        }
    }
}
