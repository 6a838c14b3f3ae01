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
import com.brimevo.ui.screens.CreateMultiWebAppScreen
import com.brimevo.ui.viewmodel.MainViewModel

/** 图片/视频、图库与多站点应用的创建页，以及图库应用的编辑页 */
internal fun NavGraphBuilder.mediaGalleryMultiWebRoutes(navController: NavHostController, viewModel: MainViewModel) {
    val back: () -> Unit = { navController.popBackStack() }
    composable(Routes.CREATE_MEDIA_APP) { CreateMediaAppRoute(navController, viewModel)(this, it) }
    composable(Routes.CREATE_GALLERY_APP) {
        CreateGalleryAppScreen(onBack = back, onCreated = { name, config, iconUri, themeType ->
            viewModel.createGalleryApp(name, config, iconUri, themeType)
            navController.popBackStack()
        })
    }
    composable(
        "${Routes.EDIT_GALLERY_APP}/{appId}",
        arguments = listOf(navArgument("appId") { type = NavType.LongType })
    ) { entry ->
        val appId = entry.arguments?.getLong("appId") ?: return@composable
        val app by produceState<WebApp?>(null, appId) { value = viewModel.getWebApp(appId) }
        app?.let { existing ->
            CreateGalleryAppScreen(onBack = back, existingApp = existing, onCreated = { name, config, iconUri, themeType ->
                viewModel.updateGalleryApp(appId, name, config, iconUri, themeType)
                navController.popBackStack()
            })
        }
    }
    composable(Routes.CREATE_MULTI_WEB_APP) {
        CreateMultiWebAppScreen(viewModel.repository.allWebApps, onBack = back, onCreated = { name, config, iconUri ->
            viewModel.saveMultiWebApp(name, config, iconUri)
            navController.popBackStack()
        })
    }
}

/** Home 的"编辑核心配置"：图库应用打开它的编辑页；处理了返回 true */
internal fun openCoreEditor(navController: NavHostController, app: WebAppSummary): Boolean = when (app.appType) {
    AppType.GALLERY -> {
        navController.navigate("${Routes.EDIT_GALLERY_APP}/${app.id}")
        true
    }
    else -> false
}
