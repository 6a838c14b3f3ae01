package com.brimevo.core.apkbuilder

import android.content.Context
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.AppType

/**
 * Makes sure the runtime an exported server app needs is on this device before its build: PHP for PHP
 * apps, PHP with WordPress for WordPress, Python, Node.js. Other types need none.
 */
object ExportRuntimeEnsure {
    /**
     * False when a needed runtime could not be downloaded. [needsQuicNative] and [abiFilters] name the
     * QUIC libraries and ABIs a build asks for; this template carries no native libraries of its own, so
     * they need nothing here.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun ensure(context: Context, appType: AppType, needsQuicNative: Boolean, abiFilters: List<String>?): Boolean =
        when (appType) {
            AppType.PHP_APP -> WordPressDependencyManager.isPhpReady(context) || WordPressDependencyManager.downloadPhp(context)
            AppType.WORDPRESS -> WordPressDependencyManager.isAllReady(context) || WordPressDependencyManager.downloadAllDependencies(context)
            AppType.PYTHON_APP -> PythonDependencyManager.isPythonReady(context) || PythonDependencyManager.downloadPythonRuntime(context)
            AppType.NODEJS_APP -> NodeDependencyManager.isNodeReady(context) || NodeDependencyManager.downloadNodeRuntime(context)
            else -> true
        }
}
