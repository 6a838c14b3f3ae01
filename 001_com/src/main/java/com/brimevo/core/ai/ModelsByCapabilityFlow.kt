/*
 * Adapts a model list flow so every collector gets only models with the given capability, by
 * routing upstream emissions through a ModelsByCapabilityCollector on each collect.
 */
package com.brimevo.core.ai

import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModelsByCapabilityFlow(
    private val flow: Flow<List<SavedModel>>,
    private val capability: ModelCapability
) : Flow<List<SavedModel>> {
    override suspend fun collect(collector: FlowCollector<List<SavedModel>>) {
        val collectorAdapter = ModelsByCapabilityCollector(collector, capability)
        this.flow.collect(collectorAdapter)
    }
}
