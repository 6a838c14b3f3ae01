/*
 * Returns a build_logs directory, preferring app-specific external storage and otherwise falling
 * back to internal storage.
 */
package com.brimevo.core.apkbuilder

import android.content.Context
import com.brimevo.core.logging.AppLogger
import java.io.File

internal fun resolveBuildLogsDir(context: Context): File {
    context.getExternalFilesDir(null)?.let { externalDir ->
        val dir = File(externalDir, "build_logs")
        // exists() is checked first because mkdirs() returns false for a directory that already
        // exists.
        if (dir.exists() || dir.mkdirs()) {
            return dir
        }
        AppLogger.w("BuildLogger", "External build_logs dir unavailable, falling back to filesDir")
    }
    // Reached when external storage is unavailable or its folder can't be created.
    return File(context.filesDir, "build_logs").apply { mkdirs() }
}
