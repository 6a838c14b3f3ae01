/*
 * Builds a gallery-type WebApp from the given config and returns it without storing it. The URL is
 * left empty, and activation and background music are turned off.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.WebApp

/**
 * 保存多媒体画廊应用
 */
fun MainViewModel.saveGalleryApp(
    name: String,
    galleryConfig: GalleryConfig,
    iconPath: String?,
    themeType: String,
    categoryId: Long?
): WebApp {
    // A blank or whitespace-only name falls back to "Media Gallery".
    val appName = name.ifBlank { "Media Gallery" }

    return WebApp(
        name = appName,
        url = "",  // 画廊应用不需要URL
        iconPath = iconPath,
        appType = AppType.GALLERY,
        galleryConfig = galleryConfig,
        activationEnabled = false,
        activationCodes = emptyList(),
        bgmEnabled = false,
        bgmConfig = BgmConfig(),
        themeType = themeType,
        categoryId = categoryId
    )
}
