package com.brimevo.ui.screens

/** 安装进度展示数据 */
private data class InstallProgressUi(
    val fraction: Float,
    val indeterminate: Boolean,
    val label: String
)
