package com.brimevo.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.lifecycle.viewModelScope
import com.brimevo.data.model.WebApp
import com.brimevo.ui.screens.CreatePhpAppScreen
import com.brimevo.ui.screens.CreateWordPressAppScreen
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.UpdateAppSaveAction
import com.brimevo.ui.viewmodel.UpdatePhpAppCopy
import com.brimevo.ui.viewmodel.createAppInRepository
import com.brimevo.ui.viewmodel.savePhpAppBuilder
import com.brimevo.ui.viewmodel.saveWordPressAppBuilder
import kotlinx.coroutines.launch

/** 新应用进入首页当前选中的分类（"全部"与"未分类"时不设分类） */
private fun MainViewModel.newAppCategoryId(): Long? = selectedCategoryId.value?.takeIf { it > 0 }

/**
 * PHP 应用的创建与编辑页：[appId] 大于 0 时先读出该应用再编辑，保存后回到上一页。
 */
@Composable
internal fun PhpAppRoute(viewModel: MainViewModel, appId: Long, onDone: () -> Unit) {
    val existing by produceState<WebApp?>(null, appId) { if (appId > 0) value = viewModel.getWebApp(appId) }
    if (appId > 0 && existing == null) return
    CreatePhpAppScreen(existing, onBack = onDone) { name, config, iconPath ->
        viewModel.viewModelScope.launch {
            val app = existing
            if (app == null) {
                val defaults = WebApp(name = "", url = "")
                viewModel.createAppInRepository(savePhpAppBuilder(name, config, iconPath, defaults.themeType, viewModel.newAppCategoryId()))
            } else {
                UpdateAppSaveAction(viewModel, UpdatePhpAppCopy(name, config)(app.copy(iconPath = iconPath), app.themeType))()
            }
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
            viewModel.createAppInRepository(saveWordPressAppBuilder(name, config, iconPath, defaults.themeType, viewModel.newAppCategoryId()))
            onDone()
        }
    }
}
