/*
 * Starts a streaming chat for the configured provider and passes its progress to a producer scope
 * as StreamEvent values. It resolves a base URL, builds the provider-specific request through
 * AiApiClient, emits Started, and enqueues the call with a callback that sends the later events,
 * then suspends until the channel closes.
 */
package com.brimevo.core.ai

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AiApiClientChatStream1(
    private val apiKey: ApiKeyConfig,
    private val client: AiApiClient,
    private val model: AiModel,
    private val messages: List<Map<String, String>>,
    private val temperature: Float
) : suspend (ProducerScope<StreamEvent>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<StreamEvent>) {
        val baseUrl = apiKey.baseUrl
        // The key's own base URL is used when non-blank, otherwise the provider default; if both
        // are blank the result is null. Trailing slashes are dropped, so "host/v1//" becomes
        // "host/v1".
        val baseUrl2: String? = if (baseUrl == null || !baseUrl.isNotBlank()) if (apiKey.provider.baseUrl.isNotBlank()) apiKey.provider.baseUrl.trimEnd('/') else null else apiKey.baseUrl!!.trimEnd('/')
        if (baseUrl2 == null) {
            scope.trySend(StreamEvent.Error(Strings.aiNotConfigured))
            // Closing ends the stream for collectors, and returning here skips awaitClose because
            // no call was made.
            scope.close()
            return
        }
        val request = when (apiKey.provider) {
            AiProvider.GOOGLE -> client.buildGeminiStreamRequest(baseUrl2, apiKey.apiKey.trim(), model.id, messages, temperature)
            AiProvider.ANTHROPIC -> client.buildAnthropicStreamRequest(baseUrl2, client.sanitize(apiKey.apiKey), model.id, messages, temperature)
            AiProvider.OLLAMA -> client.buildOllamaStreamRequest(baseUrl2, apiKey.apiKey, model.id, messages, temperature)
            else -> client.buildOpenAIStreamRequest(baseUrl2, apiKey, model.id, messages, temperature)
        }
        scope.trySend(StreamEvent.Started)
        val call = client.client.newCall(request)
        call.enqueue(AiApiClientChatStream1Callback(scope, client, apiKey))
        // Cancel the HTTP request once the flow is closed
        scope.awaitClose { call.cancel() }
    }
}
