/*
 * Maps each preferences snapshot to a list of API key configs: the primary and backup stored
 * values, plus a decoder, go to the manager's resolveApiKeys, and its result is emitted
 * downstream.
 */
package com.brimevo.core.ai

import androidx.datastore.preferences.core.Preferences

import com.brimevo.data.model.ApiKeyConfig

import kotlinx.coroutines.flow.FlowCollector

class ApiKeyConfigCollector(
    private val downstream: FlowCollector<List<ApiKeyConfig>>,
    private val manager: AiConfigManager
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preferences = value
        // A key that is not set yields null here.
        this.downstream.emit(
            this.manager.resolveApiKeys(
                preferences[AiConfigManager.KEY_API_KEYS],
                preferences[AiConfigManager.KEY_API_KEYS_BACKUP],
                ApiKeysFlowDecoder(this.manager)
            )
        )
    }
}
