package com.brimevo.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimevo.data.model.AppType
import com.brimevo.ui.screens.HomeScreen
import com.brimevo.ui.screens.editAppCoreFromSummary
import com.brimevo.ui.screens.editAppFromSummary
import com.brimevo.ui.screens.SettingsScreen
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Route names of the app's screens. */
object Routes {
    const val HOME = "home"
    const val THEME_SETTINGS = "theme_settings"
    const val CREATE_APP = "create_app"
    const val EDIT_APP = "edit_app"
}

/** The app's screens after onboarding, Home first; each route shows its screen. */
@Composable
fun AppNavigation(navController: NavHostController = rememberNavController()) {
    val viewModel: MainViewModel = viewModel()
    val scope = rememberCoroutineScope()
    NavHost(navController = navController, startDestination = Routes.HOME) {
        composable(Routes.HOME) {
            HomeScreen(
                viewModel = viewModel,
                onOpenThemeSettings = { navController.navigate(Routes.THEME_SETTINGS) },
                onCreateWebApp = {
                    viewModel.resetEditState()
                    navController.navigate(Routes.CREATE_APP)
                },
                onEditApp = { summary ->
                    scope.launch(Dispatchers.Main) {
                        editAppFromSummary(viewModel, summary) { app ->
                            viewModel.loadAppForEdit(app)
                            navController.navigate(Routes.EDIT_APP)
                        }
                    }
                },
                onEditAppCore = { summary ->
                    scope.launch(Dispatchers.Main) {
                        editAppCoreFromSummary(viewModel, summary) { app ->
                            if (app.appType == AppType.WEB) {
                                viewModel.loadAppForEdit(app)
                                navController.navigate(Routes.EDIT_APP)
                            }
                        }
                    }
                },
            )
        }
        composable(Routes.THEME_SETTINGS) { SettingsScreen(onBack = { navController.popBackStack() }) }
        // The route classes are called from a composable lambda: a class can't stand in for one.
        composable(Routes.CREATE_APP) { CreateAppScreenRoute(viewModel, navController)(this, it) }
        composable(Routes.EDIT_APP) { EditAppScreenRoute(viewModel, navController)(this, it) }
    }
}
