/*
 * Relays each Boolean it receives straight to the downstream collector, unchanged and in order.
 */
package com.brimevo.ui

import kotlinx.coroutines.flow.FlowCollector

class FirstBooleanFlowMapCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(value)
    }
}
