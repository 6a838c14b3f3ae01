package com.brimevo.ui.media

/**
 * 媒体类应用配置 - Media app config data class
 */
data class MediaAppConfig(
    val appName: String = "",
    val mediaType: String = "IMAGE",
    val mediaPath: String = "",
    val enableAudio: Boolean = true,
    val loop: Boolean = true,
    val autoPlay: Boolean = true,
    val fillScreen: Boolean = true,
    val landscape: Boolean = false,
    val backgroundColor: String = "#000000",
    val keepScreenOn: Boolean = true
)
