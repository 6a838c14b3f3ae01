/*
 * Connects the HTML and frontend app screens to MainViewModel. Each route composable optionally
 * loads an app by id, shows the create or edit screen with it, and when the user saves, calls the
 * matching view-model method and then pops one back stack entry. openHtmlAppEditor picks the edit
 * destination from the app type. loadedApp is the asynchronous lookup used by these edit routes
 * and by the media, gallery and multi-site routes.
 */
package com.brimevo.ui.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.navigation.NavHostController
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlLoadMode
import com.brimevo.data.model.PortConflictMode
import com.brimevo.data.model.WebApp
import com.brimevo.ui.screens.CreateFrontendAppScreen
import com.brimevo.ui.screens.CreateHtmlAppScreen
import com.brimevo.ui.screens.CreateOfflinePackScreen
import com.brimevo.ui.viewmodel.MainViewModel

/** HTML 应用创建页的返回：回到上一页 */
internal class CreateHtmlAppBack(private val navController: NavHostController) : () -> Unit {
    /**
     * Pops only the top entry, unlike the Home-bound back actions, so the user returns to whatever
     * screen opened this one.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}

/** 文件夹或 ZIP 项目：交给 viewModel 保存，再回到上一页 */
internal class SaveZipHtmlAppAction(
    private val viewModel: MainViewModel,
    private val navController: NavHostController,
) : (String, String?, String?, Uri?, Boolean, Boolean, HtmlLoadMode, Int, PortConflictMode) -> Unit {
    /**
     * The nine parameters follow the order of SaveZipHtmlAppAction's function type, and
     * onZipCreated passes them positionally in that order.
     */
    override fun invoke(
        name: String,
        extractDir: String?,
        entryFile: String?,
        iconUri: Uri?,
        enableJavaScript: Boolean,
        enableLocalStorage: Boolean,
        loadMode: HtmlLoadMode,
        port: Int,
        portConflictMode: PortConflictMode,
    ) {
        // This is a plain, non-suspending call, so the pop below runs as soon as it returns.
        viewModel.saveZipHtmlApp(name, extractDir, entryFile, iconUri, enableJavaScript, enableLocalStorage, loadMode, port, portConflictMode)
        navController.popBackStack()
    }
}

/** Home 的「编辑核心配置」：HTML 与前端应用在各自的页面中编辑 */
internal fun openHtmlAppEditor(navController: NavHostController, app: WebAppSummary) {
    // Only HTML and FRONTEND apps navigate, to Routes.htmlApp or Routes.frontendApp with the app
    // id. Every other type is ignored, and the caller is not told so, unlike openCoreEditor, which
    // returns false.
    when (app.appType) {
        AppType.HTML -> navController.navigate(Routes.htmlApp(app.id))
        AppType.FRONTEND -> navController.navigate(Routes.frontendApp(app.id))
        else -> Unit
    }
}

/**
 * Yields null until viewModel.getWebApp(appId) completes, and also when that call returns null.
 * The producer reruns when appId changes, so one call site can follow a new id.
 */
@Composable
internal fun loadedApp(viewModel: MainViewModel, appId: Long): WebApp? {
    val app by produceState<WebApp?>(null, appId) { value = viewModel.getWebApp(appId) }
    return app
}

/** 编辑 HTML 应用的设置，保存后回到上一页 */
@Composable
internal fun EditHtmlAppRoute(viewModel: MainViewModel, appId: Long, navController: NavHostController) {
    // Nothing is drawn while the app is loading or when no app is found, so the screen never opens
    // in edit mode without existingApp.
    val app = loadedApp(viewModel, appId) ?: return
    CreateHtmlAppScreen(
        onBack = CreateHtmlAppBack(navController),
        onCreated = { name, config, iconUri, _, _, _, _ ->
            viewModel.updateHtmlApp(appId, name, config, iconUri, app.themeType)
            navController.popBackStack()
        },
        onZipCreated = SaveZipHtmlAppAction(viewModel, navController),
        existingApp = app,
    )
}

/** 网站离线包：抓取成功后保存为 HTML 应用，回到上一页 */
@Composable
internal fun OfflinePackRoute(viewModel: MainViewModel, navController: NavHostController) {
    // The trailing lambda is the success callback: it receives the scraped project's name, project
    // id and entry file and stores them as a new app.
    CreateOfflinePackScreen(onBack = CreateHtmlAppBack(navController)) { name, projectId, entryFile ->
        viewModel.saveScrapedWebsiteApp(name, projectId, entryFile)
        navController.popBackStack()
    }
}

/** 前端应用：[appId] 大于 0 时编辑该应用，否则新建；保存后回到上一页 */
@Composable
internal fun FrontendAppRoute(viewModel: MainViewModel, appId: Long, navController: NavHostController) {
    // With appId 0 or below, app is null and the screen creates a new app. With appId 7, nothing
    // is shown until app 7 loads, and nothing at all if it is missing.
    val app = if (appId > 0) loadedApp(viewModel, appId) ?: return else null
    // The null check on app decides between saveFrontendApp and updateFrontendApp. Either way, the
    // screen pops afterwards.
    CreateFrontendAppScreen(onBack = CreateHtmlAppBack(navController), existingApp = app, onCreated = { name, outputPath, iconUri, framework ->
        if (app == null) viewModel.saveFrontendApp(name, outputPath, iconUri, framework)
        else viewModel.updateFrontendApp(appId, name, outputPath, iconUri, framework)
        navController.popBackStack()
    })
}
