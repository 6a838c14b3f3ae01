/*
 * Create and edit routes for PHP, WordPress, Python, Node.js and Go apps. A route with appId > 0
 * first loads that app and shows nothing until the load completes. On save, work runs in
 * viewModelScope. A new app is built by the type's builder and passed to createAppInRepository,
 * with the Home category selected at that moment. An existing app is copied with the new icon,
 * then its Update*Copy function applies name and config, and UpdateAppSaveAction writes it. onDone
 * runs only after that write.
 */
package com.brimevo.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.lifecycle.viewModelScope
import com.brimevo.data.model.WebApp
import com.brimevo.ui.screens.CreateGoAppScreen
import com.brimevo.ui.screens.CreateNodeJsAppScreen
import com.brimevo.ui.screens.CreatePhpAppScreen
import com.brimevo.ui.screens.CreatePythonAppScreen
import com.brimevo.ui.screens.CreateWordPressAppScreen
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.UpdateAppSaveAction
import com.brimevo.ui.viewmodel.UpdateGoAppCopy
import com.brimevo.ui.viewmodel.UpdateNodeJsAppCopy
import com.brimevo.ui.viewmodel.UpdatePhpAppCopy
import com.brimevo.ui.viewmodel.UpdatePythonAppCopy
import com.brimevo.ui.viewmodel.createAppInRepository
import com.brimevo.ui.viewmodel.saveGoApp
import com.brimevo.ui.viewmodel.saveNodeJsAppBuilder
import com.brimevo.ui.viewmodel.savePhpAppBuilder
import com.brimevo.ui.viewmodel.savePythonAppBuilder
import com.brimevo.ui.viewmodel.saveWordPressAppBuilder
import kotlinx.coroutines.launch

/** 新应用进入首页当前选中的分类（"全部"与"未分类"时不设分类） */
private fun MainViewModel.newAppCategoryId(): Long? = selectedCategoryId.value?.takeIf { it > 0 }

/**
 * PHP 应用的创建与编辑页：[appId] 大于 0 时先读出该应用再编辑，保存后回到上一页。
 */
@Composable
internal fun PhpAppRoute(viewModel: MainViewModel, appId: Long, onDone: () -> Unit) {
    // The app is loaded only for a positive id. For any other id, existing stays null and the
    // screen opens in create mode.
    val existing by produceState<WebApp?>(null, appId) { if (appId > 0) value = viewModel.getWebApp(appId) }
    // With appId 0, the empty screen appears at once. With appId 3, nothing is drawn until app 3
    // loads, and nothing at all if it is missing.
    if (appId > 0 && existing == null) return
    CreatePhpAppScreen(existing, onBack = onDone) { name, config, iconPath ->
        viewModel.viewModelScope.launch {
            // Copies the delegated state into a local val so the null check can smart-cast it and
            // the value cannot change inside the branch.
            val app = existing
            if (app == null) {
                // A blank WebApp is built only to read the model's default themeType for the new
                // app.
                val defaults = WebApp(name = "", url = "")
                // newAppCategoryId returns the selected Home category when it is above 0,
                // otherwise null, so the new app is uncategorized.
                viewModel.createAppInRepository(savePhpAppBuilder(name, config, iconPath, defaults.themeType, viewModel.newAppCategoryId()))
            } else {
                // UpdatePhpAppCopy(name, config) returns a function. It is applied to the
                // icon-updated copy and the app's own theme, and the resulting UpdateAppSaveAction
                // is invoked straight away. The theme therefore never changes on edit.
                UpdateAppSaveAction(viewModel, UpdatePhpAppCopy(name, config)(app.copy(iconPath = iconPath), app.themeType))()
            }
            // Runs inside the coroutine, after the create or update call returns, so leaving the
            // screen follows the save.
            onDone()
        }
    }
}

/** 创建 WordPress 应用，保存后回到上一页 */
@Composable
internal fun WordPressAppRoute(viewModel: MainViewModel, onDone: () -> Unit) {
    CreateWordPressAppScreen(onBack = onDone) { name, config, iconPath ->
        viewModel.viewModelScope.launch {
            val defaults = WebApp(name = "", url = "")
            // The new WordPress app receives the default theme and the current Home category.
            viewModel.createAppInRepository(saveWordPressAppBuilder(name, config, iconPath, defaults.themeType, viewModel.newAppCategoryId()))
            onDone()
        }
    }
}

/** Python 应用的创建与编辑页：[appId] 大于 0 时先读出该应用再编辑，保存后回到上一页 */
@Composable
internal fun PythonAppRoute(viewModel: MainViewModel, appId: Long, onDone: () -> Unit) {
    val existing by produceState<WebApp?>(null, appId) { if (appId > 0) value = viewModel.getWebApp(appId) }
    // Same load gate as the PHP route: positive ids wait for their app, other ids create.
    if (appId > 0 && existing == null) return
    CreatePythonAppScreen(existing, onBack = onDone) { name, config, iconPath ->
        viewModel.viewModelScope.launch {
            val app = existing
            if (app == null) {
                val defaults = WebApp(name = "", url = "")
                viewModel.createAppInRepository(savePythonAppBuilder(name, config, iconPath, defaults.themeType, viewModel.newAppCategoryId()))
            } else {
                // As in the PHP route, the new icon is applied with copy, and name and config are
                // applied by UpdatePythonAppCopy, keeping the stored theme.
                UpdateAppSaveAction(viewModel, UpdatePythonAppCopy(name, config)(app.copy(iconPath = iconPath), app.themeType))()
            }
            onDone()
        }
    }
}

/** Node.js 应用的创建与编辑页；新应用用创建任务给出的主题，编辑时保留原主题 */
@Composable
internal fun NodeJsAppRoute(viewModel: MainViewModel, appId: Long, onDone: () -> Unit) {
    val existing by produceState<WebApp?>(null, appId) { if (appId > 0) value = viewModel.getWebApp(appId) }
    if (appId > 0 && existing == null) return
    CreateNodeJsAppScreen(existing, onBack = onDone) { name, config, iconPath, themeType ->
        viewModel.viewModelScope.launch {
            val app = existing
            if (app == null) {
                // Unlike the other creators here, this uses the themeType reported by the screen
                // rather than the model default.
                viewModel.createAppInRepository(saveNodeJsAppBuilder(name, config, iconPath, themeType, viewModel.newAppCategoryId()))
            } else {
                // Edits ignore the screen's themeType and keep app.themeType.
                UpdateAppSaveAction(viewModel, UpdateNodeJsAppCopy(name, config)(app.copy(iconPath = iconPath), app.themeType))()
            }
            onDone()
        }
    }
}

/** Go 应用的创建与编辑页 */
@Composable
internal fun GoAppRoute(viewModel: MainViewModel, appId: Long, onDone: () -> Unit) {
    val existing by produceState<WebApp?>(null, appId) { if (appId > 0) value = viewModel.getWebApp(appId) }
    if (appId > 0 && existing == null) return
    CreateGoAppScreen(existing, onBack = onDone) { name, config, iconPath ->
        viewModel.viewModelScope.launch {
            val app = existing
            if (app == null) {
                val defaults = WebApp(name = "", url = "")
                // saveGoApp is called as a MainViewModel extension, while the other builders are
                // plain functions. Its result is created the same way.
                viewModel.createAppInRepository(viewModel.saveGoApp(name, config, iconPath, defaults.themeType, viewModel.newAppCategoryId()))
            } else {
                UpdateAppSaveAction(viewModel, UpdateGoAppCopy(name, config)(app.copy(iconPath = iconPath), app.themeType))()
            }
            onDone()
        }
    }
}
