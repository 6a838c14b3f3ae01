/*
 * Pushes every web app list the flow emits into the held Compose MutableState, replacing the
 * previous list so readers see the newest one.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.flow.FlowCollector

internal class ExistingAppsCollector(
    val existingAppsDelegate: MutableState<List<WebApp>>
) : FlowCollector<List<WebApp>> {

    override suspend fun emit(value: List<WebApp>) {
        existingAppsDelegate.value = value
    }
}
