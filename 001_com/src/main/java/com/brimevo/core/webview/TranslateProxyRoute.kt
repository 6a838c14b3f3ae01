/*
 * Keeps one process-wide proxy choice and opens connections through it. The setters replace the
 * whole endpoint, and open reads it once per call, either connecting directly or through a
 * java.net Proxy built from it.
 */
package com.brimevo.core.webview

import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL

object TranslateProxyRoute {
    enum class Kind { DIRECT, HTTP, SOCKS }

    data class Endpoint(val kind: Kind, val host: String, val port: Int)

    /**
     * Volatile so that open on any thread sees the latest endpoint, which is an immutable value
     * swapped as one reference.
     */
    @Volatile
    var endpoint: Endpoint = Endpoint(Kind.DIRECT, "", 0)
        private set

    fun clear() {
        endpoint = Endpoint(Kind.DIRECT, "", 0)
    }

    fun useHttp(host: String, port: Int) {
        // A blank host or a non-positive port resets the route to DIRECT instead of storing an
        // address that cannot be used.
        if (host.isBlank() || port <= 0) {
            clear()
            return
        }
        endpoint = Endpoint(Kind.HTTP, host, port)
    }

    fun useSocks(host: String, port: Int) {
        if (host.isBlank() || port <= 0) {
            clear()
            return
        }
        endpoint = Endpoint(Kind.SOCKS, host, port)
    }

    fun open(url: URL): HttpURLConnection {
        // The single read keeps kind, host and port from one endpoint even if a setter runs at the
        // same time.
        val current = endpoint
        val proxy = when (current.kind) {
            Kind.DIRECT -> null
            Kind.HTTP -> Proxy(Proxy.Type.HTTP, InetSocketAddress(current.host, current.port))
            Kind.SOCKS -> Proxy(Proxy.Type.SOCKS, InetSocketAddress(current.host, current.port))
        }
        return (if (proxy == null) url.openConnection() else url.openConnection(proxy)) as HttpURLConnection
    }
}
