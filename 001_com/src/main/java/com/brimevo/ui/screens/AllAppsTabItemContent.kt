/*
 * Renders one report from a fixed list as a card in a lazy list, pairing each release request with
 * its report.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brimevo.core.port.WtaAppPortDiscovery.RemoteAllocation
import com.brimevo.core.port.WtaAppPortDiscovery.WtaAppPortReport

class AllAppsTabItemContent(
    private val items: List<WtaAppPortReport>,
    private val nowMs: Long,
    private val onReleaseRequest: (WtaAppPortReport, RemoteAllocation) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val report = items[index]
        // The card passes back only an allocation, so the lambda adds the report it belongs to
        // before calling onReleaseRequest.
        WtaAppPortReportCard(report, nowMs) { alloc -> onReleaseRequest(report, alloc) }
    }
}
