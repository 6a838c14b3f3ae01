package com.brimevo.core.appmodifier

import android.graphics.drawable.Drawable

/** 设备上一个可启动的已安装应用 */
data class InstalledAppInfo(
    val packageName: String,
    val appName: String,
    val icon: Drawable?,
    val versionName: String,
    val versionCode: Long,
    /** 基础 APK 的路径（ApplicationInfo.sourceDir） */
    val apkPath: String,
    val apkSize: Long,
    val firstInstallTime: Long,
    val isSystemApp: Boolean,
)
