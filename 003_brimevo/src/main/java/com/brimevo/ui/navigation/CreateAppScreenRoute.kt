/*
 * Renders CreateAppScreen in create mode for its destination. The shared viewModel goes straight
 * to the screen, back and done go through CreateAppBack and CreateAppDone built on navController,
 * and each of the three other callbacks pushes a fixed route.
 */
package com.brimevo.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimevo.ui.screens.CreateAppScreen
import com.brimevo.ui.viewmodel.MainViewModel

internal class CreateAppScreenRoute(
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) =
        CreateAppScreen(
            viewModel = viewModel,
            isEdit = false,
            onBack = CreateAppBack(navController),
            onDone = CreateAppDone(navController),
            onNavigateToTaskManager = { navController.navigate(Routes.LRC_TASKS) },
            onOpenBrowserKernel = { navController.navigate(Routes.BROWSER_KERNEL) },
            onOpenPermissionConfig = { navController.navigate(Routes.PERMISSION_CONFIG) }
        )
}
