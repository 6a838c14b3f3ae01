package com.brimevo.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimevo.ui.screens.CreateHtmlAppScreen
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * Like CreateMediaAppRoute, takes navController first; onCreated and onZipCreated save through
 * viewModel and then pop this destination. Called with the destination's scope and back stack entry.
 */
internal class CreateHtmlAppRoute(
    private val navController: NavHostController,
    private val viewModel: MainViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) =
        CreateHtmlAppScreen(
            onBack = CreateHtmlAppBack(navController),
            onCreated = SaveHtmlAppAction(viewModel, navController),
            onZipCreated = SaveZipHtmlAppAction(viewModel, navController),
            onNavigateToTaskManager = { navController.navigate(Routes.LRC_TASKS) }
        )
}
