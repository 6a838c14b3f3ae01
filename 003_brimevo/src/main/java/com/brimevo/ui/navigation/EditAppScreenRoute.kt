/*
 * Renders the same CreateAppScreen as CreateAppScreenRoute, but with isEdit set to true and with
 * EditAppBack and EditAppDone in place of the create-mode back and done actions. The other three
 * callbacks push the same fixed routes.
 */
package com.brimevo.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimevo.ui.screens.CreateAppScreen
import com.brimevo.ui.viewmodel.MainViewModel

internal class EditAppScreenRoute(
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) =
        CreateAppScreen(
            viewModel = viewModel,
            isEdit = true,
            onBack = EditAppBack(navController),
            onDone = EditAppDone(navController),
            onNavigateToTaskManager = { navController.navigate(Routes.LRC_TASKS) },
            onOpenBrowserKernel = { navController.navigate(Routes.BROWSER_KERNEL) },
            onOpenPermissionConfig = { navController.navigate(Routes.PERMISSION_CONFIG) }
        )
}
