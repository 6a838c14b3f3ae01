/*
 * Declares route strings and builds the app's navigation graph. Routes holds templates, some with
 * an "{appId}" or "{id}" placeholder, plus builder functions that fill them. AppNavigation
 * registers each template with matching navArgument types, and Home's callbacks navigate with
 * those builders or the plain constants. One MainViewModel, health monitor and coroutine scope
 * serve all destinations. Routes without an id, such as EDIT_APP, depend on the view model being
 * loaded before navigating. A startup update check is composed next to the NavHost.
 */
package com.brimevo.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimevo.ui.agent.AgentScreen
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.AppType
import com.brimevo.ui.components.DataBackupDialog
import com.brimevo.ui.components.StartupUpdateCheck
import com.brimevo.ui.screens.AiSettingsScreen
import com.brimevo.ui.screens.BrowserKernelScreen
import com.brimevo.ui.screens.BuildApkScreen
import com.brimevo.ui.screens.FileManagerScreen
import com.brimevo.ui.screens.HomeScreen
import com.brimevo.ui.screens.HostsAdBlockScreen
import com.brimevo.ui.screens.HtmlCodingScreen
import com.brimevo.ui.screens.LinuxEnvironmentScreen
import com.brimevo.ui.screens.LrcTaskScreen
import com.brimevo.ui.screens.ModuleMarketScreen
import com.brimevo.ui.screens.PlayStoreScreen
import com.brimevo.ui.screens.PluginEditorScreen
import com.brimevo.ui.screens.PluginManagerScreen
import com.brimevo.ui.screens.editAppCoreFromSummary
import com.brimevo.ui.screens.editAppFromSummary
import com.brimevo.ui.screens.PortManagerScreen
import com.brimevo.ui.screens.RuntimeDepsScreen
import com.brimevo.ui.screens.PermissionConfigRoute
import com.brimevo.ui.screens.SettingsScreen
import com.brimevo.ui.screens.StatsScreen
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Route names of the app's screens. */
object Routes {
    /**
     * The NavHost's start destination.
     */
    const val HOME = "home"
    const val THEME_SETTINGS = "theme_settings"
    const val AI_SETTINGS = "ai_settings"
    const val HTML_CODING = "html_coding"
    const val STATS = "stats"
    const val ABOUT = "about"

    // Plugins and module market
    const val PLUGINS = "plugins"
    /**
     * Optional query argument, nullable in its navArgument. pluginEditor(null) leaves it out so
     * the editor gets null for a new plugin; a real id is URI-encoded, so "a b" becomes "a%20b".
     */
    const val PLUGIN_EDITOR = "plugin_editor?id={id}"
    const val MODULE_MARKET = "module_market"

    /** The editor for plugin [id], or for a new plugin when null. */
    fun pluginEditor(id: String?): String = if (id == null) "plugin_editor" else "plugin_editor?id=${android.net.Uri.encode(id)}"

    // PHP and WordPress apps, Linux environment
    const val CREATE_PHP_APP = "create_php_app?appId={appId}"
    /**
     * Carries no id, unlike the PHP route.
     */
    const val CREATE_WORDPRESS_APP = "create_wordpress_app"
    const val LINUX_ENVIRONMENT = "linux_environment"

    /** The PHP app screen: a new app, or app [appId] to edit. */
    fun phpApp(appId: Long = -1L): String = "create_php_app?appId=$appId"

    // Create and edit web app
    const val CREATE_APP = "create_app"
    /**
     * Carries no id: callers run loadAppForEdit on the shared view model first, and the edit route
     * receives that same view model.
     */
    const val EDIT_APP = "edit_app"
    /**
     * Also takes no argument; its route receives the shared view model.
     */
    const val PERMISSION_CONFIG = "permission_config"

    // AI agent
    const val AGENT = "agent"

    /**
     * These six are plain strings with no arguments; Home navigates to the create routes directly.
     */
    const val CREATE_MEDIA_APP = "create_media_app"
    const val EDIT_MEDIA_APP = "edit_media_app"
    const val CREATE_GALLERY_APP = "create_gallery_app"
    const val EDIT_GALLERY_APP = "edit_gallery_app"
    const val CREATE_MULTI_WEB_APP = "create_multi_web_app"
    const val EDIT_MULTI_WEB_APP = "edit_multi_web_app"
    // Hosts ad-block, browser kernel
    const val HOSTS_AD_BLOCK = "hosts_ad_block"
    const val BROWSER_KERNEL = "browser_kernel"
    const val APP_MODIFIER = "app_modifier"

    // Build APK, file manager, Play Store export
    const val FILE_MANAGER = "file_manager"
    const val PLAY_STORE = "play_store"
    /**
     * A path argument with no default, so a build route always needs an id; buildApk(5) gives
     * "build_apk/5".
     */
    const val BUILD_APK = "build_apk/{appId}"

    /** The build screen of app [appId]. */
    fun buildApk(appId: Long): String = "build_apk/$appId"

    // HTML apps, offline packs and front-end apps
    const val CREATE_HTML_APP = "create_html_app?appId={appId}"
    /**
     * Takes no argument, unlike the HTML and front-end templates around it.
     */
    const val CREATE_OFFLINE_PACK = "create_offline_pack"
    /**
     * Optional query argument; the graph supplies -1 when it is absent.
     */
    const val CREATE_FRONTEND_APP = "create_frontend_app?appId={appId}"

    /** The HTML app screen: a new app, or app [appId] to edit. */
    fun htmlApp(appId: Long = -1L): String = "create_html_app?appId=$appId"

    /** The front-end app screen: a new app, or app [appId] to edit. */
    fun frontendApp(appId: Long = -1L): String = "create_frontend_app?appId=$appId"

    // Python, Node.js and Go apps, runtime dependencies, port manager
    const val CREATE_PYTHON_APP = "create_python_app?appId={appId}"
    /**
     * Same optional appId form as the PHP route; -1 means a new app.
     */
    const val CREATE_NODEJS_APP = "create_nodejs_app?appId={appId}"
    const val CREATE_GO_APP = "create_go_app?appId={appId}"
    const val RUNTIME_DEPS = "runtime_deps"
    const val PORT_MANAGER = "port_manager"

    /**
     * The defaults build the create form: pythonApp() gives "create_python_app?appId=-1", while
     * pythonApp(7) edits app 7.
     */
    fun pythonApp(appId: Long = -1L): String = "create_python_app?appId=$appId"
    fun nodeJsApp(appId: Long = -1L): String = "create_nodejs_app?appId=$appId"
    fun goApp(appId: Long = -1L): String = "create_go_app?appId=$appId"

    // AI lyrics tasks
    const val LRC_TASKS = "lrc_tasks"
}

/** The app's screens after onboarding, Home first; each route shows its screen. */
@Composable
fun AppNavigation(navController: NavHostController = rememberNavController()) {
    // viewModel() here uses the owner around AppNavigation, not a back-stack entry, so every
    // destination shares this one instance.
    val viewModel: MainViewModel = viewModel()
    val context = LocalContext.current
    // Remembered without a key, so it is built once while AppNavigation stays in composition.
    val healthMonitor = remember { AppHealthMonitor(AppDatabase.getInstance(context).appUsageStatsDao()) }
    // Coroutines launched from the edit callbacks run in this scope and are cancelled when
    // AppNavigation leaves composition.
    val scope = rememberCoroutineScope()
    NavHost(navController = navController, startDestination = Routes.HOME) {
        composable(Routes.HOME) {
            // Plain remember: the backup dialog is local Home state, drawn over Home rather than
            // opened as a route.
            var showDataBackup by remember { mutableStateOf(false) }
            HomeScreen(
                viewModel = viewModel,
                onPreviewApp = { app -> openAppPreview(context, app, viewModel, scope) },
                onCreateMediaApp = { navController.navigate(Routes.CREATE_MEDIA_APP) },
                onCreateGalleryApp = { navController.navigate(Routes.CREATE_GALLERY_APP) },
                onCreateMultiWebApp = { navController.navigate(Routes.CREATE_MULTI_WEB_APP) },
                onOpenThemeSettings = { navController.navigate(Routes.THEME_SETTINGS) },
                onOpenAiSettings = { navController.navigate(Routes.AI_SETTINGS) },
                onOpenHtmlCoding = { navController.navigate(Routes.HTML_CODING) },
                onOpenStats = { navController.navigate(Routes.STATS) },
                onOpenAbout = { navController.navigate(Routes.ABOUT) },
                onOpenPlugins = { navController.navigate(Routes.PLUGINS) },
                onCreateWebApp = {
                    viewModel.resetEditState()
                    navController.navigate(Routes.CREATE_APP)
                },
                onEditApp = { summary ->
                    when (summary.appType) {
                        // Script-backed types open their own screen with the id in the route; any
                        // other type is looked up and shown on EDIT_APP.
                        AppType.PHP_APP -> navController.navigate(Routes.phpApp(summary.id))
                        AppType.PYTHON_APP -> navController.navigate(Routes.pythonApp(summary.id))
                        AppType.NODEJS_APP -> navController.navigate(Routes.nodeJsApp(summary.id))
                        AppType.GO_APP -> navController.navigate(Routes.goApp(summary.id))
                        else -> scope.launch(Dispatchers.Main) {
                            // editAppFromSummary calls back with the app, which is loaded into the
                            // view model before EDIT_APP is pushed, because that route carries no
                            // id.
                            editAppFromSummary(viewModel, summary) { app ->
                                viewModel.loadAppForEdit(app)
                                navController.navigate(Routes.EDIT_APP)
                            }
                        }
                    }
                },
                onEditAppCore = { summary ->
                    if (summary.appType == AppType.HTML || summary.appType == AppType.FRONTEND) openHtmlAppEditor(navController, summary)
                    else if (!openCoreEditor(navController, summary)) scope.launch(Dispatchers.Main) {
                        // HTML and FRONTEND apps go to their HTML editor. Other types try
                        // openCoreEditor first; only when it returns false is the app loaded and
                        // EDIT_APP opened, in the same order as the edit path above.
                        editAppCoreFromSummary(viewModel, summary) { app ->
                            viewModel.loadAppForEdit(app)
                            navController.navigate(Routes.EDIT_APP)
                        }
                    }
                },
                onCreatePhpApp = { navController.navigate(Routes.phpApp()) },
                onCreateWordPressApp = { navController.navigate(Routes.CREATE_WORDPRESS_APP) },
                onOpenLinuxEnvironment = { navController.navigate(Routes.LINUX_ENVIRONMENT) },
                onOpenAgent = { navController.navigate(Routes.AGENT) },
                onOpenDataBackup = { showDataBackup = true },
                onOpenHostsAdBlock = { navController.navigate(Routes.HOSTS_AD_BLOCK) },
                onOpenBrowserKernel = { navController.navigate(Routes.BROWSER_KERNEL) },
                onOpenAppModifier = { navController.navigate(Routes.APP_MODIFIER) },
                onOpenFileManager = { navController.navigate(Routes.FILE_MANAGER) },
                onOpenPlayStore = { navController.navigate(Routes.PLAY_STORE) },
                healthMonitor = healthMonitor,
                onCreateHtmlApp = { navController.navigate(Routes.htmlApp()) },
                onCreateOfflinePack = { navController.navigate(Routes.CREATE_OFFLINE_PACK) },
                onCreateFrontendApp = { navController.navigate(Routes.frontendApp()) },
                onCreatePythonApp = { navController.navigate(Routes.pythonApp()) },
                onCreateNodeJsApp = { navController.navigate(Routes.nodeJsApp()) },
                onCreateGoApp = { navController.navigate(Routes.goApp()) },
                onOpenRuntimeDeps = { navController.navigate(Routes.RUNTIME_DEPS) },
                onOpenPortManager = { navController.navigate(Routes.PORT_MANAGER) },
                onBuildApk = { summary -> navController.navigate(Routes.buildApk(summary.id)) }
            )
            // Composed after HomeScreen, so it sits on top; dismissing it clears the flag.
            if (showDataBackup) DataBackupDialog(onDismiss = { showDataBackup = false })
        }
        // Screens without arguments get a back action that pops one entry.
        composable(Routes.THEME_SETTINGS) { SettingsScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.AI_SETTINGS) { AiSettingsScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.HTML_CODING) { HtmlCodingScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.STATS) {
            // Opens an app preview the same way as Home's onPreviewApp.
            StatsScreen(onBack = { navController.popBackStack() }, onOpenApp = { app -> openAppPreview(context, app, viewModel, scope) })
        }
        // The route object is created on each composition of this destination and invoked with its
        // scope and back-stack entry.
        composable(Routes.ABOUT) { AboutScreenRoute(navController)(this, it) }
        composable(Routes.PLUGINS) {
            PluginManagerScreen(
                onBack = { navController.popBackStack() },
                onNavigateToEditor = { navController.navigate(Routes.pluginEditor(it)) },
                onOpenMarket = { navController.navigate(Routes.MODULE_MARKET) }
            )
        }
        // Nullable with no default, so "plugin_editor" without a query passes null to
        // PluginEditorScreen.
        composable(Routes.PLUGIN_EDITOR, arguments = listOf(navArgument("id") { type = NavType.StringType; nullable = true })) { entry ->
            PluginEditorScreen(pluginId = entry.arguments?.getString("id"), onNavigateBack = { navController.popBackStack() })
        }
        composable(Routes.MODULE_MARKET) { ModuleMarketScreen(onBack = { navController.popBackStack() }) }
        // An absent appId becomes -1 from the navArgument default; the ?: -1L only covers missing
        // arguments.
        composable(Routes.CREATE_PHP_APP, arguments = listOf(navArgument("appId") { type = NavType.LongType; defaultValue = -1L })) { entry ->
            PhpAppRoute(viewModel, entry.arguments?.getLong("appId") ?: -1L, onDone = { navController.popBackStack() })
        }
        composable(Routes.CREATE_WORDPRESS_APP) { WordPressAppRoute(viewModel, onDone = { navController.popBackStack() }) }
        composable(Routes.LINUX_ENVIRONMENT) { LinuxEnvironmentScreen(onBack = { navController.popBackStack() }) }
        // The route classes are called from a composable lambda: a class can't stand in for one.
        composable(Routes.CREATE_APP) { CreateAppScreenRoute(viewModel, navController)(this, it) }
        composable(Routes.EDIT_APP) { EditAppScreenRoute(viewModel, navController)(this, it) }
        composable(Routes.PERMISSION_CONFIG) { PermissionConfigRoute(viewModel, onBack = { navController.popBackStack() }) }
        composable(Routes.AGENT) { AgentScreen(onBack = { navController.popBackStack() }) }
        mediaGalleryMultiWebRoutes(navController, viewModel)
        composable(Routes.HOSTS_AD_BLOCK) { HostsAdBlockScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.BROWSER_KERNEL) { BrowserKernelScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.APP_MODIFIER) { AppModifierRoute(navController)(this, it) }
        composable(Routes.FILE_MANAGER) { FileManagerScreen(onBack = { navController.popBackStack() }) }
        // Like the build screen, this screen receives the shared view model.
        composable(Routes.PLAY_STORE) { PlayStoreScreen(viewModel, onBack = { navController.popBackStack() }) }
        composable(Routes.CREATE_HTML_APP, arguments = listOf(navArgument("appId") { type = NavType.LongType; defaultValue = -1L })) { entry ->
            val appId = entry.arguments?.getLong("appId") ?: -1L
            // An appId above zero edits and anything else creates: htmlApp() gives -1 and opens
            // the create route, while htmlApp(12) edits app 12.
            if (appId > 0) EditHtmlAppRoute(viewModel, appId, navController) else CreateHtmlAppRoute(navController, viewModel)(this, entry)
        }
        composable(Routes.CREATE_OFFLINE_PACK) { OfflinePackRoute(viewModel, navController) }
        composable(Routes.CREATE_FRONTEND_APP, arguments = listOf(navArgument("appId") { type = NavType.LongType; defaultValue = -1L })) { entry ->
            FrontendAppRoute(viewModel, entry.arguments?.getLong("appId") ?: -1L, navController)
        }
        // One argument list, shared by the three runtime-app routes below.
        val appIdArgument = listOf(navArgument("appId") { type = NavType.LongType; defaultValue = -1L })
        composable(Routes.CREATE_PYTHON_APP, arguments = appIdArgument) { entry ->
            PythonAppRoute(viewModel, entry.arguments?.getLong("appId") ?: -1L, onDone = { navController.popBackStack() })
        }
        composable(Routes.CREATE_NODEJS_APP, arguments = appIdArgument) { entry ->
            NodeJsAppRoute(viewModel, entry.arguments?.getLong("appId") ?: -1L, onDone = { navController.popBackStack() })
        }
        composable(Routes.CREATE_GO_APP, arguments = appIdArgument) { entry ->
            GoAppRoute(viewModel, entry.arguments?.getLong("appId") ?: -1L, onDone = { navController.popBackStack() })
        }
        composable(Routes.RUNTIME_DEPS) { RuntimeDepsScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.PORT_MANAGER) { PortManagerScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.LRC_TASKS) { LrcTaskScreen(onBack = { navController.popBackStack() }) }
        // No default here, matching the required path segment; -1L is used only when arguments are
        // missing.
        composable(Routes.BUILD_APK, arguments = listOf(navArgument("appId") { type = NavType.LongType })) { entry ->
            BuildApkScreen(viewModel, entry.arguments?.getLong("appId") ?: -1L, onBack = { navController.popBackStack() })
        }
    }
    // 启动时一次：升级后的新功能说明、自动检查更新；「立即更新」打开关于页
    StartupUpdateCheck(onOpenUpdate = { navController.navigate(Routes.ABOUT) })
}
