package com.brimevo.data.model

import com.brimevo.core.i18n.Strings
import java.util.UUID

/**
 * 一个 AI 服务的 API 密钥及其连接设置
 *
 * @property baseUrl 自定义服务地址；null 或空使用 [AiProvider.baseUrl]
 * @property chatEndpoint 自定义对话接口路径；空使用默认路径
 * @property modelsEndpoint 自定义模型列表接口路径；空使用默认路径
 * @property alias 显示名称；空使用服务商名称
 * @property isActive 参与请求和密钥轮换
 */
data class ApiKeyConfig(
    val id: String = UUID.randomUUID().toString(),
    val provider: AiProvider,
    val apiKey: String = "",
    val baseUrl: String? = null,
    val apiFormat: ApiFormat = ApiFormat.OPENAI_COMPATIBLE,
    val chatEndpoint: String = "",
    val modelsEndpoint: String = "",
    val alias: String = "",
    val isActive: Boolean = true,
    val createdAt: Long = System.currentTimeMillis()
) {
    /** 实际使用的对话接口路径 */
    val effectiveChatEndpoint: String
        get() = chatEndpoint.trim().ifBlank { DEFAULT_CHAT_ENDPOINT }

    /** 实际使用的模型列表接口路径 */
    val effectiveModelsEndpoint: String
        get() = modelsEndpoint.trim().ifBlank { DEFAULT_MODELS_ENDPOINT }

    /** 列表中显示的名称 */
    val displayName: String
        get() = alias.ifBlank { provider.displayName }

    companion object {
        /** OpenAI 兼容接口的对话路径，接在服务地址之后 */
        const val DEFAULT_CHAT_ENDPOINT = "/chat/completions"

        /** OpenAI 兼容接口的模型列表路径，接在服务地址之后 */
        const val DEFAULT_MODELS_ENDPOINT = "/models"
    }
}

/**
 * AI 服务商
 *
 * @property baseUrl 默认服务地址；空表示必须自定义
 * @property requiresApiKey 请求必须带密钥
 */
enum class AiProvider(val baseUrl: String, val requiresApiKey: Boolean) {
    GOOGLE("https://generativelanguage.googleapis.com", true),
    ANTHROPIC("https://api.anthropic.com", true),
    GLM("https://open.bigmodel.cn/api/paas/v4", true),
    OLLAMA("http://localhost:11434", false),
    /** 自定义的 OpenAI 兼容服务 */
    CUSTOM("", false);

    val displayName: String
        get() = when (this) {
            GOOGLE -> Strings.providerGoogle
            ANTHROPIC -> Strings.providerAnthropic
            GLM -> Strings.providerGLM
            OLLAMA -> Strings.providerOllama
            CUSTOM -> Strings.providerCustom
        }
}

/** 自定义服务的接口格式 */
enum class ApiFormat { OPENAI_COMPATIBLE }
