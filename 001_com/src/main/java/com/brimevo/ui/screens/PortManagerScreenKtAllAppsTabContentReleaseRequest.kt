/*
 * Binds a report to a two-argument release callback so that callers holding only an allocation can
 * invoke it as a one-argument function.
 */
package com.brimevo.ui.screens

import com.brimevo.core.port.WtaAppPortDiscovery

// Forwards a release request for one allocation together with the report it belongs to.
internal class PortManagerScreenKtAllAppsTabContentReleaseRequest(
    function2: (WtaAppPortDiscovery.WtaAppPortReport, WtaAppPortDiscovery.RemoteAllocation) -> Unit,
    wtaAppPortReport: WtaAppPortDiscovery.WtaAppPortReport
) : (WtaAppPortDiscovery.RemoteAllocation) -> Unit {
    val onReleaseRequest: (WtaAppPortDiscovery.WtaAppPortReport, WtaAppPortDiscovery.RemoteAllocation) -> Unit = function2
    val report: WtaAppPortDiscovery.WtaAppPortReport = wtaAppPortReport

    override fun invoke(allocation: WtaAppPortDiscovery.RemoteAllocation) {
        // The stored report goes first and the allocation second, in the callback's parameter
        // order.
        this.onReleaseRequest.invoke(this.report, allocation)
    }
}
