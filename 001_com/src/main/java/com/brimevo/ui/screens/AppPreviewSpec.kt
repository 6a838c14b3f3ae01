package com.brimevo.ui.screens

import com.brimevo.data.model.AppType

/**
 * 预览态渲染目标:previewFilePath 为预览文件路径,captureUrl 为加载地址,
 * liveServerAppType 为实时预览所用的 AppType,三者均可为空。
 */
data class AppPreviewSpec(
    val previewFilePath: String? = null,
    val captureUrl: String? = null,
    val liveServerAppType: AppType? = null
)
