/*
 * Samples page colors by running a script in the WebView after a load or scroll, and passes parsed
 * results to onEdgeColors. Each sample is tagged through PageColorSampleGate: `onPageStarted`
 * begins a new burst, `open` issues an id, and `accept` decides whether the asynchronous reply
 * still counts. `detach` stops replies, pending samples and scroll listeners, and after it
 * `scheduleSample` does nothing.
 */
package com.brimevo.core.webview

import android.webkit.WebView
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

/**
 * 跟踪页面边缘的颜色：页面加载完和滚动时取样页面顶部、底部与 body 的背景色，交给 [onEdgeColors]
 * （状态栏、导航栏处的底色随页面）。取样是异步的，[PageColorSampleGate] 只让最新页面的最新一次取样生效；
 * 滚动位置另外告诉 [addScrollListener] 加的监听。
 */
class StatusBarPageColorTracker(
    private val webView: WebView,
    private val onEdgeColors: (PageEdgeColors) -> Unit,
) {
    private val gate = PageColorSampleGate()
    /**
     * A burst is already begun at construction, so samples taken before the first onPageStarted
     * belong to it.
     */
    private var burst = gate.begin()
    private val scrollListeners = CopyOnWriteArrayList<(Int) -> Unit>()
    /**
     * Cleared only by detach. It is checked both before scheduling and when a reply arrives, so a
     * reply already in flight at detach is ignored.
     */
    private var attached = true

    init {
        // Replaces any scroll listener already on the WebView. Each scroll first notifies the
        // listeners with the vertical offset, then requests a merged sample.
        webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            scrollListeners.forEach { it(scrollY) }
            sample()
        }
    }

    /** 新页面开始：之前页面还没回来的取样作废 */
    fun onPageStarted() {
        burst = gate.begin()
    }

    private val sampleNow = Runnable {
        // The burst is captured now, so a page change while the script runs makes this reply
        // stale.
        val sampleBurst = burst
        // When the gate gives no id, no script runs.
        val id = gate.open(sampleBurst) ?: return@Runnable
        webView.evaluateJavascript(SAMPLE_SCRIPT) { raw ->
            if (attached && gate.accept(sampleBurst, id)) parseSample(raw)?.let(onEdgeColors)
        }
    }

    /** 稍后取样一次（页面排好版之后）；连着来的请求（滚动）并成一次 */
    fun sample() = scheduleSample(SAMPLE_DELAY_MS, true)

    /** [delayMs] 后取样一次；[force] 时撤下还没取的那次（并成这一次），否则另排一次 */
    fun scheduleSample(delayMs: Long, force: Boolean) {
        if (!attached) return
        // With force, a stream of scroll events keeps pushing the single pending sample back by
        // the delay, so it runs only once scrolling pauses. Without force, each call queues
        // another run.
        if (force) webView.removeCallbacks(sampleNow)
        webView.postDelayed(sampleNow, delayMs)
    }

    fun addScrollListener(listener: (Int) -> Unit) {
        scrollListeners.add(listener)
    }

    fun removeScrollListener(listener: (Int) -> Unit) {
        scrollListeners.remove(listener)
    }

    fun detach() {
        // Set first, so a reply already queued is rejected.
        attached = false
        webView.removeCallbacks(sampleNow)
        webView.setOnScrollChangeListener(null)
        scrollListeners.clear()
    }

    companion object {
        const val SAMPLE_DELAY_MS = 150L

        /** 页面顶部、底部正中那一点（往上找第一个不透明背景）和 body 的背景色 */
        const val SAMPLE_SCRIPT = "(function(){function bg(el){while(el&&el.nodeType===1){var c=getComputedStyle(el).backgroundColor;" +
            "if(c&&c!=='transparent'&&c!=='rgba(0, 0, 0, 0)')return c;el=el.parentElement;}return null;}" +
            "var x=window.innerWidth/2,h=window.innerHeight;" +
            "return JSON.stringify({top:bg(document.elementFromPoint(x,1)),bottom:bg(document.elementFromPoint(x,h-1)),page:bg(document.body)});})()"

        /** evaluateJavascript 的结果（JSON 字符串字面量）解成 [PageEdgeColors]；不是对象时为 null */
        internal fun parseSample(raw: String?): PageEdgeColors? = runCatching {
            // The raw value is a JSON string literal. Wrapping it in brackets and reading element
            // 0 unescapes it before the object is parsed. A raw value of null ends in an
            // exception, and so in a null result.
            val json = JSONObject(JSONArray("[$raw]").getString(0))
            // optString would turn a JSON null into text, so null and empty values are both
            // treated as absent.
            fun color(name: String) = json.optString(name).takeIf { !json.isNull(name) && it.isNotEmpty() }
            PageEdgeColors(color("top"), color("bottom"), color("page"))
        }.getOrNull()

        /** CSS 的 rgb()/rgba() 颜色转成 ARGB；认不出或完全透明时为 null */
        fun parseCssColor(css: String?): Int? {
            // Takes the text inside the parentheses and splits on commas, slashes and spaces. Both
            // rgba(255, 0, 0, 0.5) and rgb(255 0 0 / 0.5) give [255, 0, 0, 0.5]. Tokens that are
            // not plain numbers, such as percentages, are dropped.
            val parts = css?.substringAfter('(', "")?.substringBefore(')')?.split(',', '/', ' ')
                ?.filter { it.isNotBlank() }?.mapNotNull { it.trim().toFloatOrNull() } ?: return null
            if (parts.size < 3) return null
            // Alpha is a 0..1 fraction scaled to 0..255, so 0.5 gives 127; a missing alpha counts
            // as opaque.
            val alpha = ((parts.getOrNull(3) ?: 1f) * 255).toInt().coerceIn(0, 255)
            if (alpha == 0) return null
            // Channels are truncated and clamped, so rgb(300, 10.7, -5) gives 255, 10, 0.
            val (r, g, b) = parts.take(3).map { it.toInt().coerceIn(0, 255) }
            // Packs the channels as ARGB, so rgba(255, 0, 0, 0.5) becomes 0x7FFF0000.
            return (alpha shl 24) or (r shl 16) or (g shl 8) or b
        }
    }
}
