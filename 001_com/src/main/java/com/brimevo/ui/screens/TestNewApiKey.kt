/*
 * Passes a draft configuration for a new key to the client's connection test.
 */
package com.brimevo.ui.screens

import com.brimevo.core.ai.AiApiClient
import com.brimevo.data.model.ApiKeyConfig

internal suspend fun testNewApiKey(client: AiApiClient, draftConfig: ApiKeyConfig) {
    client.testConnection(draftConfig)
}
