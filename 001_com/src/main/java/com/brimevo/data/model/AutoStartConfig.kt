package com.brimevo.data.model

/**
 * 导出应用的自启动配置
 */
data class AutoStartConfig(
    /** 开机自启动 */
    val bootStartEnabled: Boolean = false,
    /** 定时启动 */
    val scheduledStartEnabled: Boolean = false,
    /** 定时启动时间（HH:mm） */
    val scheduledTime: String = "08:00",
    /** 定时启动的星期（1=周一 … 7=周日） */
    val scheduledDays: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7),
    /** 每周重复；否则只启动一次 */
    val scheduledRepeat: Boolean = true,
    /** 开机后延迟启动（秒） */
    val bootDelay: Int = 0
)
