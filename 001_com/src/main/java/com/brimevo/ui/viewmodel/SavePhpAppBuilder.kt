/*
 * Assembles a PHP WebApp from the given config, icon, theme and category, without storing it
 * anywhere.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.data.model.AppType
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.WebApp

suspend fun savePhpAppBuilder(name: String, phpAppConfig: PhpAppConfig, iconPath: String?, themeType: String, categoryId: Long?): WebApp {
    // Blank names such as "" or "  " fall back to "PHP App".
    val finalName = name.ifBlank { "PHP App" }

    // Activation and music settings are not passed, so they keep WebApp's default values.
    return WebApp(
        name = finalName,
        url = "",
        iconPath = iconPath,
        appType = AppType.PHP_APP,
        phpAppConfig = phpAppConfig,
        themeType = themeType,
        categoryId = categoryId
    )
}
