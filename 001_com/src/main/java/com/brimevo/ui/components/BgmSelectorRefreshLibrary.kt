/*
 * Rescans the library off the main thread, publishes the scan as the available list, then
 * refreshes each already-selected playlist item from the scanned item with the same path.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshBgmLibrary(
    context: Context,
    availableBgm: MutableState<List<BgmItem>>,
    selectedPlaylist: MutableState<List<BgmItem>>,
) {
    val scanned = withContext(Dispatchers.IO) {
        BgmStorage.scanAllBgm(context)
    }
    availableBgm.value = scanned
    selectedPlaylist.value =
        selectedPlaylist.value.map { selected ->
            val current = scanned.find { it.path == selected.path }
            // Empty scanned tags or null lyric data keep the selected item's own values; a
            // selected item whose path is no longer found stays unchanged.
            if (current != null) {
                selected.copy(
                    tags = current.tags.ifEmpty { selected.tags },
                    lrcData = current.lrcData ?: selected.lrcData,
                )
            } else {
                selected
            }
        }
}
