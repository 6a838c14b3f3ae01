/*
 * Builds a Go-app WebApp from the given config and returns it without storing it, with an empty
 * URL.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.data.model.AppType
import com.brimevo.data.model.GoAppConfig
import com.brimevo.data.model.WebApp

/**
 * 保存Go语言应用
 */
fun MainViewModel.saveGoApp(
    name: String,
    goAppConfig: GoAppConfig,
    iconPath: String?,
    themeType: String,
    categoryId: Long?
): WebApp {
    // A blank or whitespace-only name falls back to "Go Service".
    val appName = name.ifBlank { "Go Service" }

    return WebApp(
        name = appName,
        url = "",  // Go应用不需要URL
        iconPath = iconPath,
        appType = AppType.GO_APP,
        goAppConfig = goAppConfig,
        themeType = themeType,
        categoryId = categoryId
    )
}
