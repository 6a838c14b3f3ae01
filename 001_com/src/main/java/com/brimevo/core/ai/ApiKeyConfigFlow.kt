/*
 * Exposes a preferences flow as a flow of API key lists. Each collect call wraps the caller's
 * collector in an ApiKeyConfigCollector, so mapping happens per upstream emission.
 */
package com.brimevo.core.ai

import androidx.datastore.preferences.core.Preferences

import com.brimevo.data.model.ApiKeyConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApiKeyConfigFlow(
    private val flow: Flow<Preferences>,
    private val manager: AiConfigManager
) : Flow<List<ApiKeyConfig>> {
    override suspend fun collect(collector: FlowCollector<List<ApiKeyConfig>>) {
        val collectorAdapter = ApiKeyConfigCollector(collector, manager)
        this.flow.collect(collectorAdapter)
    }
}
