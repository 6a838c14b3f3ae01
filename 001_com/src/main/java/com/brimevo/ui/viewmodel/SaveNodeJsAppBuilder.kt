/*
 * Builds a Node.js WebApp from the caller's name, config, icon, theme and category; it makes no
 * storage call, so the caller must persist it.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.WebApp

suspend fun saveNodeJsAppBuilder(name: String, nodejsConfig: NodeJsConfig, iconPath: String?, themeType: String, categoryId: Long?): WebApp {
    // A blank or whitespace-only name such as "  " becomes "Node.js App".
    val finalName = name.ifBlank { "Node.js App" }

    // The url stays empty; activation and background music are switched off, with no codes and a
    // default BgmConfig.
    return WebApp(
        name = finalName,
        url = "",
        iconPath = iconPath,
        appType = AppType.NODEJS_APP,
        nodejsConfig = nodejsConfig,
        activationEnabled = false,
        activationCodes = emptyList(),
        themeType = themeType,
        categoryId = categoryId,
        bgmEnabled = false,
        bgmConfig = BgmConfig()
    )
}
