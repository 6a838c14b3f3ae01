/*
 * Lists the installed apps a user can launch, skipping this app, with label, icon, version, APK
 * path and size, install time and a system flag, sorted by name without regard to case.
 */
package com.brimevo.core.appmodifier

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import java.io.File

/** 列出设备上有启动入口的应用（本应用除外） */
class AppListProvider(private val context: Context) {

    /** 阻塞调用，在 IO 线程调用；按名称排序 */
    fun loadInstalledApps(): List<InstalledAppInfo> {
        val pm = context.packageManager
        // Used to find which packages have a launcher activity.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // The launcher query runs once into a set; a package outside it is still kept when the
        // package manager gives it a launch intent, checked one package at a time.
        @Suppress("DEPRECATION")
        val launchable = pm.queryIntentActivities(launcher, 0).map { it.activityInfo.packageName }.toSet()
        @Suppress("DEPRECATION")
        return pm.getInstalledPackages(0)
            .filter { it.packageName != context.packageName && (it.packageName in launchable || pm.getLaunchIntentForPackage(it.packageName) != null) }
            .mapNotNull { pkg ->
                val app = pkg.applicationInfo ?: return@mapNotNull null
                // A null sourceDir becomes an empty path, whose File length is 0.
                val apk = app.sourceDir.orEmpty()
                // An icon that fails to load becomes null instead of dropping the app; isSystemApp
                // is read from FLAG_SYSTEM.
                InstalledAppInfo(
                    packageName = pkg.packageName,
                    appName = app.loadLabel(pm).toString(),
                    icon = runCatching { app.loadIcon(pm) }.getOrNull(),
                    versionName = pkg.versionName.orEmpty(),
                    versionCode = pkg.longVersionCode,
                    apkPath = apk,
                    apkSize = File(apk).length(),
                    firstInstallTime = pkg.firstInstallTime,
                    isSystemApp = app.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                )
            }
            .sortedBy { it.appName.lowercase() }
    }
}
