/*
 * Filters each emitted model list down to models whose capabilities contain the given capability,
 * keeping their order; an empty result is still emitted downstream.
 */
package com.brimevo.core.ai

import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel

import kotlinx.coroutines.flow.FlowCollector

class ModelsByCapabilityCollector(
    private val downstream: FlowCollector<List<SavedModel>>,
    private val capability: ModelCapability
) : FlowCollector<List<SavedModel>> {
    override suspend fun emit(value: List<SavedModel>) {
        this.downstream.emit(value.filter { it.capabilities.contains(capability) })
    }
}
