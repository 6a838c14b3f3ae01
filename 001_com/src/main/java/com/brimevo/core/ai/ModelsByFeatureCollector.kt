/*
 * For each incoming model list, emits the models that support the feature, in their original
 * order, even when none match.
 */
package com.brimevo.core.ai

import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.SavedModel

import kotlinx.coroutines.flow.FlowCollector

class ModelsByFeatureCollector(
    private val downstream: FlowCollector<List<SavedModel>>,
    private val feature: AiFeature
) : FlowCollector<List<SavedModel>> {
    override suspend fun emit(value: List<SavedModel>) {
        this.downstream.emit(value.filter { it.supportsFeature(feature) })
    }
}
