package com.brimevo.ui.shell

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

/**
 * Suspends until the drawer reaches Open using its own open motion spec.
 */
suspend fun animateDrawerOpen(drawerState: DrawerState) {
    drawerState.animateTo(DrawerValue.Open, drawerState.openDrawerMotionSpec)
}
