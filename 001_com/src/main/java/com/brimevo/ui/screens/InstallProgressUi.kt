package com.brimevo.ui.screens

/** 安装进度展示数据 */
internal data class InstallProgressUi(
    val fraction: Float,
    val indeterminate: Boolean,
    val label: String
)
