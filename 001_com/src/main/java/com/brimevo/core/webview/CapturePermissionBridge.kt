/*
 * Holds one WebView PermissionRequest while the app asks for an Android runtime permission.
 * remember must come before onRuntimeResult, which clears all state and settles the request unless
 * it was cancelled in between. A result that arrives without a remembered request returns false
 * and settles nothing.
 */
package com.brimevo.core.webview

import android.webkit.PermissionRequest

class CapturePermissionBridge {

    private var pending: PermissionRequest? = null
    private var cancelled: Boolean = false
    private var awaitingRuntime: Boolean = false

    fun clear() {
        pending = null
        cancelled = false
        awaitingRuntime = false
    }

    /**
     * Only cancels the request being held; a cancel for any other request is ignored.
     */
    fun onCanceled(request: PermissionRequest) {
        if (pending === request) {
            cancelled = true
            pending = null
        }
    }

    /**
     * Returns the reload decision from WebPermissionRequests, given the runtime outcome and
     * whether the request was settled as granted. A cancelled or missing request counts as not
     * granted.
     */
    fun onRuntimeResult(runtimeGranted: Boolean): Boolean {
        val request = pending
        val wasCanceled = cancelled
        val wasAwaitingRuntime = awaitingRuntime
        pending = null
        cancelled = false
        awaitingRuntime = false

        if (!wasAwaitingRuntime) return false
        val granted = request
            ?.takeIf { !wasCanceled }
            ?.let { WebPermissionRequests.settle(it, runtimeGranted) }
            ?: false
        return WebPermissionRequests.shouldReloadAfterRuntimePermission(runtimeGranted, granted)
    }

    fun remember(request: PermissionRequest) {
        pending = request
        cancelled = false
        awaitingRuntime = true
    }
}
