/*
 * Tracks every live WebViewDocumentActivity in a weak, synchronized set so finishAllDocumentTasks
 * can close their tasks while leaving shortcut-launched ones open; creation and destruction are
 * also reported to PreviewSessions.
 */
package com.brimevo.ui.webview

import android.os.Bundle
import java.util.Collections
import java.util.WeakHashMap

class WebViewDocumentActivity : WebViewActivity() {
    internal var launchedFromShortcut: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        launchedFromShortcut = intent.getBooleanExtra(
            "shortcut_task",
            false
        )
        // Registered before super.onCreate and removed before super.onDestroy.
        live += this
        super.onCreate(savedInstanceState)
        PreviewSessions.onActivityReady(this)
    }

    override fun onDestroy() {
        PreviewSessions.onActivityGone(this)
        live -= this
        super.onDestroy()
    }

    companion object {
        private val live: MutableSet<WebViewDocumentActivity> =
            Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

        fun finishAllDocumentTasks() {
            // Snapshot under the set's own lock, because iteration needs manual synchronization
            // and finishing may lead to removals.
            val activities = synchronized(live) { live.toList() }
            activities.forEach { activity ->
                if (!activity.launchedFromShortcut && !activity.isFinishing) {
                    activity.finishAndRemoveTask()
                }
            }
        }
    }
}
