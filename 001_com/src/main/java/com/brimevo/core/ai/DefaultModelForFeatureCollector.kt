package com.brimevo.core.ai

import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.SavedModel

import kotlinx.coroutines.flow.FlowCollector

class DefaultModelForFeatureCollector(
    private val downstream: FlowCollector<SavedModel?>,
    private val feature: AiFeature
) : FlowCollector<List<SavedModel>> {
    override suspend fun emit(value: List<SavedModel>) {
        // A default flag counts only when that model supports the feature. Emits null when no
        // model supports it.
        val defaultModel = value.find { it.isDefault && it.supportsFeature(feature) }
        // Without a default model for the feature, use the first one that supports it
        this.downstream.emit(defaultModel ?: value.find { it.supportsFeature(feature) })
    }
}
