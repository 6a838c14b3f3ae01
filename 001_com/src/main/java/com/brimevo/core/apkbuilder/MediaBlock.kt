package com.brimevo.core.apkbuilder

/**
 * Defaults: looping autoplay with audio, full screen, portrait, screen kept on, black background.
 */
data class MediaBlock(
    val enableAudio: Boolean = true,
    val loop: Boolean = true,
    val autoPlay: Boolean = true,
    val fillScreen: Boolean = true,
    val landscape: Boolean = false,
    val keepScreenOn: Boolean = true,
    val backgroundColor: String = "#000000",
)
