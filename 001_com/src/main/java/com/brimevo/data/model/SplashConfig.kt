/*
 * Describes the launch screen: an image or a video, how long and in which orientation it shows,
 * whether a tap skips it, and for a video its sound and its clip range in milliseconds.
 */
package com.brimevo.data.model

/**
 * 启动画面配置
 */
data class SplashConfig(
    val type: SplashType = SplashType.IMAGE,
    /** 图片或视频路径 */
    val mediaPath: String? = null,
    /** 显示时长（秒） */
    val duration: Int = 3,
    /** 点击跳过 */
    val clickToSkip: Boolean = true,
    val orientation: SplashOrientation = SplashOrientation.PORTRAIT,
    /** 铺满屏幕 */
    val fillScreen: Boolean = true,
    /** 视频是否播放声音 */
    val enableAudio: Boolean = false,
    /** 视频裁剪起点（毫秒） */
    val videoStartMs: Long = 0,
    /** 视频裁剪终点（毫秒），0 表示播到结尾 */
    val videoEndMs: Long = 0,
    /** 显示倒计时 */
    val showCountdown: Boolean = true
)

/**
 * Decides whether mediaPath is read as an image or as a video.
 */
enum class SplashType { IMAGE, VIDEO }

/** 启动画面、媒体和画廊的屏幕方向 */
enum class SplashOrientation { PORTRAIT, LANDSCAPE }
