/*
 * Keeps a shared map of preview specs in step with the listed apps: stale entries are dropped,
 * specs for apps missing from the map are resolved on the IO dispatcher, then written back on the
 * caller's context.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeScreenPreviewLoader(
    private val previewSpecs: SnapshotStateMap<Long, AppPreviewSpec>,
    private val apps: State<List<WebAppSummary>>,
    private val viewModel: MainViewModel,
    private val listContext: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val appIds = apps.value.map { it.id }
        val currentIds = appIds.toSet()
        // The filter copies the stale keys into a list first, so the map is not changed while it
        // is being iterated.
        previewSpecs.keys.filter { it !in currentIds }.forEach { previewSpecs.remove(it) }
        val missingIds = apps.value
            .map { it.id }
            .filterNot { previewSpecs.containsKey(it) }
        if (missingIds.isEmpty()) return

        val loadedPreviewSpecs = withContext(Dispatchers.IO) {
            missingIds.mapNotNull { id ->
                viewModel.getWebApp(id)?.let { app ->
                    id to resolveAppPreviewSpec(listContext.applicationContext, app)
                }
            }
        }
        // Ids whose lookup returns null stay absent from the map and are tried again on the next
        // call.
        loadedPreviewSpecs.forEach { (id, spec) ->
            previewSpecs[id] = spec
        }
    }
}
