/*
 * Presents a model list flow filtered by feature; each collect creates a new
 * ModelsByFeatureCollector around the caller's collector and collects the upstream flow through
 * it.
 */
package com.brimevo.core.ai

import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.SavedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModelsByFeatureFlow(
    private val flow: Flow<List<SavedModel>>,
    private val feature: AiFeature
) : Flow<List<SavedModel>> {
    override suspend fun collect(collector: FlowCollector<List<SavedModel>>) {
        val collectorAdapter = ModelsByFeatureCollector(collector, feature)
        this.flow.collect(collectorAdapter)
    }
}
