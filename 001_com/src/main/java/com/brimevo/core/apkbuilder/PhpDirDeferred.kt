/*
 * Returns the PHP runtime's project directory for PHP_APP apps with a nonempty project id,
 * otherwise null.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.core.php.PhpAppRuntime
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import java.io.File

internal fun ApkBuilder.phpDirDeferred(webApp: WebApp): File? =
    if (webApp.appType == AppType.PHP_APP) {
        val id = webApp.phpAppConfig?.projectId ?: ""
        if (id.isNotEmpty()) PhpAppRuntime(context).getProjectDir(id) else null
    } else null
