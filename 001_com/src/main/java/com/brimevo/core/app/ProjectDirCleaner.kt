/*
 * Deletes the project directories a removed app owns, one for each kind of configuration it
 * carries with a non-blank project id.
 */
package com.brimevo.core.app

import android.content.Context
import com.brimevo.core.golang.GoRuntime
import com.brimevo.core.nodejs.NodeRuntime
import com.brimevo.core.php.PhpAppRuntime
import com.brimevo.core.python.PythonRuntime
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.data.model.WebApp
import com.brimevo.util.HtmlStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除应用时清掉它自己的项目目录：HTML 与前端应用的 html_projects/<id>，PHP、WordPress、Python、
 * Node.js、Go 应用在各自运行时下的项目目录。项目 id 为空的配置没有目录，跳过。
 */
object ProjectDirCleaner {
    /**
     * Runs on the IO dispatcher because each directory is walked and deleted on disk.
     */
    suspend fun deleteForApp(context: Context, app: WebApp) = withContext(Dispatchers.IO) {
        // listOfNotNull drops configs without a directory; deleteRecursively's result is not
        // checked, so a partial deletion goes unreported.
        listOfNotNull(
            app.htmlConfig?.projectId?.ifBlank { null }?.let { HtmlStorage.getProjectDir(context, it) },
            app.phpAppConfig?.projectId?.ifBlank { null }?.let { PhpAppRuntime(context).getProjectDir(it) },
            app.wordpressConfig?.projectId?.ifBlank { null }?.let { WordPressManager.getProjectDir(context, it) },
            app.pythonAppConfig?.projectId?.ifBlank { null }?.let { PythonRuntime(context).getProjectDir(it) },
            app.nodejsConfig?.projectId?.ifBlank { null }?.let { NodeRuntime(context).getProjectDir(it) },
            app.goAppConfig?.projectId?.ifBlank { null }?.let { GoRuntime(context).getProjectDir(it) },
        ).forEach { it.deleteRecursively() }
    }
}
