/*
 * Caches the origins held by the system geolocation permission store. Each read returns the cache
 * and asks the system for a fresh set.
 */
package com.brimevo.ui.shell

import android.webkit.GeolocationPermissions

/**
 * 用户在 WebView 里允许并记住了定位权限的来源（系统 [GeolocationPermissions] 存的）；GeckoView 引擎按主机记住定位权限时也认这些来源。
 * 系统异步交回来源，所以每次读到的是上一次取回的结果，并同时刷新它。
 */
object GeolocationPermissionsSingleton {
    @Volatile
    private var allowed: Set<String> = emptySet()

    fun getAllowedOrigins(): Set<String> {
        // getOrigins answers through a callback, so this call returns the set from an earlier
        // request and can be empty on the first read. A failure in the call is swallowed and
        // leaves the cache as it was.
        runCatching { GeolocationPermissions.getInstance().getOrigins { origins -> allowed = origins.orEmpty() } }
        return allowed
    }
}
