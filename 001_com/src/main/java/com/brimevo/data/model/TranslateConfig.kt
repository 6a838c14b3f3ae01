/*
 * Holds the web page translation settings: target language, engine and whether the translate
 * button shows.
 */
package com.brimevo.data.model

/**
 * 网页翻译配置
 */
data class TranslateConfig(
    val targetLanguage: TranslateLanguage = TranslateLanguage.CHINESE,
    val engine: TranslateEngine = TranslateEngine.AUTO,
    /** 显示翻译按钮 */
    val showButton: Boolean = true
)

/**
 * 翻译目标语言
 *
 * @property code 语言代码
 */
enum class TranslateLanguage(val code: String) {
    /**
     * CHINESE is the only language defined, so it is both the default and the only choice.
     */
    CHINESE("zh-CN")
}

/** 翻译引擎 */
enum class TranslateEngine {
    /** 自动选择 */
    AUTO
}
