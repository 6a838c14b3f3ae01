package com.brimevo.data.model

/**
 * 图片/视频应用配置（AppType.IMAGE、AppType.VIDEO）
 */
data class MediaConfig(
    /** 媒体文件路径 */
    val mediaPath: String = "",
    /** 视频是否播放声音 */
    val enableAudio: Boolean = true,
    /** 视频循环播放 */
    val loop: Boolean = true,
    /** 打开后自动播放 */
    val autoPlay: Boolean = true,
    /** 铺满屏幕（裁剪）；否则完整显示 */
    val fillScreen: Boolean = true,
    val orientation: SplashOrientation = SplashOrientation.PORTRAIT,
    /** 背景色（十六进制） */
    val backgroundColor: String = "#000000",
    /** 播放时保持屏幕常亮 */
    val keepScreenOn: Boolean = true
)
