package com.brimevo.ui.webview

import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Evaluates [script] in the activity's browser surface and resumes [cont] with the
 * result, or with null when there is no surface or evaluation fails.
 */
internal class WebViewActivityEvalForAgentRunnable(
    private val activity: WebViewActivity,
    private val cont: CancellableContinuation<String?>,
    private val script: String,
) : Runnable {
    /**
     * Every path resumes cont at most once, and only while it is active, so a cancelled caller is
     * never resumed.
     */
    override fun run() {
        val s = activity.browserSurface
        // With no surface, resume with null rather than leave the caller suspended.
        if (s == null) {
            if (cont.isActive) cont.resume(null)
            return
        }
        try {
            s.evaluateJavascript(script) { result ->
                if (cont.isActive) cont.resume(result)
            }
        } catch (e: Exception) {
            // Only the message is logged. The caller just sees null.
            AppLogger.w("WebViewActivity", "evalForAgent failed: ${e.message}")
            if (cont.isActive) cont.resume(null)
        }
    }
}
