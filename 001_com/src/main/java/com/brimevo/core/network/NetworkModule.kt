package com.brimevo.core.network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Shared OkHttp clients, so every caller reuses one connection pool and dispatcher.
 */
object NetworkModule {
    /**
     * For streamed responses (server-sent events, chunked model output): no read timeout, because a
     * stream may stay quiet for a long time between chunks, while connecting still times out.
     */
    val streamingClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .build()
    }
}
