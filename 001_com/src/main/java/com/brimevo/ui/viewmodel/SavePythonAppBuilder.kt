/*
 * Assembles a Python WebApp from the given config, icon, theme and category, without storing it
 * anywhere.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.data.model.AppType
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.data.model.WebApp

suspend fun savePythonAppBuilder(name: String, pythonAppConfig: PythonAppConfig, iconPath: String?, themeType: String, categoryId: Long?): WebApp {
    // Blank names such as "" or "  " fall back to "Python App".
    val finalName = name.ifBlank { "Python App" }

    // The url stays empty, and activation and music settings keep WebApp's default values.
    return WebApp(
        name = finalName,
        url = "",
        iconPath = iconPath,
        appType = AppType.PYTHON_APP,
        pythonAppConfig = pythonAppConfig,
        themeType = themeType,
        categoryId = categoryId
    )
}
