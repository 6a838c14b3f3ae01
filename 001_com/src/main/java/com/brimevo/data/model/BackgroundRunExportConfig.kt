package com.brimevo.data.model

/**
 * 后台运行导出配置
 */
data class BackgroundRunExportConfig(
    /**
     * 通知标题
     */
    val notificationTitle: String = "",

    /**
     * 通知内容
     */
    val notificationContent: String = "",

    /**
     * 是否保持 CPU 唤醒
     */
    val keepCpuAwake: Boolean = true
)
