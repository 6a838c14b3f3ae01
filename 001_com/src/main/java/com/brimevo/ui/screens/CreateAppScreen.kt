/*
 * Shows the form that creates or edits an app, always drawn from MainViewModel.editState. Each
 * card gets the current slice of that state together with callbacks that write changes back
 * through updateEditState, mostly as a copy of the state with one field changed. Errors arrive
 * through uiState, appear as a snackbar and are then cleared. The web-only cards appear only when
 * appType is WEB. The top bar offers preview, which saves first and then opens the saved app, a
 * config-template menu, and save.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.brimevo.core.engine.EngineType
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.ui.components.ActivationCodeCard
import com.brimevo.ui.components.AppNameTextField
import com.brimevo.ui.components.BgmCard
import com.brimevo.ui.components.IconPickerWithLibrary
import com.brimevo.ui.components.PluginPickerCard
import com.brimevo.ui.components.PremiumTextField
import com.brimevo.ui.components.StatusBarConfigCard
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.viewmodel.EditState
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.UiState
import com.brimevo.ui.viewmodel.saveIconPath
import com.brimevo.ui.webview.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 创建或编辑网页应用。表单是 [MainViewModel.editState]：新建前由 resetEditState 清空，编辑前由
 * loadAppForEdit 载入。保存成功后调用 [onDone]，错误以 snackbar 提示。非网页应用在此只编辑通用设置。
 */
@Composable
fun CreateAppScreen(
    viewModel: MainViewModel,
    isEdit: Boolean,
    onBack: () -> Unit,
    onDone: () -> Unit,
    onNavigateToTaskManager: () -> Unit = {},
    onOpenBrowserKernel: () -> Unit = {},
    onOpenPermissionConfig: () -> Unit = {},
) {
    // Each new EditState emitted by the view model recomposes the whole form.
    val state by viewModel.editState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on uiState, so each new Error shows its message and waits until the snackbar is
    // dismissed before clearUiState runs. Clearing changes uiState, which restarts the effect with
    // a non-error value that does nothing. If a new error arrives first, the effect is cancelled,
    // and that cancellation dismisses the older snackbar.
    LaunchedEffect(uiState) {
        (uiState as? UiState.Error)?.let {
            snackbarHostState.showSnackbar(it.message)
            viewModel.clearUiState()
        }
    }
    // A single handler is shared by every card that edits WebViewConfig, so they all write through
    // the same path.
    val onConfigChange = WebViewConfigHandler(viewModel)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Blocks a second preview while a save started by preview is still running. It is kept across
    // recompositions but not across leaving the screen.
    val isPreviewSaving = remember { mutableStateOf(false) }
    // Apps other than WEB can always be previewed. A web app needs a URL that is not blank, so "
    // " gives false and the preview shows a prompt instead of saving.
    val canPreview = state.appType != AppType.WEB || state.url.isNotBlank()

    // Preview is disabled while it is saving or while media is loading. Save is disabled only
    // while media is loading.
    WtaScreen(
        title = if (isEdit) Strings.editApp else Strings.createApp,
        onBack = onBack,
        actions = {
            IconButton(
                onClick = CreateAppScreenLaunchPreviewAction(canPreview, scope, isPreviewSaving, viewModel, context, snackbarHostState),
                enabled = !isPreviewSaving.value && !state.isLoadingMedia,
            ) { Icon(Icons.Outlined.PlayArrow, contentDescription = Strings.preview) }
            ConfigTemplateMenuButton(state.webViewConfig, state.name, onConfigChange, snackbarHostState)
            TextButton(onClick = { viewModel.saveApp(onDone) }, enabled = !state.isLoadingMedia) { Text(Strings.btnSave) }
        },
    ) { padding ->
        // A plain scrolling column keeps every card composed, so a card's open dialog stays while
        // the keyboard resizes the window.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = WtaSpacing.screenHorizontal,
                    end = WtaSpacing.screenHorizontal,
                    top = WtaSpacing.screenVertical,
                    bottom = padding.calculateBottomPadding() + WtaSpacing.sectionGap,
                ),
            verticalArrangement = Arrangement.spacedBy(WtaSpacing.sectionGap),
        ) {
            BasicInfoCard(viewModel, state)
            // These cards are shown only for web apps. Every card after this block appears for all
            // app types.
            if (state.appType == AppType.WEB) {
                CreateAppWebViewCard(state.webViewConfig, onConfigChange)
                StatusBarConfigCard(state.webViewConfig, onConfigChange)
                CreateAppTranslateCard(
                    state.translateEnabled,
                    state.translateConfig,
                    { on -> viewModel.updateEditState { it.copy(translateEnabled = on) } },
                    { config -> viewModel.updateEditState { it.copy(translateConfig = config) } },
                )
                CreateAppDnsCard(state.webViewConfig, onConfigChange)
                CreateAppAdBlockCard(
                    state.adBlockEnabled,
                    state.adBlockRules,
                    state.adBlockSubscriptions,
                    { on -> viewModel.updateEditState { it.copy(adBlockEnabled = on) } },
                    { rules -> viewModel.updateEditState { it.copy(adBlockRules = rules) } },
                    { urls -> viewModel.updateEditState { it.copy(adBlockSubscriptions = urls) } },
                )
                // The engine is stored as a name string. An unknown or missing name falls back to
                // SYSTEM_WEBVIEW; for example a stored "X" reads as SYSTEM_WEBVIEW. A change
                // writes type.name back into apkExportConfig.
                CreateAppEngineSection(
                    webViewConfig = state.webViewConfig,
                    engineType = EngineType.entries.find { it.name == state.apkExportConfig.engineType } ?: EngineType.SYSTEM_WEBVIEW,
                    onEngineTypeChange = { type -> viewModel.updateEditState { it.copy(apkExportConfig = it.apkExportConfig.copy(engineType = type.name)) } },
                    onOpenBrowserKernel = onOpenBrowserKernel,
                    permissions = state.apkExportConfig.runtimePermissions,
                    onPermissionsChange = UpdateRuntimePermissionsAction21(viewModel),
                    onOpenPermissionConfig = onOpenPermissionConfig,
                )
            }
            // The splash, music, script, plugin, announcement and activation cards below appear
            // for every app type.
            CreateAppSplashCard(viewModel, state)
            BgmCard(
                enabled = state.bgmEnabled,
                config = state.bgmConfig,
                onEnabledChange = { on -> viewModel.updateEditState { it.copy(bgmEnabled = on) } },
                onConfigChange = BgmConfigHandler(viewModel),
                onNavigateToTaskManager = onNavigateToTaskManager,
            )
            CreateAppUserScripts(state.webViewConfig, onConfigChange)
            PluginPickerCard(
                pluginsEnabled = state.pluginsEnabled,
                pluginIds = state.pluginIds,
                onPluginsEnabledChange = { on -> viewModel.updateEditState { it.copy(pluginsEnabled = on) } },
                onPluginIdsChange = { ids -> viewModel.updateEditState { it.copy(pluginIds = ids) } },
            )
            CreateAppAnnouncementCard(
                state.announcementEnabled,
                state.announcement,
                { on -> viewModel.updateEditState { it.copy(announcementEnabled = on) } },
                { announcement -> viewModel.updateEditState { it.copy(announcement = announcement) } },
            )
            ActivationCodeCard(
                enabled = state.activationEnabled,
                codes = state.activationCodes,
                requireEveryTime = state.activationRequireEveryTime,
                remoteConfig = state.remoteActivation,
                dialogConfig = state.activationDialogConfig,
                onEnabledChange = { on -> viewModel.updateEditState { it.copy(activationEnabled = on) } },
                onCodesChange = { codes -> viewModel.updateEditState { it.copy(activationCodes = codes) } },
                onRequireEveryTimeChange = { on -> viewModel.updateEditState { it.copy(activationRequireEveryTime = on) } },
                onRemoteConfigChange = { config -> viewModel.updateEditState { it.copy(remoteActivation = config) } },
                onDialogConfigChange = { config -> viewModel.updateEditState { it.copy(activationDialogConfig = config) } },
            )
            // The APK export section comes last. It gets its own handler for apkExportConfig and
            // the shared WebViewConfig handler.
            CreateAppApkSection(state.apkExportConfig, ApkExportConfigHandler(viewModel), state.webViewConfig, onConfigChange)
        }
        // Aligned to the bottom centre and padded with the scaffold's padding, so it is drawn over
        // the scrolling column.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter).padding(padding))
    }
}

/** 基本信息：图标（复制进 IconStorage）、名称（可随机生成）、网址（仅网页应用） */
@Composable
private fun BasicInfoCard(viewModel: MainViewModel, state: EditState) {
    val scope = rememberCoroutineScope()
    // A null uri means the user cancelled, and nothing happens. If saveIconPath returns null, the
    // error is set straight on _uiState, and the screen's LaunchedEffect then shows it as a
    // snackbar.
    val iconLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            val path = viewModel.saveIconPath(uri)
            if (path != null) {
                viewModel.updateEditState { it.copy(iconPath = path) }
            } else {
                viewModel._uiState.value = UiState.Error(Strings.failedSaveIcon)
            }
        }
    }
    WtaSection(title = Strings.capabilityBasicInfo) {
        WtaSettingCard {
            Column(
                modifier = Modifier.padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                verticalArrangement = Arrangement.spacedBy(WtaSpacing.medium),
            ) {
                // 文件经 IconStorage 复制；图标库和 AI 生成的图标直接用其路径
                IconPickerWithLibrary(
                    iconUri = null,
                    iconPath = state.iconPath,
                    onPickFromFile = { iconLauncher.launch("image/*") },
                    onIconSelected = { path -> viewModel.updateEditState { it.copy(iconPath = path) } },
                )
                // Scrolls the name field into full view when it gains focus.
                AppNameTextField(
                    value = state.name,
                    onValueChange = { name -> viewModel.updateEditState { it.copy(name = name) } },
                    modifier = Modifier.bringIntoViewOnFocus(::basicInfoCardAppNameBringIntoView),
                )
                // The URL field exists only for web apps, matching the rule in canPreview.
                if (state.appType == AppType.WEB) {
                    PremiumTextField(
                        value = state.url,
                        onValueChange = { viewModel.updateEditState(SetEditString(it)) },
                        modifier = Modifier.fillMaxWidth().bringIntoViewOnFocus(::basicInfoCardUrlBringIntoView2),
                        label = { Text(Strings.websiteUrl) },
                        placeholder = { Text("https://") },
                        leadingIcon = { Icon(Icons.Outlined.Link, contentDescription = null) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done),
                        singleLine = true,
                    )
                }
            }
        }
    }
}

/** 输入框获得焦点时由 [bringIntoView] 将其完整滚入视口（键盘弹出后也不被遮挡） */
@Composable
internal fun Modifier.bringIntoViewOnFocus(bringIntoView: suspend (BringIntoViewRequester) -> Unit): Modifier {
    // One requester per call site, remembered so that it keeps its link to the same node across
    // recompositions.
    val requester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // Acts only when focus is gained, never when it is lost. Each gain launches bringIntoView in a
    // scope tied to this composition.
    return bringIntoViewRequester(requester).onFocusChanged { if (it.isFocused) scope.launch { bringIntoView(requester) } }
}

/**
 * 预览：先保存表单（新建的应用随即成为所编辑的应用），再在 WebViewActivity 中打开。网页应用没有网址时
 * 提示输入；保存的错误由界面的 snackbar 显示。
 */
internal fun createAppScreenLaunchPreview(
    canPreview: Boolean,
    coroutineScope: CoroutineScope,
    isPreviewSaving: MutableState<Boolean>,
    viewModel: MainViewModel,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    // A second tap while a preview save is running does nothing.
    if (isPreviewSaving.value) return
    // Without a URL no save starts; only the prompt snackbar is launched.
    if (!canPreview) {
        coroutineScope.launch { snackbarHostState.showSnackbar(Strings.pleaseEnterWebsiteUrl) }
        return
    }
    // Set before saveApp so that a tap during the save is rejected by the check above.
    isPreviewSaving.value = true
    // The callback runs after a successful save and reads editingAppId at that point, so a newly
    // created app opens under its new id. If the id is null, no activity starts.
    val job = viewModel.saveApp { viewModel.editingAppId?.let { WebViewActivity.start(context, it) } }
    // A null job means no save started, so the flag resets at once. Otherwise it resets when the
    // job completes, whether it succeeded, failed or was cancelled.
    if (job == null) isPreviewSaving.value = false else job.invokeOnCompletion { isPreviewSaving.value = false }
}
