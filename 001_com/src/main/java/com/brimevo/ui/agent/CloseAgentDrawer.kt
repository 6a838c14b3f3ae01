package com.brimevo.ui.agent

import androidx.compose.material3.DrawerState

/** Closes the agent drawer. */
internal suspend fun closeAgentDrawer(drawerState: DrawerState) {
    // Suspends while the drawer animates closed, so it must run inside a coroutine.
    drawerState.close()
}
