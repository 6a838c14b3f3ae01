/*
 * Gives every built APK a null content type, so all rows share one.
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.tool.BuiltApkInfo

internal object ApkItemsNullLambda :
    Function1<BuiltApkInfo, Any?> {
    override fun invoke(item: BuiltApkInfo): Any? = null
}
