/*
 * Returns the Go project directory under app files for GO_APP apps with a nonempty project id,
 * else null.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import java.io.File

internal fun ApkBuilder.goDirDeferred(webApp: WebApp): File? =
    if (webApp.appType == AppType.GO_APP) {
        val id = webApp.goAppConfig?.projectId ?: ""
        if (id.isNotEmpty()) File(context.filesDir, "go_projects/$id") else null
    } else null
