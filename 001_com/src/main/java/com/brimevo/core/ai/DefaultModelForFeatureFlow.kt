/*
 * Wraps a saved-model list flow so that, for each list, a collector receives the default model
 * supporting the feature, else the first supporting model, else null.
 */
package com.brimevo.core.ai

import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.SavedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultModelForFeatureFlow(
    private val flow: Flow<List<SavedModel>>,
    private val feature: AiFeature
) : Flow<SavedModel?> {
    override suspend fun collect(collector: FlowCollector<SavedModel?>) {
        val collectorAdapter = DefaultModelForFeatureCollector(collector, feature)
        this.flow.collect(collectorAdapter)
    }
}
