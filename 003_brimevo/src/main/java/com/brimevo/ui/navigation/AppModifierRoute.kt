/*
 * Supplies the composable content for the app modifier destination, ignoring the scope and back
 * stack entry it receives and giving the screen a back action built on navController through
 * AppModifierBack.
 */
package com.brimevo.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimevo.ui.screens.AppModifierScreen

internal class AppModifierRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) =
        AppModifierScreen(onBack = AppModifierBack(navController))
}
