package com.brimevo.core.dns

/**
 * 设备能连到的地址族（来自当前网络的链路地址，见 [familiesFromLinkAddresses]）。[known] 为 false 时
 * 不知道（没有网络信息），[selectDohConnectAddresses] 原样放行。
 */
data class ReachableFamilies(
    val ipv4: Boolean,
    val ipv6: Boolean,
    val known: Boolean = true,
) {
    companion object {
        val UNKNOWN = ReachableFamilies(ipv4 = false, ipv6 = false, known = false)
    }
}
