package com.brimevo.core.webview

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebView
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.engine.GeckoViewEngine

/** Bridges Android key events to the page as DOM custom events (`wta:back` / `wta:volume`). */
object PageKeyEvents {

    /** Prompt message the back-script uses to report its preventDefault flag out of Gecko. */
    const val PROMPT_TOKEN = "__wta_key__"

    // Pending resolver for a Gecko back probe; resolved by claimGeckoPrompt or, after a timeout,
    // with false.
    private var geckoWaiter: ((Boolean) -> Unit)? = null

    private var geckoGeneration = 0

    private val mainHandler: Handler? by lazy { Looper.getMainLooper()?.let { Handler(it) } }

    /**
     * Registers [onPrevented] as the waiter for a Gecko probe under a fresh generation, resolving
     * any previous waiter with false, and arms a timeout that resolves this one with false if
     * the probe never answers.
     */
    private fun awaitGecko(onPrevented: (Boolean) -> Unit) {
        // Settle any earlier waiter with false before replacing it, so no caller is left without
        // an answer.
        geckoWaiter?.invoke(false)
        val gen = ++geckoGeneration
        geckoWaiter = onPrevented
        val handler = mainHandler
        // Without a main looper no timeout can be armed, so the probe resolves at once with false.
        if (handler == null) {
            reportGecko(false)
            return
        }
        // The generation check keeps this timeout from resolving a later probe. It fires only if
        // no newer await or report has bumped the counter within 500 ms.
        handler.postDelayed({ if (gen == geckoGeneration) reportGecko(false) }, 500L)
    }

    private fun reportGecko(prevented: Boolean) {
        // The waiter is cleared before it is invoked, so a second report for the same probe
        // returns early.
        val waiter = geckoWaiter ?: return
        geckoWaiter = null
        // Bumping the generation turns any pending timeout for this waiter into a no-op.
        geckoGeneration++
        waiter(prevented)
    }

    fun backScript(reportViaPrompt: Boolean): String = """
            (function() {
                var prevented = false;
                try {
                    var evt = new CustomEvent('wta:back', { bubbles: true, cancelable: true });
                    prevented = !document.dispatchEvent(evt);
                } catch (e) {}
                ${if (reportViaPrompt) "try { prompt('$PROMPT_TOKEN', prevented ? '1' : '0'); } catch (e) {}" else ""}
                return prevented;
            })();
        """

    /**
     * Offers a Gecko prompt to the pending back probe; resolves it and returns true only if the
     * message is the back-script's report token.
     */
    fun claimGeckoPrompt(message: String?, value: String?): Boolean {
        if (message != PROMPT_TOKEN) return false
        // Any value other than "1", including null, counts as not prevented.
        reportGecko(value == "1")
        return true
    }

    /**
     * Fires `wta:back` on the page's DOM. Resolves true when the event was preventDefault'ed,
     * false otherwise. The WebView path uses the evaluateJavascript result; the Gecko path reports
     * back through a prompt (see [claimGeckoPrompt]).
     */
    fun dispatchBack(
        webView: WebView?,
        surface: BrowserSurface?,
        onPrevented: (prevented: Boolean) -> Unit
    ) {
        if (webView != null) {
            webView.evaluateJavascript(backScript(reportViaPrompt = false)) {
                // The callback gets the result as JSON, so a true return arrives as the string
                // "true".
                onPrevented(it == "true")
            }
            return
        }
        val engine = surface?.engine
        if (engine is GeckoViewEngine) {
            // The waiter is registered before the script runs, so the prompt always finds it.
            awaitGecko(onPrevented)
            engine.evaluateJavascript(backScript(reportViaPrompt = true), null)
            return
        }
        onPrevented(false)
    }

    /**
     * Fires `wta:volume` for a hardware volume key press when [forward] is set. Returns [consume]
     * if the event was dispatched, false otherwise.
     */
    fun handleVolume(
        event: KeyEvent,
        forward: Boolean,
        consume: Boolean,
        webView: WebView?,
        surface: BrowserSurface?
    ): Boolean {
        // Only key-down fires, so one press sends one event. Key-up and other keys return false.
        if (!forward || event.action != KeyEvent.ACTION_DOWN) return false
        val name = volumeKeyName(event.keyCode) ?: return false
        dispatchVolume(name, webView, surface)
        return consume
    }

    fun volumeKeyName(keyCode: Int): String? = when (keyCode) {
        KeyEvent.KEYCODE_VOLUME_UP -> "VolumeUp"
        KeyEvent.KEYCODE_VOLUME_DOWN -> "VolumeDown"
        KeyEvent.KEYCODE_VOLUME_MUTE -> "VolumeMute"
        else -> null
    }

    private fun dispatchVolume(name: String, webView: WebView?, surface: BrowserSurface?) {
        val script = """
            (function() {
                try {
                    document.dispatchEvent(new CustomEvent('wta:volume', {
                        bubbles: true,
                        cancelable: true,
                        detail: { key: '$name' }
                    }));
                } catch (e) {}
            })();
        """
        // WebView takes precedence. With neither WebView nor surface, nothing is dispatched.
        if (webView != null) webView.evaluateJavascript(script, null) else surface?.evaluateJavascript(script, null)
    }
}
