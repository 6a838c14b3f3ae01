/*
 * Closes the held drawer; invoke suspends, so callers need a coroutine.
 */
package com.brimevo.ui.agent

import androidx.compose.material3.DrawerState

internal class CloseDrawerSuspend2(
    private val drawerState: DrawerState
) {
    suspend fun invoke() {
        drawerState.close()
    }
}
