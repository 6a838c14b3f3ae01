package com.brimevo.core.dns

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

/**
 * A routable IPv4 address: loopback, link-local, and "any" are not usable.
 */
fun isRoutableIpv4(address: Inet4Address): Boolean =
    !address.isLoopbackAddress &&
        !address.isLinkLocalAddress &&
        !address.isAnyLocalAddress

/**
 * A usable IPv6 address: link-local, loopback and any-local are excluded, as in
 * [isRoutableIpv4]. `isLinkLocalAddress` covers `fe80::/10`.
 */
fun isGlobalUnicastIpv6(address: Inet6Address): Boolean {
    if (address.isLoopbackAddress || address.isLinkLocalAddress || address.isAnyLocalAddress) {
        return false
    }
    // Mask to an unsigned value so the checks below compare 0..255; for fd00:: the first byte is
    // 0xFD, and 0xFD and 0xFE gives 0xFC, so it is rejected.
    val firstByte = address.address[0].toInt() and 0xFF
    // Unique-local fc00::/7 is not globally routable.
    if (firstByte and 0xFE == 0xFC) return false
    // Multicast ff00::/8 is excluded.
    if (firstByte == 0xFF) return false
    return true
}

/**
 * Collapse a list of link addresses into the families the device can reach.
 */
fun familiesFromLinkAddresses(addresses: List<InetAddress>): ReachableFamilies {
    // An empty list, or one with only loopback or link-local addresses, yields both flags false.
    var ipv4 = false
    var ipv6 = false
    for (address in addresses) {
        when (address) {
            is Inet4Address -> if (isRoutableIpv4(address)) ipv4 = true
            is Inet6Address -> if (isGlobalUnicastIpv6(address)) ipv6 = true
        }
    }
    return ReachableFamilies(ipv4 = ipv4, ipv6 = ipv6)
}

/**
 * Filter the DoH server's resolved IPs by what the device can reach.
 *
 * Contract:
 *  - `families.known == false` -> return [resolved] unchanged.
 *  - `families.known == true` -> keep only the families the device can reach and
 *    preserve the input order otherwise; this helper does not re-sort. Addresses
 *    that are neither IPv4 nor IPv6 are dropped.
 */
fun selectDohConnectAddresses(
    resolved: List<InetAddress>,
    families: ReachableFamilies,
): List<InetAddress> {
    // Unknown reachability passes everything through rather than risk dropping every address.
    if (!families.known) return resolved
    // If the device reaches neither family, the result is empty.
    return resolved.filter { address ->
        when (address) {
            is Inet4Address -> families.ipv4
            is Inet6Address -> families.ipv6
            else -> false
        }
    }
}

/**
 * Whether a failure, or any of its causes, indicates the network is unreachable
 * (ENETUNREACH / EHOSTUNREACH / "network is unreachable" / "no route to host").
 */
fun isNetworkUnreachable(error: Throwable): Boolean {
    var current: Throwable? = error
    while (current != null) {
        // Matching is case-insensitive, and a null message counts as empty, so the loop still
        // checks the cause.
        val message = current.message?.lowercase().orEmpty()
        if (
            "enetunreach" in message ||
            "ehostunreach" in message ||
            "network is unreachable" in message ||
            "no route to host" in message
        ) {
            return true
        }
        current = current.cause
    }
    return false
}
