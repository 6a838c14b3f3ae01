/*
 * Renders CreateMediaAppScreen for its destination, ignoring the scope and back stack entry. A
 * finished form goes to SaveMediaAppAction, which saves through viewModel and then pops this
 * destination.
 */
package com.brimevo.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimevo.ui.screens.CreateMediaAppScreen
import com.brimevo.ui.viewmodel.MainViewModel

internal class CreateMediaAppRoute(
    private val navController: NavHostController,
    private val viewModel: MainViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) =
        CreateMediaAppScreen(
            onBack = CreateMediaAppBack(navController),
            onCreated = SaveMediaAppAction(viewModel, navController),
            onNavigateToTaskManager = { navController.navigate(Routes.LRC_TASKS) },
        )
}
