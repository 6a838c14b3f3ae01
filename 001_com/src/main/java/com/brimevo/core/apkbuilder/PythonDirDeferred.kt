/*
 * Returns the Python project directory under app files for PYTHON_APP apps with a nonempty project
 * id, else null.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import java.io.File

internal fun ApkBuilder.pythonDirDeferred(webApp: WebApp): File? =
    if (webApp.appType == AppType.PYTHON_APP) {
        val id = webApp.pythonAppConfig?.projectId ?: ""
        if (id.isNotEmpty()) File(context.filesDir, "python_projects/$id") else null
    } else null
