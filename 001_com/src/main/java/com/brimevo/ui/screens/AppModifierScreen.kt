package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import com.brimevo.core.appmodifier.AppCloner
import com.brimevo.core.appmodifier.AppFilterType
import com.brimevo.core.appmodifier.AppListProvider
import com.brimevo.core.appmodifier.AppModifyConfig
import com.brimevo.core.appmodifier.AppModifyResult
import com.brimevo.core.appmodifier.ClonePackageNames
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashConfig
import com.brimevo.ui.components.formatFileSize
import com.brimevo.ui.design.WtaBadge
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaFullEmptyState
import com.brimevo.ui.design.WtaLoadingState
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSegmentedRow
import com.brimevo.ui.design.WtaTextField
import com.brimevo.ui.design.WtaToggleRow
import com.brimevo.util.IconStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 应用修改器里正在编辑的一份输出 */
data class AppModifierEditState(
    val appName: String = "",
    /** 新图标的保存路径；null 用原图标 */
    val iconPath: String? = null,
    val packageName: String = "",
    val splashEnabled: Boolean = false,
    val splashConfig: SplashConfig = SplashConfig(),
    val splashUri: Uri? = null,
) {
    /** 交给 [AppCloner] 的配置：启动画面关闭时不带 */
    fun toConfig(app: InstalledAppInfo): AppModifyConfig =
        AppModifyConfig(app, appName.trim(), iconPath, packageName.trim(), splashConfig.takeIf { splashEnabled && it.mediaPath != null })
}

/** 重新读已安装应用列表，读取中置 [isLoading]，失败时把原因写入 [loadError] */
internal suspend fun appModifierScreenReload(
    isLoading: MutableState<Boolean>,
    loadError: MutableState<String?>,
    provider: AppListProvider,
    allApps: MutableState<List<InstalledAppInfo>>,
) {
    isLoading.value = true
    loadError.value = null
    try {
        allApps.value = withContext(Dispatchers.IO) { provider.loadInstalledApps() }
    } catch (e: Exception) {
        loadError.value = e.message ?: Strings.appModifierLoadFailed
    } finally {
        isLoading.value = false
    }
}

/**
 * 应用修改器：从已安装应用中挑一个（搜索、用户/系统过滤、排序、失败重试），
 * 再为它生成新名称、图标与启动画面的快捷方式，或克隆为另一个包名的副本。
 */
@Composable
fun AppModifierScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val provider = remember { AppListProvider(context) }
    val allApps = remember { mutableStateOf<List<InstalledAppInfo>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val query = remember { mutableStateOf("") }
    val filter = remember { mutableStateOf(AppFilterType.ALL) }
    val sortMode = remember { mutableStateOf(AppSortMode.NAME) }
    val selected = remember { mutableStateOf<InstalledAppInfo?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(Unit) { reloadAppList2(isLoading, loadError, provider, allApps) }

    val app = selected.value
    WtaScreen(title = app?.appName ?: Strings.menuAppModifier, onBack = { if (app != null) selected.value = null else onBack() }) { padding ->
        if (app != null) {
            AppModifyContent(app, padding, snackbarHostState, onBack)
        } else {
            val items = allApps.value
                .filter { filter.value == AppFilterType.ALL || (filter.value == AppFilterType.SYSTEM) == it.isSystemApp }
                .filter { query.value.isBlank() || it.appName.contains(query.value, true) || it.packageName.contains(query.value, true) }
                .let { list ->
                    when (sortMode.value) {
                        AppSortMode.NAME -> list.sortedBy { it.appName.lowercase() }
                        AppSortMode.SIZE -> list.sortedByDescending { it.apkSize }
                        AppSortMode.RECENT -> list.sortedByDescending { it.firstInstallTime }
                    }
                }
            Column(Modifier.fillMaxSize().padding(top = padding.calculateTopPadding())) {
                Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(Strings.appModifierSubtitle, style = MaterialTheme.typography.bodySmall)
                    WtaTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), placeholder = Strings.searchApps, singleLine = true)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        listOf(AppFilterType.ALL to Strings.all, AppFilterType.USER to Strings.appModifierBadgeUser, AppFilterType.SYSTEM to Strings.appModifierBadgeSystem)
                            .forEach { (type, label) -> WtaChip(filter.value == type, { filter.value = type }, label) }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        listOf(AppSortMode.NAME to Strings.appModifierSortName, AppSortMode.SIZE to Strings.appModifierSortSize, AppSortMode.RECENT to Strings.appModifierSortRecent)
                            .forEach { (mode, label) -> WtaChip(sortMode.value == mode, { sortMode.value = mode }, label) }
                    }
                    if (!isLoading.value) Text(Strings.appModifierResultCount(items.size), style = MaterialTheme.typography.labelMedium)
                }
                when {
                    isLoading.value -> WtaLoadingState(message = Strings.appModifierLoading)
                    loadError.value != null -> Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                        WtaFullEmptyState(title = Strings.appModifierLoadFailed, message = loadError.value)
                        WtaButton(onClick = { scope.launch { reloadAppList3(isLoading, loadError, provider, allApps) } }, text = Strings.retry)
                    }
                    items.isEmpty() -> WtaFullEmptyState(title = Strings.appModifierEmptyMessage)
                    else -> LazyColumn(
                        Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        items(items.size, key = AppLibraryItemKey({ it.packageName }, items), contentType = AppLibraryItemContentType(AppLibraryItemNoKey, items)) { index ->
                            AppLibraryItemContent(items) { pkg -> selected.value = items.firstOrNull { it.packageName == pkg } }(this, index)
                        }
                        item { Spacer(Modifier.height(24.dp)) }
                    }
                }
            }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/** 应用库中的一张卡片：图标、名称、包名、版本与大小，用户/系统标记 */
@Composable
fun AppLibraryCard(app: InstalledAppInfo, onClick: () -> Unit) {
    WtaCard(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppIconImage(app, null)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(app.appName, style = MaterialTheme.typography.titleMedium)
                Text(app.packageName, style = MaterialTheme.typography.bodySmall)
                Text("${app.versionName} · ${formatFileSize(app.apkSize)}", style = MaterialTheme.typography.bodySmall)
            }
            WtaBadge(if (app.isSystemApp) Strings.appModifierBadgeSystem else Strings.appModifierBadgeUser, compact = true)
        }
    }
}

@Composable
private fun AppIconImage(app: InstalledAppInfo, iconPath: String?) {
    val modifier = Modifier.size(48.dp)
    if (iconPath != null) {
        AsyncImage(model = iconPath, contentDescription = null, modifier = modifier)
    } else {
        val bitmap = remember(app.packageName) { app.icon?.let { runCatching { it.toBitmap(96, 96).asImageBitmap() }.getOrNull() } }
        if (bitmap != null) Image(bitmap, null, modifier)
    }
}

/** 选中应用后的表单：输出方式、名称、图标、分身包名、启动画面、预览与进度 */
@Composable
private fun AppModifyContent(app: InstalledAppInfo, padding: PaddingValues, snackbarHostState: SnackbarHostState, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cloner = remember { AppCloner(context) }
    val mode = remember { mutableStateOf(ModifyOutputMode.SHORTCUT) }
    val editState = remember(app.packageName) {
        mutableStateOf(AppModifierEditState(appName = app.appName, packageName = ClonePackageNames.generate(app.packageName).orEmpty()))
    }
    val progress = remember { mutableIntStateOf(0) }
    val progressText = remember { mutableStateOf("") }
    val isProcessing = remember { mutableStateOf(false) }
    val onResult: (AppModifyResult?) -> Unit = { result ->
        if (result != null) scope.launch { AppModifierScreenContent_showResultSnackbar(result, snackbarHostState, onBack) }
    }
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { IconStorage.saveIconFromUri(context, uri)?.let { editState.value = editState.value.copy(iconPath = it) } }
    }
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { withContext(Dispatchers.IO) { handleSplashImagePick(context, uri, editState) } }
    }
    val videoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { withContext(Dispatchers.IO) { handleSplashVideoPick(context, uri, editState) } }
    }
    val state = editState.value
    val isClone = mode.value == ModifyOutputMode.CLONE
    val packageValid = ClonePackageNames.isValid(state.packageName)
    val packageInUse = isClone && packageValid && isPackageInstalled(context, state.packageName.trim())

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, top = padding.calculateTopPadding() + 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        WtaSection(title = Strings.appModifierOutputMode) {
            WtaSegmentedRow(listOf(Strings.btnShortcut, Strings.cloneInstall), mode.value.ordinal, { mode.value = ModifyOutputMode.entries[it] })
            Text(if (isClone) Strings.appModifierModeCloneDesc else Strings.appModifierModeShortcutDesc, style = MaterialTheme.typography.bodySmall)
            if (isClone) Text(Strings.cloneInstallWarning, style = MaterialTheme.typography.bodySmall)
        }
        WtaSection(title = Strings.appModifierNewIdentity) {
            WtaCard {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AppIconImage(app, state.iconPath.takeIf { !isClone })
                    Spacer(Modifier.width(12.dp))
                    TextButton(onClick = ImagePickerClickHandler(iconPicker), enabled = !isClone) { Text(Strings.selectIcon) }
                    if (state.iconPath != null && !isClone) {
                        TextButton(onClick = { editState.value = state.copy(iconPath = null) }) {
                            Icon(Icons.Outlined.Refresh, null, Modifier.size(16.dp))
                            Spacer(Modifier.width(6.dp))
                            Text(Strings.useOriginalIcon, style = MaterialTheme.typography.labelMedium)
                        }
                    }
                }
                if (isClone) Text(Strings.appModifierCloneNeedsOriginalIcon, style = MaterialTheme.typography.bodySmall)
                Text(Strings.appName, style = MaterialTheme.typography.labelMedium)
                WtaTextField(state.appName, { editState.value = editState.value.copy(appName = it) }, Modifier.fillMaxWidth(), singleLine = true)
                if (isClone) {
                    WtaTextField(state.packageName, { editState.value = editState.value.copy(packageName = it) }, Modifier.fillMaxWidth(),
                        placeholder = Strings.packageNameHint, singleLine = true)
                    when {
                        !packageValid -> Text(Strings.packageNameInvalidFormat, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                        packageInUse -> Text(Strings.appModifierPackageInUse, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        WtaSection(title = Strings.splashScreen) {
            WtaCard {
                if (isClone) {
                    Text(Strings.appModifierCloneNoEnhancements, style = MaterialTheme.typography.bodySmall)
                } else {
                    WtaToggleRow(Strings.splashScreen, state.splashEnabled, { editState.value = editState.value.copy(splashEnabled = it) })
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        TextButton(onClick = ImagePickerClickHandler(imagePicker)) { Text(Strings.selectImage) }
                        TextButton(onClick = { videoPicker.launch("video/*") }) { Text(Strings.selectVideo) }
                    }
                    state.splashConfig.mediaPath?.let { Text(it.substringAfterLast('/'), style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
        WtaSection(title = Strings.appModifierPreviewTitle) {
            WtaCard {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AppIconImage(app, state.iconPath.takeIf { !isClone })
                    Spacer(Modifier.width(12.dp))
                    Column {
                        Text(state.appName.ifBlank { app.appName }, style = MaterialTheme.typography.titleMedium)
                        Text(if (isClone) state.packageName else Strings.appModifierShortcutHint, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        if (isProcessing.value) {
            Text(progressText.value.ifBlank { Strings.appModifierWorking }, style = MaterialTheme.typography.bodySmall)
            LinearProgressIndicator(progress = { progress.intValue / 100f }, modifier = Modifier.fillMaxWidth())
        }
        WtaButton(
            onClick = {
                isProcessing.value = true
                progress.intValue = 0
                scope.launch {
                    if (isClone) AppModifierScreenContent_runClone(cloner, state.packageName.trim(), app, onResult, editState, progress, progressText, isProcessing)
                    else AppModifierScreenContent_runShortcut(cloner, app, onResult, editState, progress, progressText, isProcessing)
                }
            },
            text = if (isClone) Strings.cloneInstall else Strings.btnShortcut,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isProcessing.value && (!isClone || (packageValid && !packageInUse)),
        )
    }
}
