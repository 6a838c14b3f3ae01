package com.brimevo.core.webview

import android.app.Activity
import android.os.Build
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.brimevo.data.model.DisplayCutoutMode
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

/**
 * Exposes the device's display-cutout safe-area insets to web content running in
 * the WebView.
 *
 * It reads the window's display-cutout insets, converts them from physical pixels
 * to CSS pixels, and the injected script sets them as `--wta-safe-area-inset-*`
 * custom properties on the document root so page CSS can use them.
 *
 * The document-start script reads the current values through the [JS_BRIDGE_NAME]
 * bridge (`window.__WTASafeArea.getInsets()`); later changes can be pushed into a
 * live page with [updateScript]. [addListener] lets host code observe changes.
 */
object SafeAreaInsetsBridge {

    /**
     * Must equal the window.__WTASafeArea name that DOCUMENT_START_SCRIPT reads. If absent, the
     * script's getInsets path yields null and nothing is applied.
     */
    const val JS_BRIDGE_NAME = "__WTASafeArea"

    /** JSON of the last published [SafeAreaInsets]. */
    @Volatile
    var currentJson: String = SafeAreaInsets.ZERO.toJson()
        private set

    /**
     * Null until the first publish, so that first value always counts as a change.
     */
    @Volatile
    private var lastInsets: SafeAreaInsets? = null

    /** Live listeners fired only when insets actually change (publish-side change guard). */
    private val listeners = CopyOnWriteArrayList<(SafeAreaInsets) -> Unit>()

    /**
     * Document-start script. Applies the insets returned by the [JS_BRIDGE_NAME]
     * bridge to `--wta-safe-area-inset-*` on the root and defines
     * `window.__wtaSetSafeAreaInsets` so later inset changes can be pushed via
     * [updateScript]. It installs itself only once per page; if the document is not
     * ready yet, it retries on `readystatechange` and `DOMContentLoaded`.
     */
    @JvmField
    val DOCUMENT_START_SCRIPT: String =
        """
        (function(){
        'use strict';
        if(window.__wtaSafeAreaInstalled)return;
        window.__wtaSafeAreaInstalled=true;
        function parse(raw){try{return JSON.parse(raw);}catch(e){return null;}}
        function apply(v){
        if(!v)return false;
        var root=document.documentElement;
        if(!root)return false;
        var style=document.getElementById('__wta_safe_area_css__');
        if(!style){style=document.createElement('style');style.id='__wta_safe_area_css__';(document.head||root).appendChild(style);}
        style.textContent=':root{--wta-safe-area-inset-top:'+v.top+'px;--wta-safe-area-inset-right:'+v.right+'px;--wta-safe-area-inset-bottom:'+v.bottom+'px;--wta-safe-area-inset-left:'+v.left+'px;}';
        return true;
        }
        window.__wtaSetSafeAreaInsets=function(raw){return apply(parse(raw));};
        var bridge=window.__WTASafeArea;
        function current(){return parse(bridge?bridge.getInsets():null);}
        if(!apply(current())){
        var onReady=function(){if(apply(current()))document.removeEventListener('readystatechange',onReady);};
        document.addEventListener('readystatechange',onReady);
        document.addEventListener('DOMContentLoaded',function(){apply(current());},{once:true});
        }
        })();
        """.trimIndent()

    /** JS snippet that pushes new [insets] into a live page via `__wtaSetSafeAreaInsets`. */
    fun updateScript(insets: SafeAreaInsets): String {
        // Backslashes must be escaped before quotes. Otherwise the backslashes added for quotes
        // would be doubled, and the JSON would no longer fit inside the single-quoted JS literal.
        val arg = insets.toJson().replace("\\", "\\\\").replace("'", "\\'")
        return "(function(){try{window.__wtaSetSafeAreaInsets&&window.__wtaSetSafeAreaInsets('$arg');}catch(e){}})();"
    }

    /**
     * Registers a live insets [listener]; returns an unregister lambda. Fired only
     * when [publish] observes a value change.
     */
    fun addListener(listener: (SafeAreaInsets) -> Unit): () -> Unit {
        listeners.add(listener)
        // remove drops one equal entry. A lambda added twice needs both unregister calls.
        return { listeners.remove(listener) }
    }

    /**
     * Publishes [insets]: a single change-guard point that both updates [currentJson]
     * and notifies [listeners]. Callable from any thread.
     */
    fun publish(insets: SafeAreaInsets) {
        // Data-class equality compares all four sides. lastInsets starts null, so the first
        // publish always notifies, even for ZERO.
        if (insets != lastInsets) {
            lastInsets = insets
            currentJson = insets.toJson()
            // Listeners run synchronously on the publishing thread. CopyOnWriteArrayList lets a
            // listener unregister during this loop without a ConcurrentModificationException.
            for (listener in listeners) listener(insets)
        }
    }

    /**
     * Reads the current display-cutout [SafeAreaInsets], converted to CSS pixels
     * using [density]. Returns [SafeAreaInsets.ZERO] before API 28, when [density]
     * is unavailable (`<= 0`), when [mode] is [DisplayCutoutMode.NEVER], or when the
     * window insets cannot be read.
     */
    fun read(activity: Activity, mode: DisplayCutoutMode, density: Float): SafeAreaInsets {
        // NEVER never reports; no pre-28 cutout API; an unmeasured density cannot convert to CSS px.
        if (mode != DisplayCutoutMode.NEVER && density > 0f && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A missing decor view or unavailable root insets gives ZERO instead of stale values.
            val insets = activity.window?.decorView
                ?.let { ViewCompat.getRootWindowInsets(it) }
                ?.getInsets(WindowInsetsCompat.Type.displayCutout())
                ?: return SafeAreaInsets.ZERO
            // For example, a 96 px top cutout at density 2.75 gives 96 / 2.75 = 34.9, rounded to
            // 35 CSS px.
            return SafeAreaInsets(
                top = cssPx(density, insets.top),
                right = cssPx(density, insets.right),
                bottom = cssPx(density, insets.bottom),
                left = cssPx(density, insets.left),
            )
        }
        return SafeAreaInsets.ZERO
    }

    /** Converts a physical px inset to CSS px, clamped to non-negative. */
    private fun cssPx(density: Float, physicalPx: Int): Int =
        (physicalPx / density).roundToInt().coerceAtLeast(0)

    /**
     * Convenience: reads the insets from [activity]'s real display metrics and
     * [mode], then [publish]es them.
     */
    fun publish(activity: Activity, mode: DisplayCutoutMode) =
        publish(read(activity, mode, activity.resources.displayMetrics.density))
}
