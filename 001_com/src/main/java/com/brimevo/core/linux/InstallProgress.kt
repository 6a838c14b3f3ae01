package com.brimevo.core.linux

/**
 * 安装进度
 */
data class InstallProgress(
    val currentStep: String = "",
    val progress: Float = 0f
)
