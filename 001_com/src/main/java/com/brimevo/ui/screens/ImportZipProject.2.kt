/*
 * Thin wrapper that forwards a ZIP URI to ZipProjectImporter.importZip and returns its Result
 * unchanged.
 */
package com.brimevo.ui.screens

import android.net.Uri
import com.brimevo.util.ZipProjectImporter

internal suspend fun importZipProject(
    context: android.content.Context,
    zipUri: Uri
): Result<ZipProjectImporter.ZipProjectAnalysis> {
    return ZipProjectImporter.importZip(context, zipUri)
}
