package com.brimevo.ui.shared

import androidx.core.graphics.ColorUtils

/**
 * 窗口相关的小工具。
 */
object WindowHelper {
    /** True when [color] (ARGB) is light enough that dark system-bar icons read better on it. */
    fun isColorLight(color: Int): Boolean = ColorUtils.calculateLuminance(color) > 0.5
}
