/*
 * Prepares a camera capture intent to write into a given content Uri and manages the matching
 * grants. attachOutput sets the output extra, puts the Uri in clipData with read and write flags,
 * and grants access to each activity that resolves the intent. revokeOutput removes those grants
 * after capture, and ignores a null Uri.
 */
package com.brimevo.core.webview

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import com.brimevo.core.logging.AppLogger

object CameraCaptureIntents {

    private const val TAG = "CameraCapture"

    const val OUTPUT_GRANT_FLAGS =
        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

    fun attachOutput(context: Context, intent: Intent, output: Uri) {

        intent.putExtra(MediaStore.EXTRA_OUTPUT, output)

        // clipData carries the Uri so that the grant flags added next apply to it when the intent
        // is started.
        intent.clipData = ClipData.newRawUri("", output)

        intent.addFlags(OUTPUT_GRANT_FLAGS)

        // A failed query leaves the list empty, so no explicit grants are made and only the intent
        // flags remain.
        val resolved = try {
            context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        } catch (e: Exception) {
            AppLogger.w(TAG, "query camera activities failed: ${e.message}")
            emptyList()
        }
        for (ri in resolved) {
            // Entries without activity info are skipped.
            val pkg = ri.activityInfo?.packageName ?: continue
            try {
                context.grantUriPermission(pkg, output, OUTPUT_GRANT_FLAGS)
            } catch (e: Exception) {
                AppLogger.w(TAG, "grantUriPermission $pkg failed: ${e.message}")
            }
        }
    }

    fun revokeOutput(context: Context, output: Uri?) {
        if (output == null) return
        try {
            context.revokeUriPermission(output, OUTPUT_GRANT_FLAGS)
        } catch (e: Exception) {
            AppLogger.w(TAG, "revokeUriPermission failed: ${e.message}")
        }
    }
}
