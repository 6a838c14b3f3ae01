/*
 * Reads the app id argument from the back stack entry and shows PreviewScreen for it, with a back
 * action built on navController.
 */
package com.brimevo.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class PreviewRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Falls back to 0 when the entry carries no arguments
        val appId = backStackEntry.arguments?.getLong("appId") ?: 0L
        PreviewScreen(appId = appId, onBack = PreviewBack(navController))
    }
}
