package com.brimevo.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimevo.data.model.AppType
import com.brimevo.ui.screens.HomeScreen
import com.brimevo.ui.screens.LinuxEnvironmentScreen
import com.brimevo.ui.screens.SettingsScreen
import com.brimevo.ui.viewmodel.MainViewModel

/** Route names of the app's screens. */
object Routes {
    const val HOME = "home"
    const val THEME_SETTINGS = "theme_settings"

    // PHP and WordPress apps, Linux environment
    const val CREATE_PHP_APP = "create_php_app?appId={appId}"
    const val CREATE_WORDPRESS_APP = "create_wordpress_app"
    const val LINUX_ENVIRONMENT = "linux_environment"

    /** The PHP app screen: a new app, or app [appId] to edit. */
    fun phpApp(appId: Long = -1L): String = "create_php_app?appId=$appId"
}

/** The app's screens after onboarding, Home first; each route shows its screen. */
@Composable
fun AppNavigation(navController: NavHostController = rememberNavController()) {
    val viewModel: MainViewModel = viewModel()
    NavHost(navController = navController, startDestination = Routes.HOME) {
        composable(Routes.HOME) {
            HomeScreen(
                viewModel = viewModel,
                onOpenThemeSettings = { navController.navigate(Routes.THEME_SETTINGS) },
                onEditApp = { app -> if (app.appType == AppType.PHP_APP) navController.navigate(Routes.phpApp(app.id)) },
                onCreatePhpApp = { navController.navigate(Routes.phpApp()) },
                onCreateWordPressApp = { navController.navigate(Routes.CREATE_WORDPRESS_APP) },
                onOpenLinuxEnvironment = { navController.navigate(Routes.LINUX_ENVIRONMENT) }
            )
        }
        composable(Routes.THEME_SETTINGS) { SettingsScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.CREATE_PHP_APP, arguments = listOf(navArgument("appId") { type = NavType.LongType; defaultValue = -1L })) { entry ->
            PhpAppRoute(viewModel, entry.arguments?.getLong("appId") ?: -1L, onDone = { navController.popBackStack() })
        }
        composable(Routes.CREATE_WORDPRESS_APP) { WordPressAppRoute(viewModel, onDone = { navController.popBackStack() }) }
        composable(Routes.LINUX_ENVIRONMENT) { LinuxEnvironmentScreen(onBack = { navController.popBackStack() }) }
    }
}
