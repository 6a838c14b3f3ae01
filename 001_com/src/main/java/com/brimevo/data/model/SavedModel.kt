package com.brimevo.data.model

import java.util.UUID

/**
 * 用户保存的一个模型：模型、所用的密钥和它能做的事
 *
 * @property apiKeyId 所用 [ApiKeyConfig] 的 id
 * @property alias 显示名称；null 使用模型名称
 * @property isDefault 默认模型：支持某功能的模型中优先使用
 */
data class SavedModel(
    val id: String = UUID.randomUUID().toString(),
    val model: AiModel,
    val apiKeyId: String,
    val alias: String? = null,
    val capabilities: List<ModelCapability> = listOf(ModelCapability.TEXT),
    val isDefault: Boolean = false,
    val createdAt: Long = System.currentTimeMillis()
) {
    /** 具备 [feature] 需要的能力 */
    fun supportsFeature(feature: AiFeature): Boolean = feature.requiredCapability in capabilities
}

/**
 * 服务商提供的一个模型
 */
data class AiModel(
    val id: String,
    val name: String = id,
    val provider: AiProvider,
    val isEnabled: Boolean = true
)

/** 模型能力 */
enum class ModelCapability {
    /** 文本对话 */
    TEXT,
    /** 理解图片 */
    MULTIMODAL,
    /** 生成图片 */
    IMAGE_GEN
}

/**
 * 使用 AI 的功能
 *
 * @property requiredCapability 模型必须具备的能力
 */
enum class AiFeature(val requiredCapability: ModelCapability) {
    GENERAL(ModelCapability.TEXT),
    AGENT(ModelCapability.TEXT),
    AGENT_IMAGE(ModelCapability.IMAGE_GEN),
    ICON_GEN(ModelCapability.IMAGE_GEN),
    LRC_GEN(ModelCapability.TEXT),
    MODULE_DEV(ModelCapability.TEXT),
    TRANSLATE(ModelCapability.TEXT)
}
