/*
 * Collects the settings for a WordPress-based app and hands them to onCreate when the top-bar
 * button is tapped. All screen state lives in remembered MutableState holders inside
 * CreateWordPressAppScreen, and the helper composables and the ZIP and sample helpers write into
 * those holders directly. A project is started from one of three tabs: a new site, an imported ZIP
 * or a sample. Before a new site is created, ensureDependencies downloads any missing dependencies
 * while a dialog observes WordPressDependencyManager.downloadState. Once projectId is set and no
 * creation is running, the configuration, theme, plugin and port sections appear and the Create
 * button is enabled.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.CloudDownload
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Extension
import androidx.compose.material.icons.outlined.FileUpload
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.core.wordpress.WordPressSampleManager
import com.brimevo.data.model.PortConflictMode
import com.brimevo.data.model.WordPressConfig
import com.brimevo.ui.components.EnhancedElevatedCard
import com.brimevo.ui.components.RuntimePortConfigSection
import com.brimevo.ui.components.RuntimeSectionHeader
import com.brimevo.ui.components.TypedSampleProjectCard
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaLoadingState
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSegmentedRow
import com.brimevo.ui.design.WtaTab
import com.brimevo.ui.design.WtaTabRow
import com.brimevo.util.IconStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared slot contents (labels, hints, button bodies and icons) for the WordPress app creation screen.
 */
internal val btnCreateLambda: @Composable RowScope.() -> Unit = {
    Text(Strings.btnCreate)
}

internal val labelAppNameLambda: @Composable () -> Unit = {
    Text(Strings.labelAppName)
}

internal val wpSiteTitleLambda: @Composable () -> Unit = {
    Text(Strings.wpSiteTitle)
}

internal val wpSiteTitleHintLambda: @Composable () -> Unit = {
    Text(Strings.wpSiteTitleHint)
}

internal val selectIconLambda: @Composable RowScope.() -> Unit = {
    Text(Strings.selectIcon)
}

internal val btnImportLambda: @Composable RowScope.() -> Unit = {
    Icon(Icons.Outlined.FileUpload, null)
    Spacer(Modifier.width(8.dp))
    Text(Strings.btnImport)
}

internal val wpCreateNewSiteLambda: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Add, null)
    Spacer(Modifier.width(8.dp))
    Text(Strings.wpCreateNewSite)
}

internal val btnCancelLambda: @Composable RowScope.() -> Unit = {
    Text(Strings.btnCancel)
}

internal val wpAdminUserLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminUser)
}

internal val wpAdminUserHintLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminUserHint)
}

/**
 * Each icon in these slots passes a null content description, so it is decorative and skipped by
 * accessibility services.
 */
internal val personIconLambda: @Composable () -> Unit = {
    Icon(Icons.Outlined.Person, null, modifier = Modifier.size(20.dp))
}

internal val wpAdminEmailLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminEmail)
}

internal val wpAdminEmailHintLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminEmailHint)
}

internal val emailIconLambda: @Composable () -> Unit = {
    Icon(Icons.Outlined.Email, null, modifier = Modifier.size(20.dp))
}

internal val wpAdminPasswordLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminPassword)
}

internal val wpAdminPasswordHintLambda: @Composable () -> Unit = {
    Text(Strings.wpAdminPasswordHint)
}

internal val lockIconLambda: @Composable () -> Unit = {
    Icon(Icons.Outlined.Lock, null, modifier = Modifier.size(20.dp))
}

/** 固定链接的三种结构，与 [Strings.wpPermalinkPlain]、数字型、文章名对应 */
private val WP_PERMALINKS = listOf("", "/archives/%post_id%", "/%postname%/")

/**
 * 创建 WordPress 应用：新建站点、导入站点 ZIP 或从示例创建；缺少依赖（PHP、WordPress 核心、SQLite 插件）时先从
 * 所选镜像下载。项目就绪后列出检测到的主题与插件，可选当前主题、启用插件、固定链接与端口后创建。
 *
 * @param onCreate 名称、配置、图标路径
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CreateWordPressAppScreen(
    onBack: () -> Unit,
    onCreate: (String, WordPressConfig, String?) -> Unit,
) {
    // This context is passed to the dependency manager, the project helpers and IconStorage.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts empty; a new site copies the site title into it only while it is still blank.
    val appName = remember { mutableStateOf("") }
    val iconPath = remember { mutableStateOf<String?>(null) }
    // Tab index: 0 shows the new-site form, 1 the ZIP import, and any other value the samples,
    // matching the branches of the when below.
    val selectedTab = remember { mutableStateOf(0) }
    val siteTitle = remember { mutableStateOf(Strings.wpDefaultSiteTitle) }
    // Defaults to "admin", and the Create action turns a blank value back into "admin".
    val adminUser = remember { mutableStateOf("admin") }
    val adminEmail = remember { mutableStateOf("") }
    val adminPassword = remember { mutableStateOf("") }
    // While true, the start buttons are disabled, the loading state is shown and ready is false,
    // so the configuration section is hidden.
    val isCreating = remember { mutableStateOf(false) }
    // Holds the progress text shown in the loading state, such as the dependency check or project
    // creation step.
    val creationPhase = remember { mutableStateOf("") }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Set together with errorMessage when createNewSite catches an exception.
    val errorThrowable = remember { mutableStateOf<Throwable?>(null) }
    val isImportMode = remember { mutableStateOf(false) }
    val showDownloadDialog = remember { mutableStateOf(false) }
    // Set by the dialog's Cancel button; ensureDependencies reads it to suppress the failure
    // message and then resets it.
    val downloadCancelled = remember { mutableStateOf(false) }
    // A non-null id means a project exists; together with isCreating it decides ready.
    val projectId = remember { mutableStateOf<String?>(null) }
    // The new-site path writes "NEW"; the ZIP and sample helpers receive this holder and may set
    // their own value.
    val sourceType = remember { mutableStateOf("NEW") }
    val detectedThemes = remember { mutableStateOf(emptyList<String>()) }
    val detectedPlugins = remember { mutableStateOf(emptyList<String>()) }
    // Holds the names of plugins to enable, always a subset chosen from detectedPlugins through
    // the plugin chips.
    val activePlugins = remember { mutableStateOf(emptySet<String>()) }
    val activeTheme = remember { mutableStateOf<String?>(null) }
    val wpVersion = remember { mutableStateOf<String?>(null) }
    // Starts from the WordPressConfig default; if that default is not one of WP_PERMALINKS, the
    // segmented row still highlights index 0.
    val permalink = remember { mutableStateOf(WordPressConfig().permalinkStructure) }
    // Passed unchanged as phpPort unless the user edits it in the port section.
    val port = remember { mutableStateOf(0) }
    val portConflictMode = remember { mutableStateOf(PortConflictMode.AUTO_KILL) }
    // Evaluated once at first composition, so it is refreshed by hand after every operation that
    // may download dependencies.
    val depsReady = remember { mutableStateOf(WordPressDependencyManager.isAllReady(context)) }
    // Loaded from the stored setting; the dependency card updates both this state and the stored
    // value.
    val mirrorRegion = remember { mutableStateOf(WordPressDependencyManager.getMirrorRegion(context)) }

    // The picker delivers a null uri when the user backs out, and nothing happens in that case.
    val zipPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) scope.launch {
            // Receives the state holders themselves rather than their values, so it can update
            // progress, errors and the detected project in place.
            createZipProject(
                context, uri, isCreating, creationPhase, errorMessage, isImportMode, showDownloadDialog, downloadCancelled,
                siteTitle, adminUser, adminEmail, projectId, sourceType, detectedThemes, detectedPlugins, activePlugins,
                activeTheme, wpVersion, errorThrowable,
            )
            // Runs after the import finishes, because the import may have downloaded dependencies.
            depsReady.value = WordPressDependencyManager.isAllReady(context)
        }
    }
    // Only a non-null result from saveIconFromUri replaces the path, so a failed save keeps the
    // previous icon.
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) scope.launch { IconStorage.saveIconFromUri(context, uri)?.let { iconPath.value = it } }
    }
    /** 依赖未就绪时显示下载对话框并下载；用户取消时不报错 */
    suspend fun ensureDependencies(): Boolean {
        // Fast path: no dialog is shown and depsReady is left unchanged.
        if (WordPressDependencyManager.isAllReady(context)) return true
        showDownloadDialog.value = true
        // Suspends for the whole download; the dialog is opened just before this call and closed
        // right after it returns.
        val ok = WordPressDependencyManager.downloadAllDependencies(context)
        showDownloadDialog.value = false
        depsReady.value = ok
        // A false result caused by the Cancel button leaves errorMessage untouched, so cancelling
        // is silent.
        if (!ok && !downloadCancelled.value) errorMessage.value = Strings.wpDownloadFailed
        // The flag is cleared for the next attempt, so a later real failure is reported again.
        downloadCancelled.value = false
        return ok
    }
    val createNewSite: () -> Unit = {
        scope.launch {
            // Setting the flag first disables the create buttons before any suspension, which
            // blocks a second tap from starting a parallel run.
            isCreating.value = true
            errorMessage.value = null
            isImportMode.value = false
            try {
                creationPhase.value = Strings.wpCheckingDeps
                // return@launch still runs the finally block, so isCreating is reset when
                // dependencies are missing or the download was cancelled.
                if (!ensureDependencies()) return@launch
                creationPhase.value = Strings.wpCreatingProject
                // A null id is treated as failure and shown as the generic project-creation error.
                val id = WordPressManager.createProject(context, siteTitle.value, adminUser.value, adminEmail.value)
                if (id == null) {
                    errorMessage.value = Strings.wpProjectCreateFailed
                    return@launch
                }
                // Inspection runs on the IO dispatcher and returns the theme list, the plugin list
                // and the version used below.
                val info = withContext(Dispatchers.IO) { inspectNewSiteProject(context, id) }
                // projectId is assigned only after inspection succeeds, so ready never becomes
                // true before the theme and plugin lists are available.
                projectId.value = id
                sourceType.value = "NEW"
                if (appName.value.isBlank()) appName.value = siteTitle.value
                detectedThemes.value = info.themes
                detectedPlugins.value = info.plugins
                // A new site starts with no plugins enabled, and its active theme is the first
                // detected theme, or null when none were found.
                activePlugins.value = emptySet()
                activeTheme.value = info.themes.firstOrNull()
                wpVersion.value = info.version
                creationPhase.value = Strings.wpProjectReady
            } catch (e: Exception) {
                // Exceptions without a message fall back to the generic project-creation error.
                errorMessage.value = e.message ?: Strings.wpProjectCreateFailed
                errorThrowable.value = e
            } finally {
                isCreating.value = false
            }
        }
    }
    // Recomputed on every recomposition from projectId and isCreating; it gates both the Create
    // action and the configuration section.
    val ready = projectId.value != null && !isCreating.value

    // The Create action copies the current state into a WordPressConfig. projectId.orEmpty() only
    // matters in theory, because the button is enabled only when projectId is set. plugins
    // receives every detected plugin, activePlugins only the enabled ones, and a null active theme
    // becomes an empty themeName.
    WtaScreen(
        title = Strings.wpCreateTitle,
        onBack = onBack,
        actions = {
            TextButton(
                enabled = ready,
                onClick = {
                    onCreate(
                        appName.value,
                        WordPressConfig(
                            projectId = projectId.value.orEmpty(),
                            siteTitle = siteTitle.value,
                            adminUser = adminUser.value.ifBlank { "admin" },
                            adminEmail = adminEmail.value,
                            adminPassword = adminPassword.value,
                            themeName = activeTheme.value.orEmpty(),
                            plugins = detectedPlugins.value,
                            activePlugins = activePlugins.value.toList(),
                            permalinkStructure = permalink.value,
                            siteLanguage = Strings.wpDefaultSiteLanguageCode,
                            phpPort = port.value,
                            portConflictMode = portConflictMode.value,
                        ),
                        iconPath.value,
                    )
                },
                content = btnCreateLambda,
            )
        },
    ) { bottom ->
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).padding(bottom),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            WtaCard(tone = WtaCardTone.Highlighted) {
                Text(Strings.wpHeroTitle, style = MaterialTheme.typography.titleMedium)
                Text(Strings.wpHeroDesc, style = MaterialTheme.typography.bodyMedium)
            }
            // The download button clears any old error and then runs ensureDependencies, which
            // updates depsReady itself, so its return value is not needed here.
            WordPressDependencyCard(depsReady.value, mirrorRegion) {
                scope.launch {
                    errorMessage.value = null
                    ensureDependencies()
                }
            }
            // The order of these tabs must match the indices handled by the when below.
            WtaTabRow(
                listOf(WtaTab(Strings.wpCreateNewSite), WtaTab(Strings.wpImportProject), WtaTab(Strings.sampleProjects)),
                selectedTab.value,
                { selectedTab.value = it },
            )
            when (selectedTab.value) {
                0 -> EnhancedElevatedCard {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(Strings.wpCreateNewSiteDesc, style = MaterialTheme.typography.bodySmall)
                        OutlinedTextField(
                            siteTitle.value, { siteTitle.value = it }, Modifier.fillMaxWidth(),
                            label = wpSiteTitleLambda, placeholder = wpSiteTitleHintLambda, singleLine = true,
                        )
                        WordPressAdminFields(adminUser, adminEmail, adminPassword)
                        // Disabled while any creation runs, including ZIP imports and samples
                        // started from other tabs.
                        Button(onClick = createNewSite, enabled = !isCreating.value, content = wpCreateNewSiteLambda)
                    }
                }
                1 -> EnhancedElevatedCard {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(Strings.wpImportProjectDesc, style = MaterialTheme.typography.bodySmall)
                        // The generic binary type is accepted as well, so ZIP files that a
                        // document provider does not label as zip can still be picked.
                        Button(
                            onClick = { zipPicker.launch(arrayOf("application/zip", "application/x-zip-compressed", "application/octet-stream")) },
                            enabled = !isCreating.value,
                            content = btnImportLambda,
                        )
                    }
                }
                else -> {
                    Text(Strings.sampleWpSubtitle, style = MaterialTheme.typography.labelLarge)
                    // A tap on a sample is ignored while isCreating is true, which keeps two
                    // creations from running at once.
                    WordPressSampleManager.getSampleProjects().forEach { sample ->
                        TypedSampleProjectCard(sample, onClick = {
                            if (!isCreating.value) scope.launch {
                                createWordPressSampleProject(
                                    context, sample, isCreating, creationPhase, errorMessage, isImportMode, showDownloadDialog,
                                    downloadCancelled, projectId, appName, siteTitle, sourceType, detectedThemes, detectedPlugins,
                                    activePlugins, activeTheme, wpVersion, errorThrowable,
                                )
                                // Refreshed after the sample helper returns, because it may have
                                // downloaded dependencies.
                                depsReady.value = WordPressDependencyManager.isAllReady(context)
                            }
                        })
                    }
                }
            }
            if (isCreating.value) WtaLoadingState(Modifier.fillMaxWidth(), creationPhase.value, fillMaxSize = false)
            // The error card stays visible until the next operation clears errorMessage.
            errorMessage.value?.let { message ->
                WtaCard(tone = WtaCardTone.Critical) { Text(message, style = MaterialTheme.typography.bodyMedium) }
            }
            if (ready) {
                EnhancedElevatedCard {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        RuntimeSectionHeader(Icons.Outlined.Settings, Strings.wpBasicConfig)
                        // The version line is shown only when inspection reported a version.
                        wpVersion.value?.let { Text("WordPress $it · ${Strings.wpDbOfflineMode}", style = MaterialTheme.typography.bodySmall) }
                        OutlinedTextField(appName.value, { appName.value = it }, Modifier.fillMaxWidth(), label = labelAppNameLambda, singleLine = true)
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // The preview appears only once an icon has been saved.
                            iconPath.value?.let { AsyncImage(it, null, Modifier.size(48.dp)) }
                            OutlinedButton(onClick = { iconPicker.launch("image/*") }, content = selectIconLambda)
                        }
                        Text(Strings.wpPermalink, style = MaterialTheme.typography.labelLarge)
                        // indexOf returns -1 for a structure that is not in WP_PERMALINKS, and
                        // coerceAtLeast(0) then highlights Plain. For example, "/%year%/" gives
                        // -1, so 0 is shown, while permalink keeps "/%year%/" until a segment is
                        // tapped.
                        WtaSegmentedRow(
                            listOf(Strings.wpPermalinkPlain, Strings.wpPermalinkNumeric, Strings.wpPermalinkPostName),
                            WP_PERMALINKS.indexOf(permalink.value).coerceAtLeast(0),
                            { permalink.value = WP_PERMALINKS[it] },
                        )
                    }
                }
                WordPressThemesAndPlugins(detectedThemes.value, activeTheme, detectedPlugins.value, activePlugins)
                // Port and conflict-mode edits write straight back into the screen state that the
                // Create action reads.
                RuntimePortConfigSection(port.value, portConflictMode.value, { portConflictMode.value = it }, { port.value = it })
            }
        }
    }

    // downloadState is collected only while the dialog is visible.
    if (showDownloadDialog.value) {
        val state by WordPressDependencyManager.downloadState.collectAsState()
        // onDismiss does nothing, so the dialog can be closed only when ensureDependencies
        // finishes or through Cancel. Cancel sets downloadCancelled before calling cancelDownload,
        // so the flag is already true when downloadAllDependencies returns.
        WtaAlertDialog(
            onDismiss = {},
            title = Strings.wpDownloading,
            text = {
                when (val current = state) {
                    is WordPressDependencyManager.DownloadState.Downloading -> {
                        Text(current.depName)
                        // The progress lambda reads the value of the Downloading state that is
                        // current when the indicator is drawn.
                        LinearProgressIndicator(progress = { current.progress }, modifier = Modifier.fillMaxWidth())
                    }
                    is WordPressDependencyManager.DownloadState.Extracting -> {
                        Text(Strings.wpExtracting)
                        // Extracting has no progress value, so an indeterminate bar is shown.
                        LinearProgressIndicator(Modifier.fillMaxWidth())
                    }
                    else -> LinearProgressIndicator(Modifier.fillMaxWidth())
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    downloadCancelled.value = true
                    WordPressDependencyManager.cancelDownload()
                }, content = btnCancelLambda)
            },
        )
    }
}

/** 依赖卡片：就绪状态、下载源（官方源或国内镜像）与下载按钮 */
@Composable
private fun WordPressDependencyCard(
    ready: Boolean,
    mirrorRegion: MutableState<WordPressDependencyManager.MirrorRegion>,
    onDownload: () -> Unit,
) {
    // The context is needed to store the chosen mirror region.
    val context = LocalContext.current
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RuntimeSectionHeader(Icons.Outlined.CloudDownload, if (ready) Strings.wpDepsReady else Strings.wpDownloadDeps)
            // The mirror choice and the download button are hidden once dependencies are ready.
            if (!ready) {
                Text(Strings.wpMirrorSource, style = MaterialTheme.typography.labelLarge)
                // The order of this list must match the order of the segment labels, because a
                // segment index maps straight to regions[index].
                val regions = listOf(WordPressDependencyManager.MirrorRegion.GLOBAL, WordPressDependencyManager.MirrorRegion.CN)
                WtaSegmentedRow(
                    listOf(Strings.wpMirrorGlobal, Strings.wpMirrorCN),
                    regions.indexOf(mirrorRegion.value),
                    { index ->
                        mirrorRegion.value = regions[index]
                        // The choice is stored as well as kept in state, so the next screen load
                        // reads it through getMirrorRegion.
                        WordPressDependencyManager.setMirrorRegion(context, regions[index])
                    },
                )
                OutlinedButton(onClick = onDownload) { Text(Strings.wpDownloadDeps) }
            }
        }
    }
}

/** 管理员用户名、邮箱、密码输入框 */
@Composable
private fun WordPressAdminFields(adminUser: MutableState<String>, adminEmail: MutableState<String>, adminPassword: MutableState<String>) {
    Text(Strings.wpAdminConfig, style = MaterialTheme.typography.labelLarge)
    OutlinedTextField(
        adminUser.value, { adminUser.value = it }, Modifier.fillMaxWidth(),
        label = wpAdminUserLambda, placeholder = wpAdminUserHintLambda, leadingIcon = personIconLambda, singleLine = true,
    )
    OutlinedTextField(
        adminEmail.value, { adminEmail.value = it }, Modifier.fillMaxWidth(),
        label = wpAdminEmailLambda, placeholder = wpAdminEmailHintLambda, leadingIcon = emailIconLambda, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
    )
    // The hint goes in supportingText rather than placeholder, so it stays visible below the field
    // while the masked password is typed.
    OutlinedTextField(
        adminPassword.value, { adminPassword.value = it }, Modifier.fillMaxWidth(),
        label = wpAdminPasswordLambda, supportingText = wpAdminPasswordHintLambda, leadingIcon = lockIconLambda, singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    )
}

/** 主题面板（选当前主题）与插件面板（启用或停用） */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun WordPressThemesAndPlugins(
    themes: List<String>,
    activeTheme: MutableState<String?>,
    plugins: List<String>,
    activePlugins: MutableState<Set<String>>,
) {
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Palette, Strings.wpThemePanel)
            // With themes present, the summary line shows the active theme name, or nothing after
            // the colon when none is selected.
            if (themes.isEmpty()) Text(Strings.wpNoThemes, style = MaterialTheme.typography.bodySmall)
            else Text("${Strings.wpInstalledThemes} · ${Strings.wpActiveTheme}: ${activeTheme.value.orEmpty()}", style = MaterialTheme.typography.bodySmall)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The chips act as a single choice; tapping the selected chip sets the same theme
                // again, so a theme cannot be cleared once chosen.
                themes.forEach { theme -> WtaChip(selected = activeTheme.value == theme, onClick = { activeTheme.value = theme }, label = theme) }
            }
        }
    }
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Extension, Strings.wpPluginPanel)
            if (plugins.isEmpty()) Text(Strings.wpNoPlugins, style = MaterialTheme.typography.bodySmall)
            // Each toggle assigns a new set built with minus or plus instead of changing the old
            // one, so the MutableState sees a new value and the chips recompose.
            plugins.forEach { plugin ->
                val active = plugin in activePlugins.value
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(plugin, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    WtaChip(
                        selected = active,
                        onClick = { activePlugins.value = if (active) activePlugins.value - plugin else activePlugins.value + plugin },
                        label = if (active) Strings.wpPluginActive else Strings.wpPluginInactive,
                    )
                }
            }
        }
    }
}
