package com.brimevo.core.webview

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.brimevo.core.logging.AppLogger

class DirectoryPickerHost(activity: ComponentActivity) {

    companion object {
        private const val TAG = "DirectoryPicker"
    }

    // The single in-flight picker request.
    private var pending: ((Uri?) -> Unit)? = null

    /**
     * AndroidX requires this registration before the activity is started, so construct the host
     * during activity setup.
     */
    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
            val cb = pending
            // Clear the slot before invoking, so a callback that starts another pick() keeps its
            // new request instead of having it wiped afterwards.
            pending = null
            cb?.invoke(uri)
        }

    /**
     * Open the system tree picker.  Calls [onResult] with the picked
     * content URI or null on cancel/failure.  If a picker is already
     * in flight, the older callback is dispatched with null and the
     * new request takes over the slot.
     */
    fun pick(onResult: (Uri?) -> Unit) {
        // Drop any in-flight request first so we don't leave a stale
        // callback waiting forever.
        pending?.invoke(null)
        pending = onResult
        try {
            // null source URI = open at root.
            launcher.launch(null)
        } catch (t: Exception) {
            AppLogger.w(TAG, "Folder picker failed to open", t)
            // Empty the slot so onResult cannot be called a second time.
            pending = null
            onResult(null)
        }
    }

    /**
     * Cancel an in-flight picker, delivering null to its callback.
     */
    fun cancelPending() {
        val cb = pending
        pending = null
        cb?.invoke(null)
    }
}
