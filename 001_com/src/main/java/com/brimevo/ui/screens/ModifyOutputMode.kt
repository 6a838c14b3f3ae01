package com.brimevo.ui.screens

/**
 * 输出模式: 快捷方式 / 克隆 app
 */
internal enum class ModifyOutputMode { SHORTCUT, CLONE }
