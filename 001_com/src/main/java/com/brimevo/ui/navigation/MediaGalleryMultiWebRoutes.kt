/*
 * Adds the create and edit destinations for image/video, gallery and multi-site apps to a
 * navigation graph. Each edit destination reads a Long appId path argument, waits for that app to
 * load, and passes it as existingApp to the same screen used for creation. Saving calls the
 * matching view-model update method and then pops one entry. openCoreEditor maps a Home summary's
 * type to one of these edit paths or to a runtime-app route, and reports whether it navigated.
 */
package com.brimevo.ui.navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.screens.CreateGalleryAppScreen
import com.brimevo.ui.screens.CreateMediaAppScreen
import com.brimevo.ui.screens.CreateMultiWebAppScreen
import com.brimevo.ui.viewmodel.MainViewModel

/** 图片/视频、图库与多站点应用的创建页和编辑页 */
internal fun NavGraphBuilder.mediaGalleryMultiWebRoutes(navController: NavHostController, viewModel: MainViewModel) {
    // One shared back action that pops the top entry, used by every screen in this graph.
    val back: () -> Unit = { navController.popBackStack() }
    // CreateMediaAppRoute returns a value that is invoked with this destination's
    // AnimatedContentScope receiver and its NavBackStackEntry.
    composable(Routes.CREATE_MEDIA_APP) { CreateMediaAppRoute(navController, viewModel)(this, it) }
    composable(Routes.CREATE_GALLERY_APP) {
        CreateGalleryAppScreen(onBack = back, onCreated = { name, config, iconUri, themeType ->
            viewModel.createGalleryApp(name, config, iconUri, themeType)
            navController.popBackStack()
        })
    }
    // The path pattern has the form EDIT_GALLERY_APP/{appId}. NavType.LongType parses the segment,
    // so a path ending in /42 gives appId 42.
    composable(
        "${Routes.EDIT_GALLERY_APP}/{appId}",
        arguments = listOf(navArgument("appId") { type = NavType.LongType })
    ) { entry ->
        val appId = entry.arguments?.getLong("appId") ?: return@composable
        // This works like loadedApp: the state is null until getWebApp returns, and the screen
        // below is drawn only after that.
        val app by produceState<WebApp?>(null, appId) { value = viewModel.getWebApp(appId) }
        app?.let { existing ->
            CreateGalleryAppScreen(onBack = back, existingApp = existing, onCreated = { name, config, iconUri, themeType ->
                viewModel.updateGalleryApp(appId, name, config, iconUri, themeType)
                navController.popBackStack()
            })
        }
    }
    composable(Routes.CREATE_MULTI_WEB_APP) {
        // The screen receives repository.allWebApps along with the callbacks. Saving creates a new
        // multi-site app and then pops.
        CreateMultiWebAppScreen(viewModel.repository.allWebApps, onBack = back, onCreated = { name, config, iconUri ->
            viewModel.saveMultiWebApp(name, config, iconUri)
            navController.popBackStack()
        })
    }
    // A single argument list shared by the multi-site and media edit destinations.
    val appIdArgument = listOf(navArgument("appId") { type = NavType.LongType })
    composable("${Routes.EDIT_MULTI_WEB_APP}/{appId}", arguments = appIdArgument) { entry ->
        val appId = entry.arguments?.getLong("appId") ?: return@composable
        // Returns from the destination while the app is loading or when it is missing, so the edit
        // screen always has existingApp.
        val existing = loadedApp(viewModel, appId) ?: return@composable
        CreateMultiWebAppScreen(viewModel.repository.allWebApps, onBack = back, existingApp = existing, onCreated = { name, config, iconUri ->
            viewModel.updateMultiWebApp(appId, name, config, iconUri)
            navController.popBackStack()
        })
    }
    composable("${Routes.EDIT_MEDIA_APP}/{appId}", arguments = appIdArgument) { entry ->
        val appId = entry.arguments?.getLong("appId") ?: return@composable
        val existing = loadedApp(viewModel, appId) ?: return@composable
        CreateMediaAppScreen(
            onBack = back,
            onCreated = { name, type, mediaUri, config, iconUri, _, _, bgmEnabled, bgmConfig ->
                viewModel.updateMediaApp(appId, name, type, mediaUri, config, iconUri, bgmEnabled, bgmConfig)
                navController.popBackStack()
            },
            onNavigateToTaskManager = { navController.navigate(Routes.LRC_TASKS) },
            existingApp = existing,
        )
    }
}

/** Home 的"编辑核心配置"：图库、多站点、图片和视频应用打开各自的编辑页，运行时应用打开"编辑"的页面；处理了返回 true */
internal fun openCoreEditor(navController: NavHostController, app: WebAppSummary): Boolean {
    // The when expression computes the destination before navigate runs. Its else branch returns
    // false from openCoreEditor, so an unmapped type causes no navigation.
    navController.navigate(
        when (app.appType) {
            // For example, a GALLERY app with id 5 goes to EDIT_GALLERY_APP/5. IMAGE and VIDEO
            // both go to the media edit path.
            AppType.GALLERY -> "${Routes.EDIT_GALLERY_APP}/${app.id}"
            AppType.MULTI_WEB -> "${Routes.EDIT_MULTI_WEB_APP}/${app.id}"
            AppType.IMAGE, AppType.VIDEO -> "${Routes.EDIT_MEDIA_APP}/${app.id}"
            AppType.PHP_APP -> Routes.phpApp(app.id)
            AppType.PYTHON_APP -> Routes.pythonApp(app.id)
            AppType.NODEJS_APP -> Routes.nodeJsApp(app.id)
            AppType.GO_APP -> Routes.goApp(app.id)
            else -> return false
        }
    )
    // Reached only after navigating for one of the listed types.
    return true
}
