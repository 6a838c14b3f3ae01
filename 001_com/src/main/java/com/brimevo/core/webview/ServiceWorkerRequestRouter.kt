package com.brimevo.core.webview

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.webkit.ServiceWorkerClientCompat
import androidx.webkit.ServiceWorkerControllerCompat
import com.brimevo.core.logging.AppLogger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Routes service-worker network requests to registered handlers.
 *
 * Requests issued by a service worker do not reach a WebView's own
 * `shouldInterceptRequest`, so a single [ServiceWorkerClientCompat] is installed
 * that asks each handler in turn; the first non-null response wins. A handler that
 * throws is logged and skipped.
 */
internal object ServiceWorkerRequestRouter {

    private val handlers = CopyOnWriteArrayList<(WebResourceRequest) -> WebResourceResponse?>()

    @Volatile private var installed = false

    /**
     * The handler is stored before installing, so the first intercepted request can already reach
     * it.
     */
    fun addHandler(handler: (WebResourceRequest) -> WebResourceResponse?) {
        handlers.add(handler)
        ensureInstalled()
    }

    fun ensureInstalled() {
        // Lock-free fast path backed by @Volatile. The check is repeated inside the lock so that
        // only one client is ever set.
        if (installed) return
        synchronized(this) {
            if (installed) return
            try {
                val controller = ServiceWorkerControllerCompat.getInstance()
                controller.setServiceWorkerClient(object : ServiceWorkerClientCompat() {
                    override fun shouldInterceptRequest(
                        request: WebResourceRequest,
                    ): WebResourceResponse? {
                        // The list is read on every request, so handlers added after install are
                        // seen. They are asked in registration order.
                        for (handler in handlers) {
                            val response = try {
                                handler(request)
                            } catch (e: Exception) {
                                AppLogger.w(
                                    "ServiceWorkerRequestRouter",
                                    "Service worker intercept failed for ${request.url}",
                                    e,
                                )
                                null
                            }
                            // First non-null response wins, and later handlers are not consulted
                            // for this request.
                            if (response != null) return response
                        }
                        return null
                    }
                })
                installed = true
            } catch (e: Throwable) {
                // Set even when install fails, so installing is never retried. Handlers added
                // afterwards are stored, but no client calls them.
                installed = true
                AppLogger.w("ServiceWorkerRequestRouter", "Service worker intercept install failed", e)
            }
        }
    }
}
