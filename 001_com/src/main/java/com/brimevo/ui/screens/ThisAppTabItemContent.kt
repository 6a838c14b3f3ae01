/*
 * Renders one running service from a fixed list as a ServiceCard, turning the card's argument-free
 * actions into calls that carry that service, its URL or its port.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brimevo.core.port.ProcessPortScanner.RunningService

class ThisAppTabItemContent(
    private val items: List<RunningService>,
    private val nowMs: Long,
    private val onKillRequest: (RunningService) -> Unit,
    private val onOpenInBrowser: (String) -> Unit,
    private val onCopyPort: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val service = items[index]
        ServiceCard(
            service = service,
            nowMs = nowMs,
            onKill = { onKillRequest(service) },
            onOpenInBrowser = { onOpenInBrowser(service.url) },
            onCopyPort = { onCopyPort(service.port) }
        )
    }
}
