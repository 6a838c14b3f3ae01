/*
 * Suspends while ZipProjectImporter.cleanupTempFiles runs with the given application context.
 */
package com.brimevo.ui.viewmodel

import android.app.Application

import com.brimevo.util.ZipProjectImporter

suspend fun saveZipHtmlAppCleanupTempFiles(context: Application) {
    ZipProjectImporter.cleanupTempFiles(context)
}
