package com.brimevo.core.webview

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

/**
 * A public-only DNS resolver: the system answer is returned unchanged unless any
 * resolved address is blocked for DNS rebinding, in which case the lookup fails
 * with an UnknownHostException.
 */
internal class PublicOnlyDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        val resolved = try {
            InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply { initCause(e) }
        }
        // One blocked address rejects the whole host, even if the others are public, so the client
        // cannot fall back to it.
        resolved.firstOrNull { NativeBridge.isRebindingBlockedAddress(it) }?.let {
            throw UnknownHostException("Blocked DNS rebinding: $hostname resolves to private address ${it.hostAddress}")
        }
        return resolved
    }
}
