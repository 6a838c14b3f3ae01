/*
 * Tests an ApiKeyConfig's connection and reports through two Compose states: isTesting is true
 * while testConnection suspends, and testResult shows the testing text, then the success text or
 * the formatted failure text.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig

internal suspend fun runAddApiKeyTest(
    apiClient: AiApiClient,
    config: ApiKeyConfig,
    isTesting: MutableState<Boolean>,
    testResult: MutableState<String?>
) {
    isTesting.value = true
    testResult.value = Strings.testing
    val result = apiClient.testConnection(config)
    testResult.value = if (result.isFailure) {
        // A failure with no exception or no message still formats, with an empty string as the
        // detail.
        String.format(Strings.connectionFailed, result.exceptionOrNull()?.message ?: "")
    } else {
        Strings.connectionSuccess
    }
    isTesting.value = false
}
