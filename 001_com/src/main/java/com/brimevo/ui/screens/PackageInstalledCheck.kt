/*
 * Reports whether a package is installed by requesting its PackageInfo and treating any thrown
 * error as not installed.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * 检查指定包名是否已安装
 */
internal fun isPackageInstalled(context: Context, packageName: String): Boolean {
    return try {
        // API 33 and newer use the PackageInfoFlags overload, and older versions use the
        // deprecated int-flags overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val flags = PackageManager.PackageInfoFlags.of(0L)
            context.packageManager.getPackageInfo(packageName, flags)
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(packageName, 0)
        }
        true
    } catch (e: Throwable) {
        false
    }
}
