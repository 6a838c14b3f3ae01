package com.brimevo.data.model

/**
 * 悬浮小窗配置（WebViewConfig.floatingWindowConfig）
 */
data class FloatingWindowConfig(
    val enabled: Boolean = false,
    /** 窗口大小（占屏幕的百分比） */
    val windowSizePercent: Int = 80,
    val widthPercent: Int = 80,
    val heightPercent: Int = 60,
    val lockAspectRatio: Boolean = false,
    val aspectRatioMode: FloatingWindowAspectRatioMode = FloatingWindowAspectRatioMode.FREE,
    val customAspectRatioWidth: Int = 16,
    val customAspectRatioHeight: Int = 9,
    /** 不透明度（百分比） */
    val opacity: Int = 100,
    /** 圆角（dp） */
    val cornerRadius: Int = 16,
    val borderStyle: FloatingBorderStyle = FloatingBorderStyle.SUBTLE,
    /** 最小化图标；null 使用应用图标 */
    val minimizedIconPath: String? = null,
    val minimizedIconSizePercent: Int = 100,
    /** 最小化图标吸附屏幕边缘 */
    val minimizedIconEdgeDocking: Boolean = true,
    val showTitleBar: Boolean = true,
    val autoHideTitleBar: Boolean = false,
    val startMinimized: Boolean = false,
    val rememberPosition: Boolean = true,
    val edgeSnapping: Boolean = true,
    val showResizeHandle: Boolean = true,
    val lockPosition: Boolean = false
)

/** 窗口宽高比 */
enum class FloatingWindowAspectRatioMode { FREE }

/** 窗口边框样式 */
enum class FloatingBorderStyle { SUBTLE }
