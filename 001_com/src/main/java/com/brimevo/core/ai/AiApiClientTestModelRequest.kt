/*
 * Sends a single "Hi" user message to a model on the IO dispatcher to check that it answers. It
 * picks a base URL, then hands off to the chat call for the key's provider, and any exception
 * comes back as a failed Result.
 */
package com.brimevo.core.ai

import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tests model connectivity with a minimal chat request.
 */
suspend fun AiApiClient.testModel(
    apiKey: ApiKeyConfig,
    model: AiModel
): Result<AiChatResponse> = withContext(Dispatchers.IO) {
    try {
        val baseUrl = if (!apiKey.baseUrl.isNullOrBlank()) {
            apiKey.baseUrl!!.trimEnd('/')
        } else if (apiKey.provider.baseUrl.isBlank()) {
            // With neither URL set, the test fails here with a localized message and makes no
            // request.
            return@withContext Result.failure(Exception(Strings.aiApiNotConfiguredDetail))
        } else {
            apiKey.provider.baseUrl.trimEnd('/')
        }

        val testMessages = listOf(
            mapOf("role" to "user", "content" to "Hi")
        )

        AppLogger.i("AiApiClient", "Testing model: provider=${apiKey.provider.name}, model=${model.id}")

        when (apiKey.provider) {
            AiProvider.GOOGLE -> chatWithGemini(baseUrl, apiKey.apiKey, model.id, testMessages, 0.7f)
            AiProvider.ANTHROPIC -> chatWithAnthropic(baseUrl, apiKey.apiKey, model.id, testMessages, 0.7f)
            AiProvider.GLM -> {
                // GLM is the only branch that also gets the key's chat endpoint.
                chatWithGLM(baseUrl, apiKey.apiKey, model.id, testMessages, 0.7f, apiKey.effectiveChatEndpoint)
            }
            AiProvider.OLLAMA -> chatWithOllama(baseUrl, apiKey.apiKey, model.id, testMessages, 0.7f)
            else -> probeOpenAICompatible(baseUrl, apiKey, model.id, testMessages)
        }
    } catch (e: Exception) {
        AppLogger.e("AiApiClient", "Model test EXCEPTION: ${e.message}", e)
        Result.failure(e)
    }
}
