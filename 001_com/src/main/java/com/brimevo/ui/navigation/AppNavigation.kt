package com.brimevo.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimevo.ui.screens.AiSettingsScreen
import com.brimevo.ui.screens.HomeScreen
import com.brimevo.ui.screens.HtmlCodingScreen
import com.brimevo.ui.screens.SettingsScreen
import com.brimevo.ui.viewmodel.MainViewModel

/** Route names of the app's screens. */
object Routes {
    const val HOME = "home"
    const val THEME_SETTINGS = "theme_settings"
    const val AI_SETTINGS = "ai_settings"
    const val HTML_CODING = "html_coding"
    const val CREATE_MEDIA_APP = "create_media_app"
    const val CREATE_GALLERY_APP = "create_gallery_app"
    const val EDIT_GALLERY_APP = "edit_gallery_app"
    const val CREATE_MULTI_WEB_APP = "create_multi_web_app"
}

/** The app's screens after onboarding, Home first; each route shows its screen. */
@Composable
fun AppNavigation(navController: NavHostController = rememberNavController()) {
    val viewModel: MainViewModel = viewModel()
    NavHost(navController = navController, startDestination = Routes.HOME) {
        composable(Routes.HOME) {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            HomeScreen(
                viewModel = viewModel,
                onPreviewApp = { app -> openAppPreview(context, app, viewModel, scope) },
                onEditAppCore = { app -> openCoreEditor(navController, app) },
                onCreateMediaApp = { navController.navigate(Routes.CREATE_MEDIA_APP) },
                onCreateGalleryApp = { navController.navigate(Routes.CREATE_GALLERY_APP) },
                onCreateMultiWebApp = { navController.navigate(Routes.CREATE_MULTI_WEB_APP) },
                onOpenThemeSettings = { navController.navigate(Routes.THEME_SETTINGS) },
                onOpenAiSettings = { navController.navigate(Routes.AI_SETTINGS) },
                onOpenHtmlCoding = { navController.navigate(Routes.HTML_CODING) }
            )
        }
        composable(Routes.THEME_SETTINGS) { SettingsScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.AI_SETTINGS) { AiSettingsScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.HTML_CODING) { HtmlCodingScreen(onBack = { navController.popBackStack() }) }
        mediaGalleryMultiWebRoutes(navController, viewModel)
    }
}
