package com.brimevo.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimevo.ui.screens.AboutScreen

/**
 * Implements the composable content type a navigation destination expects; the scope and back
 * stack entry are ignored.
 */
internal class AboutScreenRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) =
        AboutScreen(onBack = AboutBackAction(navController))
}
