/*
 * Tests one saved model with its API key and reports through the same three states as the key
 * test. A null key is reported as a failure with the missing-key message, and testModel is not
 * called.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.ai.testModel
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel

internal suspend fun testSavedModel(
    apiKey: ApiKeyConfig?,
    apiClient: AiApiClient,
    model: SavedModel,
    isTestingState: MutableState<Boolean>,
    testOkState: MutableState<Boolean?>,
    testResultState: MutableState<String?>
) {
    isTestingState.value = true
    testOkState.value = null
    testResultState.value = null

    // The testing flag must also be cleared on this path, because the early return skips the reset
    // at the end.
    if (apiKey == null) {
        testOkState.value = false
        testResultState.value = Strings.agentMissingApiKey
        isTestingState.value = false
        return
    }

    // testModel receives the key config and only the model's model field, not the whole
    // SavedModel.
    val result = apiClient.testModel(apiKey, model.model)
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
            String.format(Strings.connectionFailed, result.exceptionOrNull()?.message ?: "")
        }
    isTestingState.value = false
}
