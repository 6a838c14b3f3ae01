package com.brimevo.data.model

/**
 * 应用公告
 */
data class Announcement(
    val title: String = "",
    val content: String = "",
    /** content 是 HTML */
    val isHtml: Boolean = false,
    /** 公告中的链接；null 表示没有链接 */
    val link: String? = null,
    /** 链接按钮文字；null 使用默认文字 */
    val linkText: String? = null,
    /** 每个版本只显示一次 */
    val showOnce: Boolean = true,
    val enabled: Boolean = true,
    /** 公告版本；修改后已看过的用户会再次看到 */
    val version: Int = 1,
    val templateType: AnnouncementTemplateType = AnnouncementTemplateType.MINIMAL,
    /** 必须点确认才能关闭 */
    val requireConfirmation: Boolean = false,
    /** 显示「不再显示」 */
    val allowNeverShow: Boolean = true,
    /** 启动时显示 */
    val triggerOnLaunch: Boolean = true,
    /** 无网络时显示 */
    val triggerOnNoNetwork: Boolean = false,
    /** 定时显示间隔（分钟），0 表示不定时显示 */
    val triggerIntervalMinutes: Int = 0,
    /** 定时显示也计入启动 */
    val triggerIntervalIncludeLaunch: Boolean = false,
    val showIcon: Boolean = true,
    /** 自定义图标的路径；null 时用模板的图标 */
    val iconPath: String? = null
)

/** 公告样式模板 */
enum class AnnouncementTemplateType { MINIMAL }
