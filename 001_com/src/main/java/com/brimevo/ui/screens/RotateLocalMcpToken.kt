/*
 * Suspending helper that asks HostRuntimePrefs to rotate its MCP token.
 */
package com.brimevo.ui.screens

import com.brimevo.core.host.HostRuntimePrefs

internal suspend fun rotateLocalMcpToken(
    hostRuntimePrefs: HostRuntimePrefs
) {
    hostRuntimePrefs.rotateMcpToken()
}
