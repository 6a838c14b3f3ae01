/*
 * Resolves the Node.js project directory for NODEJS_APP apps, first trying to sync it from a
 * configured non-blank source project path before returning it.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.core.logging.AppLogger
import com.brimevo.core.nodejs.NodeRuntime
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import java.io.File

internal suspend fun ApkBuilder.nodeDirDeferred(webApp: WebApp): File? {
    if (webApp.appType != AppType.NODEJS_APP) return null
    val projectId = webApp.nodejsConfig?.projectId ?: ""
    // A missing or empty project id yields null before any NodeRuntime is created.
    if (projectId.isEmpty()) return null
    val nodeRuntime = NodeRuntime(context)
    return nodeRuntime.getProjectDir(projectId).apply {
        val sourcePath = webApp.nodejsConfig?.sourceProjectPath?.takeIf { it.isNotBlank() }
        if (sourcePath != null) {
            val sourceDir = nodeRuntime.resolveSourceProjectDir(sourcePath)
            // Comparing absolute paths skips the sync when the source resolves to the project
            // directory itself.
            if (sourceDir != null && sourceDir.absolutePath != absolutePath) {
                try {
                    nodeRuntime.syncProjectFromSource(projectId, sourceDir)
                } catch (e: Exception) {
                    // A failed source sync is only logged; the project dir is still returned.
                    AppLogger.w("ApkBuilder", "同步 Node 源项目失败: ${sourceDir.absolutePath}", e)
                }
            }
        }
    }
}
