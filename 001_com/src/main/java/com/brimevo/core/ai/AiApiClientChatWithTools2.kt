/*
 * Runs one non-streaming chat with tools and returns the outcome as a Result instead of throwing.
 * After resolving the base URL it hands off to the Gemini, Anthropic or OpenAI-style helper on
 * AiApiClient and returns that helper's Result unchanged.
 */
package com.brimevo.core.ai

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.CoroutineScope

class AiApiClientChatWithTools2(
    private val apiKey: ApiKeyConfig,
    private val client: AiApiClient,
    private val model: AiModel,
    private val messages: List<Map<String, String>>,
    private val tools: List<Map<String, Any>>,
    private val temperature: Float
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        try {
            val baseUrl = apiKey.baseUrl
            // Uses the key URL if non-blank, otherwise the provider default, otherwise null, with
            // trailing slashes trimmed.
            val baseUrl2: String? = if (baseUrl == null || !baseUrl.isNotBlank()) if (apiKey.provider.baseUrl.isNotBlank()) apiKey.provider.baseUrl.trimEnd('/') else null else apiKey.baseUrl!!.trimEnd('/')
            if (baseUrl2 == null) {
                return Result.failure(Exception(Strings.aiApiNotConfigured))
            }
            return when (apiKey.provider) {
                AiProvider.GOOGLE -> client.chatWithToolsGemini(baseUrl2, apiKey.apiKey.trim(), model.id, messages, tools, temperature)
                // Google keys are only trimmed, while Anthropic and all other providers go through
                // sanitize. Only the OpenAI-style path also receives the config's effective chat
                // endpoint.
                AiProvider.ANTHROPIC -> client.chatWithToolsAnthropic(baseUrl2, client.sanitize(apiKey.apiKey), model.id, messages, tools, temperature)
                else -> client.chatWithToolsOpenAI(baseUrl2, client.sanitize(apiKey.apiKey), model.id, messages, tools, temperature, apiKey.getEffectiveChatEndpoint())
            }
        } catch (e: Exception) {
            // Any exception thrown while building or sending the request becomes a failed Result
            // instead of propagating.
            return Result.failure(e)
        }
    }
}
