package com.brimevo.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.material3.Text

/** Route names of the app's screens. */
object Routes {
    const val HOME = "home"
}

/** The app's screens after onboarding, Home first; each route shows its screen. */
@Composable
fun AppNavigation(navController: NavHostController = rememberNavController()) {
    NavHost(navController = navController, startDestination = Routes.HOME) {
        composable(Routes.HOME) { Text("Home") }
    }
}
