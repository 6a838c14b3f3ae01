/*
 * Reads this app's version name, version code and build type from the package manager and the
 * application flags.
 */
package com.brimevo.core.host

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build

/** 本应用的版本信息，取自安装包。 */
object AppVersionInfo {

    /**
     * @property name 版本名称，如 "1.2.0"
     * @property code 版本号
     * @property buildType 可调试的安装包为 "debug"，否则为 "release"
     */
    data class Info(val name: String, val code: Long, val buildType: String)

    fun read(context: Context): Info {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        /**
         * From API 28 the long version code is used; older releases only have the int versionCode,
         * widened here.
         */
        val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
        /**
         * The build type follows the debuggable flag of the installed package; a null versionName
         * becomes an empty string.
         */
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return Info(packageInfo.versionName.orEmpty(), code, if (debuggable) "debug" else "release")
    }
}
