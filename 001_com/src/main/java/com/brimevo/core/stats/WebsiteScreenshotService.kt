/*
 * captureScreenshot holds the mutex across two steps. First, renderPage runs on the main thread:
 * it builds a fresh WebView, loads the page, injects the styles and draws the page into a bitmap.
 * Second, on the IO dispatcher, the bitmap is scaled and written out, and it is freed afterwards.
 * The webView field exposes the live view only while renderPage runs. getScreenshotPath is the
 * single source of file paths, and hasScreenshot and the writer both use it.
 */
package com.brimevo.core.stats

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

/**
 * 首页卡片的网站缩略图：在不显示的 WebView 里按手机竖屏尺寸加载页面，加载完成后注入缩略图样式脚本，
 * 稍候把 WebView 画出的内容缩小存为 `filesDir/website_screenshots/<应用 id>.webp`。
 * 同一时间只截一张，其余依次等待。
 */
class WebsiteScreenshotService(context: Context) {
    /**
     * Each WebView is built from the application context, not from the context passed in.
     */
    private val appContext = context.applicationContext
    private val dir = File(appContext.filesDir, DIR_NAME)
    /**
     * Held for the whole capture, so a second call waits until the first has written its file.
     */
    private val mutex = Mutex()

    /** 正在截图的 WebView；没有截图在进行时为 null */
    @Volatile
    internal var webView: WebView? = null
        /**
         * Only renderPage sets it, and it clears it in its finally block.
         */
        private set

    /** 应用 [appId] 缩略图的存放路径（文件可能还不存在） */
    fun getScreenshotPath(appId: Long): String = File(dir, "$appId.webp").absolutePath

    /**
     * length() is 0 for a missing file, so a missing file and an empty file both count as no
     * screenshot.
     */
    fun hasScreenshot(appId: Long): Boolean = File(getScreenshotPath(appId)).length() > 0

    /**
     * 加载 [url] 并存下它的缩略图；[styles] 给出页面加载后注入的去广告、插件样式与用户脚本。
     * 页面在 [LOAD_TIMEOUT_MS] 内没有加载完成时不存图，返回 false。
     */
    suspend fun captureScreenshot(appId: Long, url: String, styles: PreparedThumbnailStyles? = null): Boolean = mutex.withLock {
        // A timeout gives a null bitmap, and the call ends with false before any file work.
        val bitmap = withContext(Dispatchers.Main) { renderPage(url, styles) } ?: return@withLock false
        withContext(Dispatchers.IO) {
            try {
                // Scales 720x1280 down to 360x640, keeping the 9:16 shape.
                val thumbnail = Bitmap.createScaledBitmap(bitmap, THUMB_WIDTH, THUMB_HEIGHT, true)
                dir.mkdirs()
                val target = File(getScreenshotPath(appId))
                // The image is written to a temp file and then renamed over the target, so the
                // target is replaced in one step.
                val temp = File(dir, "$appId.tmp")
                temp.outputStream().use { thumbnail.compress(webpFormat(), QUALITY, it) }
                // The capture returns this Boolean, so a failed rename gives false.
                temp.renameTo(target)
            } finally {
                // The full-size bitmap is freed even when scaling, compressing or writing throws.
                bitmap.recycle()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private suspend fun renderPage(url: String, styles: PreparedThumbnailStyles?): Bitmap? {
        // Filled by the first onPageFinished only. Later complete calls are ignored, so events
        // that arrive afterwards do not change the URL.
        val finished = CompletableDeferred<String>()
        val view = WebView(appContext).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // HTML 应用的入口是项目目录里的文件
            settings.allowFileAccess = url.startsWith("file:")
            setBackgroundColor(Color.WHITE)
            // Software rendering lets draw() paint the page into the bitmap's Canvas.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    finished.complete(url ?: "")
                }
            }
            // The view is never attached to a window. It is measured and laid out by hand at
            // 720x1280 so the page gets a phone-sized viewport.
            measure(
                View.MeasureSpec.makeMeasureSpec(CAPTURE_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(CAPTURE_HEIGHT, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, CAPTURE_WIDTH, CAPTURE_HEIGHT)
        }
        // Set before loading starts, so the view can be reached for the whole capture.
        webView = view
        try {
            view.loadUrl(url)
            // Waits at most 20 s. A null result means onPageFinished never fired.
            val pageUrl = withTimeoutOrNull(LOAD_TIMEOUT_MS) { finished.await() }
            if (pageUrl == null) {
                AppLogger.w(TAG, "page did not finish loading: $url")
                return null
            }
            // The script is chosen by the URL the page finished on, or by the requested URL when
            // that is empty. A null or blank script is skipped.
            styles?.scriptFor(pageUrl.ifEmpty { url })?.takeIf { it.isNotBlank() }?.let { view.evaluateJavascript(it, null) }
            // 给页面样式与脚本生效的时间
            delay(SETTLE_MS)
            // The bitmap is full capture size. captureScreenshot scales it down and recycles it.
            return Bitmap.createBitmap(CAPTURE_WIDTH, CAPTURE_HEIGHT, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        } finally {
            // Runs on success, timeout or cancellation. It clears the field first, then stops and
            // destroys the view.
            webView = null
            view.stopLoading()
            view.destroy()
        }
    }

    /**
     * WEBP_LOSSY exists from API 30 (R). Older versions use the deprecated WEBP constant.
     */
    @Suppress("DEPRECATION")
    private fun webpFormat(): Bitmap.CompressFormat =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP

    /**
     * The capture size is twice the thumbnail size in each dimension. QUALITY is the compress
     * quality on its 0 to 100 scale.
     */
    private companion object {
        const val TAG = "WebsiteScreenshot"
        const val DIR_NAME = "website_screenshots"
        const val CAPTURE_WIDTH = 720
        const val CAPTURE_HEIGHT = 1280
        const val THUMB_WIDTH = 360
        const val THUMB_HEIGHT = 640
        const val QUALITY = 80
        const val LOAD_TIMEOUT_MS = 20_000L
        const val SETTLE_MS = 800L
    }
}
