package com.brimevo.core.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import java.util.HashSet

/**
 * Keeps the file chooser's ValueCallback, camera Uri and WebView while the host Activity goes
 * through a system permission dialog. Each launched permission dialog adds one resume probe skip.
 */
object FileChooserLifetime {

    /**
     * Volatile because isOpen reads it outside the lock.
     */
    @Volatile
    private var open = false

    private var permissionHolds = 0

    private var parkedCallback: ValueCallback<Array<Uri>>? = null

    private var parkedCameraUri: Uri? = null

    private var parkedWebView: WebView? = null

    private var resumeProbeSkips = 0

    private val reattachedHashes = HashSet<Int>()

    fun markOpen(): Unit { open = true }

    fun markClosed() {
        open = false
        parkedCallback = null
        parkedCameraUri = null
        // A parked WebView that is still detached is kept so takeDetachedWebView can hand it back.
        if (parkedWebView?.parent != null) parkedWebView = null
    }

    /** True while a chooser is open or a permission dialog is still pending. */
    fun isOpen(): Boolean = open || synchronized(this) { permissionHolds > 0 }

    fun runPermissionDialog(launch: () -> Unit): Boolean {
        synchronized(this) {
            permissionHolds++
            resumeProbeSkips++
        }
        return try {
            launch()
            true
        } catch (_: Exception) {
            // launch threw, so no dialog will come back. Undo both increments, never going below
            // zero.
            synchronized(this) {
                if (permissionHolds > 0) permissionHolds--
                if (resumeProbeSkips > 0) resumeProbeSkips--
            }
            false
        }
    }

    /**
     * Only the hold ends here. The resume probe skip stays until consumeResumeProbeSkip takes it.
     */
    fun endPermissionDialog() {
        synchronized(this) {
            if (permissionHolds > 0) permissionHolds--
        }
    }

    fun consumeResumeProbeSkip(): Boolean = synchronized(this) {
        if (resumeProbeSkips > 0) {
            resumeProbeSkips--
            true
        } else {
            false
        }
    }

    fun parkWebView(webView: WebView) {
        parkedWebView = webView
        open = true
    }

    fun shouldRetain(webView: WebView): Boolean {
        // Identity comparison, so only the exact parked instance is retained, and only while open.
        return open && parkedWebView === webView
    }

    fun takeDetachedWebView(): WebView? {
        val webView = parkedWebView ?: return null
        if (webView.parent != null) return null
        parkedWebView = null
        // Recording the identity hash lets consumeReattached recognise this WebView once after it
        // is handed back.
        reattachedHashes += System.identityHashCode(webView)
        return webView
    }

    fun consumeReattached(webView: WebView): Boolean {
        return reattachedHashes.remove(System.identityHashCode(webView))
    }

    fun holdCallback(callback: ValueCallback<Array<Uri>>?) {
        parkedCallback = callback
        // A null callback clears the parked one but leaves open unchanged.
        if (callback != null) open = true
    }

    fun holdCamera(uri: Uri?) { parkedCameraUri = uri }

    fun callback(): ValueCallback<Array<Uri>>? = parkedCallback
    fun cameraUri(): Uri? = parkedCameraUri
}
