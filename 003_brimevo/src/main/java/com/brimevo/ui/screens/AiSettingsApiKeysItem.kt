/*
 * Shows the API key list as one lazy-list item, handing ApiKeysSection the current keys plus add,
 * edit, delete and test callbacks built from the shared state.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.CoroutineScope

internal class AiSettingsApiKeysItem(
    private val apiKeys: State<List<ApiKeyConfig>>,
    private val showAddApiKeyDialog: MutableState<Boolean>,
    private val editingApiKey: MutableState<ApiKeyConfig?>,
    private val scope: CoroutineScope,
    private val configManager: AiConfigManager,
    private val apiClient: AiApiClient,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The add and edit callbacks are remembered without keys, so each is built once and keeps
        // pointing at the same state holders; the delete and test handlers are built again on
        // every recomposition.
        ApiKeysSection(
            apiKeys.value,
            remember { openAddApiKeyDialog(showAddApiKeyDialog) },
            remember { editApiKey(editingApiKey) },
            deleteApiKeyHandler(scope, configManager),
            testApiKeyHandler(scope, apiClient),
        )
    }
}
