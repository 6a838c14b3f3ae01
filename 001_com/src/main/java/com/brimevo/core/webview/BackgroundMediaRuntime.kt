/*
 * Connects playback reports from either a WebView media session bridge or a Gecko adapter to
 * BackgroundMediaKeepAlive, and applies its decisions to the page. A hold sets the background flag
 * on each WtaWebView, runs the hold and resume scripts, and resumes the engine. A release reverses
 * this and pauses the engine. Host and focus callbacks feed the same hold and release path, and
 * applying stops playback reports raised during that work from re-entering it.
 */
package com.brimevo.core.webview

import android.webkit.WebView
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.engine.GeckoMediaSessionAdapter

class BackgroundMediaRuntime(
    private val webView: () -> WebView?,
    private val surface: () -> BrowserSurface?,
    private val dispatchHidden: () -> Unit = {}
) {

    private val keepAlive = BackgroundMediaKeepAlive()
    private var pageHeld = false
    private var bridge: MediaSessionBridge? = null

    private var gecko: GeckoMediaSessionAdapter? = null
    private var applying = false

    var enabled: Boolean
        get() = keepAlive.enabled
        set(value) {
            keepAlive.enabled = value
        }

    val isPlaying: Boolean
        get() = keepAlive.isPlaying

    // Visits the direct WebView and the surface's WebView. The second is skipped when it is the
    // same object, so no view is handled twice.
    private fun eachWebView(block: (WtaWebView) -> Unit) {
        (webView() as? WtaWebView)?.let(block)
        val engineView = surface()?.webView as? WtaWebView
        if (engineView != null && engineView !== webView()) {
            block(engineView)
        }
    }

    // Prefers the surface and falls back to the bare WebView only when no surface is present.
    private fun pauseEngine() {
        surface()?.onPause() ?: webView()?.onPause()
    }

    private fun resumeEngine() {
        surface()?.onResume()
            ?: webView()?.apply {
                onResume()
                resumeTimers()
            }
    }

    private fun evaluate(script: String) {
        surface()?.evaluateJavascript(script, null)
            ?: webView()?.evaluateJavascript(script, null)
    }

    // Per-view flags are set on every call, so a newly attached view also gets them. The scripts
    // run only on the first hold until it is released.
    private fun holdPage() {
        val wasHeld = pageHeld
        pageHeld = true
        eachWebView { wv ->
            wv.ensureBackgroundInterface()
            wv.setKeepPlayingInBackground(true)
            wv.backgroundHold.held = true
        }
        if (wasHeld) return
        evaluate(
            BackgroundMediaScript.HOLD_ON +
                BackgroundMediaScript.RESUME
        )
    }

    private fun releasePageHold() {
        if (!pageHeld) return
        pageHeld = false
        eachWebView { wv ->
            wv.setKeepPlayingInBackground(false)
            wv.backgroundHold.held = false
        }
        evaluate(BackgroundMediaScript.HOLD_OFF)
    }

    // While applying, the report is only recorded, because reconciling then could issue a second
    // ARM or RELEASE in the middle of the first. For example, if resumeEngine makes the page
    // report playing=true, notePlaying stores it and nothing else runs.
    internal fun onPlaying(playing: Boolean) {
        if (applying) {
            keepAlive.notePlaying(playing)
            return
        }
        when (keepAlive.onPlayingChanged(playing)) {
            BackgroundMediaKeepAlive.Action.ARM -> {
                applying = true
                try {
                    holdPage()
                    resumeEngine()
                } finally {
                    applying = false
                }
            }
            // dispatchHidden runs after the page hold is cleared and before the engine pauses, so
            // the page handles it while unheld.
            BackgroundMediaKeepAlive.Action.RELEASE -> {
                applying = true
                try {
                    releasePageHold()
                    dispatchHidden()
                    pauseEngine()
                } finally {
                    applying = false
                }
            }
            BackgroundMediaKeepAlive.Action.NONE -> Unit
        }
    }

    fun bind(next: MediaSessionBridge?) {
        bridge = next
        next?.setPlaybackActiveListener(::onPlaying)
    }

    fun bind(next: GeckoMediaSessionAdapter?) {
        gecko = next
        next?.setPlaybackActiveListener(::onPlaying)
    }

    fun onFocusGained() {
        if (!keepAlive.isHostPaused) releasePageHold()
    }

    // Holds early on focus loss only when allowed, enabled and already playing. keepAlive is not
    // told, so its holding state stays unchanged here.
    fun onFocusLost(allow: Boolean) {
        if (!allow || !keepAlive.enabled || !keepAlive.isPlaying) return
        holdPage()
    }

    // When not allowed or disabled, any hold is dropped, keepAlive is reset as if the host had
    // resumed, and false is returned.
    fun onHostPause(allow: Boolean): Boolean {
        if (!allow || !keepAlive.enabled) {
            releasePageHold()
            keepAlive.onHostResume()
            return false
        }
        val hold = keepAlive.onHostPause()
        if (hold) holdPage() else releasePageHold()
        return hold
    }

    fun onHostResume() {
        keepAlive.onHostResume()
        releasePageHold()
    }

    // applying stays true while listeners are detached, so a late playback report cannot start a
    // hold during teardown.
    fun close() {
        applying = true
        bridge?.setPlaybackActiveListener(null)
        gecko?.setPlaybackActiveListener(null)
        bridge = null
        gecko = null
        keepAlive.onHostResume()
        releasePageHold()
        applying = false
    }
}
