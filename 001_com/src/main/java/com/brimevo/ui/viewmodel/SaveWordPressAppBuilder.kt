/*
 * Builds a WordPress WebApp from the caller's name, config, icon, theme and category; it makes no
 * storage call, so the caller must persist it.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WordPressConfig

suspend fun saveWordPressAppBuilder(name: String, wordpressConfig: WordPressConfig, iconPath: String?, themeType: String, categoryId: Long?): WebApp {
    // A blank or whitespace-only name such as "  " becomes "WordPress App".
    val finalName = name.ifBlank { "WordPress App" }

    // The url stays empty; activation and background music are switched off, with no activation
    // codes and a default BgmConfig.
    return WebApp(
        name = finalName,
        url = "",
        iconPath = iconPath,
        appType = AppType.WORDPRESS,
        wordpressConfig = wordpressConfig,
        activationEnabled = false,
        activationCodes = emptyList(),
        themeType = themeType,
        categoryId = categoryId,
        bgmEnabled = false,
        bgmConfig = BgmConfig()
    )
}
