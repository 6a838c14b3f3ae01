/*
 * Runs a connection test for an API key config and reports through three Compose states: a testing
 * flag, pass/fail, and a message.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig

internal suspend fun testApiKey(
    apiClient: AiApiClient,
    config: ApiKeyConfig,
    isTestingState: MutableState<Boolean>,
    testOkState: MutableState<Boolean?>,
    testResultState: MutableState<String?>
) {
    // The previous outcome is cleared before the call, so a stale result isn't shown while the
    // test runs.
    isTestingState.value = true
    testOkState.value = null
    testResultState.value = null

    val result = apiClient.testConnection(config)
    testOkState.value =
        if (result.isSuccess) {
            true
        } else {
            false
        }
    testResultState.value =
        if (result.isSuccess) {
            Strings.connectionSuccess
        } else {
            // If the failure carries no exception message, an empty string is formatted into
            // Strings.connectionFailed.
            String.format(Strings.connectionFailed, result.exceptionOrNull()?.message ?: "")
        }
    isTestingState.value = false
}
