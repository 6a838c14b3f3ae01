package com.brimevo.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimevo.ui.screens.AboutScreen

/**
 * The content of the About destination, called with the destination's scope and back stack entry,
 * which it ignores.
 */
internal class AboutScreenRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) =
        AboutScreen(onBack = AboutBackAction(navController))
}
