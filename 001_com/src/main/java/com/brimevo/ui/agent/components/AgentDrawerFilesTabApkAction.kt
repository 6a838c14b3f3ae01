/*
 * Adapts an APK pick callback into a no-argument action that passes the stored APK's apkName when
 * invoked.
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.tool.BuiltApkInfo

internal class AgentDrawerFilesTabApkAction(
    internal val onPickApk: (String) -> Unit,
    internal val apk: BuiltApkInfo,
) : () -> Unit {
    override fun invoke() {
        onPickApk(apk.apkName)
    }
}
