package com.brimevo.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimevo.ui.agent.AgentScreen
import com.brimevo.ui.screens.AiSettingsScreen
import com.brimevo.ui.screens.HomeScreen
import com.brimevo.ui.screens.HtmlCodingScreen
import com.brimevo.ui.screens.ModuleMarketScreen
import com.brimevo.ui.screens.PluginEditorScreen
import com.brimevo.ui.screens.PluginManagerScreen
import com.brimevo.ui.screens.SettingsScreen
import com.brimevo.ui.viewmodel.MainViewModel

/** Route names of the app's screens. */
object Routes {
    const val HOME = "home"
    const val THEME_SETTINGS = "theme_settings"
    const val AI_SETTINGS = "ai_settings"
    const val HTML_CODING = "html_coding"

    // Plugins and module market
    const val PLUGINS = "plugins"
    const val PLUGIN_EDITOR = "plugin_editor?id={id}"
    const val MODULE_MARKET = "module_market"

    /** The editor for plugin [id], or for a new plugin when null. */
    fun pluginEditor(id: String?): String = if (id == null) "plugin_editor" else "plugin_editor?id=${android.net.Uri.encode(id)}"

    // AI agent
    const val AGENT = "agent"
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
                onOpenAiSettings = { navController.navigate(Routes.AI_SETTINGS) },
                onOpenHtmlCoding = { navController.navigate(Routes.HTML_CODING) },
                onOpenPlugins = { navController.navigate(Routes.PLUGINS) },
                onOpenAgent = { navController.navigate(Routes.AGENT) }
            )
        }
        composable(Routes.THEME_SETTINGS) { SettingsScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.AI_SETTINGS) { AiSettingsScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.HTML_CODING) { HtmlCodingScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.PLUGINS) {
            PluginManagerScreen(
                onBack = { navController.popBackStack() },
                onNavigateToEditor = { navController.navigate(Routes.pluginEditor(it)) },
                onOpenMarket = { navController.navigate(Routes.MODULE_MARKET) }
            )
        }
        composable(Routes.PLUGIN_EDITOR, arguments = listOf(navArgument("id") { type = NavType.StringType; nullable = true })) { entry ->
            PluginEditorScreen(pluginId = entry.arguments?.getString("id"), onNavigateBack = { navController.popBackStack() })
        }
        composable(Routes.MODULE_MARKET) { ModuleMarketScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.AGENT) { AgentScreen(onBack = { navController.popBackStack() }) }
    }
}
