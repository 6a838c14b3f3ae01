/*
 * Suspends the caller while the drawer animates to its closed state.
 */
package com.brimevo.ui.shell

import androidx.compose.material3.DrawerState

suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
