package com.brimevo.core.i18n

import java.util.Locale

/**
 * The languages the UI can be shown in. [code] is the BCP 47 tag saved in settings and given to the
 * Android locale; [displayName] is the language's own name, as the language selector lists it.
 */
enum class AppLanguage(val code: String, val displayName: String) {
    CHINESE("zh", "简体中文"),
    ENGLISH("en", "English"),
    ARABIC("ar", "العربية"),
    PORTUGUESE("pt", "Português"),
    SPANISH("es", "Español"),
    FRENCH("fr", "Français"),
    GERMAN("de", "Deutsch"),
    RUSSIAN("ru", "Русский"),
    JAPANESE("ja", "日本語"),
    KOREAN("ko", "한국어");

    val locale: Locale get() = Locale.forLanguageTag(code)

    companion object {
        /** The language saved under [code], or CHINESE, the default, for a missing or unknown one. */
        fun fromCode(code: String?): AppLanguage = entries.firstOrNull { it.code == code } ?: CHINESE
    }
}

/**
 * The text of a key in the current UI language. The texts are written in Chinese, the code's default,
 * and English; every other language shows the English text.
 */
internal fun tr(zh: String, en: String): String = if (Strings.lang == AppLanguage.CHINESE) zh else en
