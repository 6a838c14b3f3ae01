/*
 * Streams a tool-enabled chat as ToolStreamEvent values and always builds an OpenAI-style request,
 * whatever the provider. It follows the plain stream's order: resolve the base URL, emit Started,
 * enqueue the call with a callback that holds the scope, then suspend until closed.
 */
package com.brimevo.core.ai

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AiApiClientChatStreamWithTools1(
    private val apiKey: ApiKeyConfig,
    private val client: AiApiClient,
    private val model: AiModel,
    private val messages: List<Map<String, Any>>,
    private val tools: List<Map<String, Any>>,
    private val temperature: Float
) : suspend (ProducerScope<ToolStreamEvent>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ToolStreamEvent>) {
        val baseUrl = apiKey.baseUrl
        // Uses the same precedence as the plain stream, but the missing case sends Error, closes
        // and returns inside the else branch, so baseUrl2 is a non-null String.
        val baseUrl2 = if (baseUrl != null && baseUrl.isNotBlank()) {
            apiKey.baseUrl!!.trimEnd('/')
        } else if (apiKey.provider.baseUrl.isNotBlank()) {
            apiKey.provider.baseUrl.trimEnd('/')
        } else {
            scope.trySend(ToolStreamEvent.Error(Strings.aiNotConfigured))
            scope.close()
            return
        }
        val request = client.buildOpenAIStreamWithToolsRequest(baseUrl2, apiKey, model.id, messages, tools, temperature)
        scope.trySend(ToolStreamEvent.Started)
        val call = client.client.newCall(request)
        call.enqueue(AiApiClientChatStreamWithTools1Callback(scope, client))
        // Cancel the HTTP request once the flow is closed
        scope.awaitClose { call.cancel() }
    }
}
