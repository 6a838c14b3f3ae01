/*
 * Passes an edited draft key configuration to the client's connection test.
 */
package com.brimevo.ui.screens

import com.brimevo.core.ai.AiApiClient
import com.brimevo.data.model.ApiKeyConfig

internal suspend fun testEditedApiKey(client: AiApiClient, draftConfig: ApiKeyConfig) {
    client.testConnection(draftConfig)
}
