package com.brimevo.core.webview

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor that rejects any request whose URL does not pass [gate],
 * throwing `RedirectBlockedByGateException` instead of proceeding.
 */
class NativeBridgeInterceptor(
    private val gate: (HttpUrl) -> Boolean,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The gate is checked before proceed, so a rejected URL is never sent. The caller gets the
        // thrown exception instead of a response.
        if (!gate(request.url)) {
            throw com.brimevo.core.webview.NativeBridge.RedirectBlockedByGateException(
                "Blocked redirect to ${request.url.host}: target class changed mid-chain",
            )
        }
        return chain.proceed(request)
    }
}
