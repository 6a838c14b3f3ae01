package com.brimevo.ui.screens

import android.graphics.drawable.Drawable

/**
 * 浏览器信息
 */
data class BrowserInfo(
    val name: String,
    val packageName: String,
    val version: String,
    val icon: Drawable?
)
