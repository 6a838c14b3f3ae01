/*
 * Binds one virtual APK path to an open-with callback and forwards that same path each time it is
 * invoked.
 */
package com.brimevo.ui.agent.components

internal class AgentDrawerFilesTabOpenWithAction(
    internal val onOpenWith: (String) -> Unit,
    internal val apkVirtualPath: String,
) : () -> Unit {
    override fun invoke() {
        onOpenWith(apkVirtualPath)
    }
}
