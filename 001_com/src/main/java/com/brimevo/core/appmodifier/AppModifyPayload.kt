package com.brimevo.core.appmodifier

import com.brimevo.data.model.SplashConfig

/**
 * 修改后的快捷方式交给 [com.brimevo.ui.splash.SplashLauncherActivity] 的内容：先显示的启动画面，
 * 之后打开的原应用。以 JSON 放在快捷方式 Intent 的字符串附加项里（快捷方式只能带基本类型）。
 */
data class AppModifyPayload(
    val targetPackage: String,
    val splashConfig: SplashConfig? = null,
)

/** 应用修改器的一次输出：名称、图标、分身包名与启动画面 */
data class AppModifyConfig(
    val originalApp: InstalledAppInfo,
    val newAppName: String,
    /** 新图标的文件路径；null 保留原图标 */
    val newIconPath: String?,
    /** 分身的包名（仅克隆时使用） */
    val newPackageName: String,
    /** 启动画面；null 不显示（仅快捷方式时使用） */
    val splashConfig: SplashConfig?,
)
