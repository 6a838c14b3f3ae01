/*
 * Wraps a Boolean flow so that collecting it collects the source through
 * SecondBooleanFlowMapCollector, which hands each value downstream unchanged.
 */
package com.brimevo.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondBooleanFlowMap(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            SecondBooleanFlowMapCollector<Boolean>(
                collector
            )
        )
    }
}
