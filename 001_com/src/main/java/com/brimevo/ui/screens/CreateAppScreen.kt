package com.brimevo.ui.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddPhotoAlternate
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.ui.components.ActivationCodeCard
import com.brimevo.ui.components.AppNameTextField
import com.brimevo.ui.components.PremiumTextField
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.viewmodel.EditState
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.UiState
import com.brimevo.ui.viewmodel.saveIconPath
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
) {
    val state by viewModel.editState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(uiState) {
        (uiState as? UiState.Error)?.let {
            viewModel.clearUiState()
            snackbarHostState.showSnackbar(it.message)
        }
    }
    val onConfigChange = WebViewConfigHandler(viewModel)

    WtaScreen(
        title = if (isEdit) Strings.editApp else Strings.createApp,
        onBack = onBack,
        actions = {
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
            if (state.appType == AppType.WEB) {
                CreateAppWebViewCard(state.webViewConfig, onConfigChange)
                CreateAppTranslateCard(
                    state.translateEnabled,
                    state.translateConfig,
                    { on -> viewModel.updateEditState { it.copy(translateEnabled = on) } },
                    { config -> viewModel.updateEditState { it.copy(translateConfig = config) } },
                )
                CreateAppDnsCard(state.webViewConfig, onConfigChange)
            }
            CreateAppSplashCard(viewModel, state)
            CreateAppUserScripts(state.webViewConfig, onConfigChange)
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
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter).padding(padding))
    }
}

/** 基本信息：图标（复制进 IconStorage）、名称（可随机生成）、网址（仅网页应用） */
@Composable
private fun BasicInfoCard(viewModel: MainViewModel, state: EditState) {
    val scope = rememberCoroutineScope()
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
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(WtaSpacing.medium)) {
                    Surface(
                        modifier = Modifier.size(64.dp).clip(RoundedCornerShape(16.dp)).clickable { iconLauncher.launch("image/*") },
                        color = MaterialTheme.colorScheme.primaryContainer,
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            if (state.iconPath != null) {
                                AsyncImage(model = state.iconPath, contentDescription = Strings.selectIcon, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                            } else {
                                Icon(Icons.Outlined.AddPhotoAlternate, contentDescription = Strings.selectIcon, tint = MaterialTheme.colorScheme.onPrimaryContainer)
                            }
                        }
                    }
                    Text(Strings.selectIcon, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                AppNameTextField(
                    value = state.name,
                    onValueChange = { name -> viewModel.updateEditState { it.copy(name = name) } },
                )
                if (state.appType == AppType.WEB) {
                    PremiumTextField(
                        value = state.url,
                        onValueChange = { viewModel.updateEditState(SetEditString(it)) },
                        modifier = Modifier.fillMaxWidth(),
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
