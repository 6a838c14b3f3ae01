package com.brimevo.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimevo.ui.screens.CreateHtmlAppScreen
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * Like CreateMediaAppRoute, takes navController first; onCreated saves through viewModel and then
 * pops this destination.
 */
internal class CreateHtmlAppRoute(
    private val navController: NavHostController,
    private val viewModel: MainViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) =
        CreateHtmlAppScreen(
            onBack = CreateHtmlAppBack(navController),
            onCreated = SaveHtmlAppAction(viewModel, navController)
        )
}
