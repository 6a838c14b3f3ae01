package com.brimevo.ui.shell

import androidx.compose.material3.DrawerState

/**
 * Suspends until the drawer reaches Open with its open animation.
 */
suspend fun animateDrawerOpen(drawerState: DrawerState) {
    drawerState.open()
}
