/*
 * Builds the HTML app creation and edit form. All form values live in remembered MutableState
 * objects, and the pickers, cards, dialog and helper calls share them. Pickers read files or
 * import projects in coroutines and fill the analysis states, which drive the preview cards and
 * whether create is enabled. The create lambda picks one route: editing saves only settings
 * through onCreated. Manual files go through optimizeHtmlProject. A folder or ZIP is either
 * optimized first or handed straight to onZipCreated. Tabs and import cards appear only when
 * creating a new app.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.Css
import androidx.compose.material.icons.outlined.Javascript
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.data.model.HtmlLoadMode
import com.brimevo.data.model.PortConflictMode
import com.brimevo.data.model.WebApp
import com.brimevo.ui.components.HtmlFileSlot
import com.brimevo.ui.components.RuntimePortConfigSection
import com.brimevo.ui.components.formatFileSize
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSegmentedRow
import com.brimevo.ui.design.WtaStatusBanner
import com.brimevo.ui.design.WtaTab
import com.brimevo.ui.design.WtaTabRow
import com.brimevo.ui.design.WtaToggleRow
import com.brimevo.ui.theme.AppThemeType
import com.brimevo.ui.components.BgmCard
import com.brimevo.util.HtmlProjectProcessor
import com.brimevo.util.ZipProjectImporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tab indices in the same order as the labels passed to WtaTabRow: manual, folder, ZIP.
 */
private const val TAB_FILES = 0
private const val TAB_FOLDER = 1
private const val TAB_ZIP = 2

/**
 * 创建 HTML 应用：手动选择（或直接编写）HTML、CSS、JS 文件，导入文件夹，或导入 ZIP；名称与图标，
 * JavaScript 与本地存储，加载方式与本地服务器端口，创建前可优化代码。
 *
 * 编辑已有应用（[existingApp]）时不换项目文件，只改这些设置，经 [onCreated] 保存。
 *
 * @param onCreated 手动选择的文件：名称、配置、图标、激活码开关与激活码、背景音乐开关与配置
 * @param onZipCreated 文件夹或 ZIP：名称、项目目录、入口文件、图标、JavaScript、本地存储、加载方式、端口、端口冲突处理
 */
@Composable
fun CreateHtmlAppScreen(
    onBack: () -> Unit,
    onCreated: (String, HtmlConfig, Uri?, Boolean, List<String>, Boolean, BgmConfig) -> Unit,
    onZipCreated: (String, String?, String?, Uri?, Boolean, Boolean, HtmlLoadMode, Int, PortConflictMode) -> Unit,
    existingApp: WebApp? = null,
    onNavigateToTaskManager: () -> Unit = {},
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Null for a new app, so each setting below falls back to its default: index.html as entry,
    // JavaScript and local storage on, AUTO load mode and AUTO_KILL on port conflicts.
    val existing = existingApp?.htmlConfig
    val tab = remember { mutableStateOf(TAB_FILES) }
    val appName = remember { mutableStateOf(existingApp?.name.orEmpty()) }
    val appIcon = remember { mutableStateOf<Uri?>(null) }
    val appIconPath = remember { mutableStateOf(existingApp?.iconPath) }
    val manualFiles = remember { mutableStateOf(existing?.files.orEmpty()) }
    val entryFile = remember { mutableStateOf(existing?.entryFile ?: "index.html") }
    val enableJavaScript = remember { mutableStateOf(existing?.enableJavaScript ?: true) }
    val enableLocalStorage = remember { mutableStateOf(existing?.enableLocalStorage ?: true) }
    val loadMode = remember { mutableStateOf(existing?.loadMode ?: HtmlLoadMode.AUTO) }
    val serverPort = remember { mutableStateOf(existing?.port ?: 0) }
    val portConflictMode = remember { mutableStateOf(existing?.portConflictMode ?: PortConflictMode.AUTO_KILL) }
    // Matches the stored theme name against enum names; a null or unknown name falls back to
    // KIMI_NO_NAWA. Nothing on this screen changes it, and it is only passed to
    // optimizeHtmlProject.
    val themeType = remember { mutableStateOf(AppThemeType.entries.firstOrNull { it.name == existingApp?.themeType } ?: AppThemeType.KIMI_NO_NAWA) }
    // 激活码与背景音乐的卡片随各自的功能接入；在此之前保持已存的值
    val activationEnabled = remember { mutableStateOf(existingApp?.activationEnabled ?: false) }
    // Only the code strings of the stored activation codes are kept, since the callbacks take a
    // List<String>.
    val activationCodes = remember { mutableStateOf(existingApp?.activationCodes?.map { it.code }.orEmpty()) }
    val bgmEnabled = remember { mutableStateOf(existingApp?.bgmEnabled ?: false) }
    val bgmConfig = remember { mutableStateOf(existingApp?.bgmConfig ?: BgmConfig()) }
    val optimizeEnabled = remember { mutableStateOf(false) }
    // True while an optimizing create runs; it disables both the create button (through canCreate)
    // and the optimize toggle.
    val isOptimizing = remember { mutableStateOf(false) }
    val optimizeResult = remember { mutableStateOf<HtmlProjectOptimizer.OptimizeResult?>(null) }
    val analysis = remember { mutableStateOf<HtmlProjectAnalysis?>(null) }
    // Folder and ZIP imports keep separate analysis, entry, error and progress states, so
    // switching tabs does not discard the other import.
    val zipAnalysis = remember { mutableStateOf<ZipProjectImporter.ZipProjectAnalysis?>(null) }
    val zipEntryFile = remember { mutableStateOf<String?>(null) }
    val zipError = remember { mutableStateOf<String?>(null) }
    val zipImporting = remember { mutableStateOf(false) }
    val folderAnalysis = remember { mutableStateOf<ZipProjectImporter.ZipProjectAnalysis?>(null) }
    val folderEntryFile = remember { mutableStateOf<String?>(null) }
    val folderError = remember { mutableStateOf<String?>(null) }
    val folderImporting = remember { mutableStateOf(false) }
    // Serves both as the type of the open code editor and as the slot type that filePicker's
    // result handler reads, so it must be set before a picker is launched.
    val codeEditorType = remember { mutableStateOf(HtmlFileType.HTML) }
    val showCodeEditor = remember { mutableStateOf(false) }

    // Clearing appIconPath matters because finalIconUri prefers the path; without this, a newly
    // picked image would be ignored.
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            appIcon.value = uri
            appIconPath.value = null
        }
    }
    // Reads the chosen document as UTF-8 text on the IO dispatcher and stores it as a manual file
    // of the type recorded in codeEditorType.
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) scope.launch {
            val type = codeEditorType.value
            // Uses the text after the last '/' of the Uri's last segment, but only when it
            // contains a dot. For example, "site/page.html" gives "page.html", while a segment
            // like "12345" falls back to "index.js" when the slot is JS.
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { '.' in it }
                ?: "index.${type.name.lowercase()}"
            val content = withContext(Dispatchers.IO) {
                // A failed open, a null stream or a read error gives null, and the handler returns
                // without touching the file list.
                runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) } }.getOrNull()
            } ?: return@launch
            // Drops files of the same type under another name, so the slot ends up holding the new
            // file; a same-named file of that type stays in the list.
            manualFiles.value = manualFiles.value.filter { it.type != type || it.name == name }
            saveManualFile(name, manualFiles, context, content, codeEditorType, appName)
        }
    }
    // Sets progress and clears the old error before the coroutine starts, so the button is
    // disabled and the stale error card disappears at once. importZipProject is given the states
    // it fills.
    val zipPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            zipImporting.value = true
            zipError.value = null
            scope.launch { importZipProject(context, uri, zipAnalysis, zipEntryFile, appName, zipError, zipImporting) }
        }
    }
    // OpenDocumentTree returns a directory tree Uri and follows the same progress and error
    // pattern as the ZIP picker.
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        if (uri != null) {
            folderImporting.value = true
            folderError.value = null
            scope.launch { importFolderProject(context, uri, folderAnalysis, folderEntryFile, appName, folderError, folderImporting) }
        }
    }

    // 手动选择的 HTML 变化时重新确定入口并分析
    LaunchedEffect(manualFiles.value) {
        // Runs again whenever the list is replaced. The first HTML file becomes the entry; with no
        // HTML file, the entry keeps its previous value and the analysis becomes null, which hides
        // AnalysisCard.
        val html = manualFiles.value.firstOrNull { it.type == HtmlFileType.HTML }
        if (html != null) entryFile.value = html.name
        // Analysis runs only for new apps, and off the main thread.
        if (existingApp == null) analysis.value = html?.let { withContext(Dispatchers.IO) { analyzeHtmlProject(it, manualFiles) } }
    }

    val finalIconUri: () -> Uri? = { appIconPath.value?.let { Uri.parse("file://$it") } ?: appIcon.value }
    // Keyed on onCreated only. It holds the state objects rather than their values, so it sees
    // current input without being rebuilt. It is used only for a new app on the manual tab with
    // optimization off.
    val createButton = remember(onCreated) {
        TopBarCreateButton(
            onCreated, entryFile, manualFiles, enableJavaScript, enableLocalStorage, appIconPath, appIcon, appName,
            activationEnabled, activationCodes, bgmEnabled, bgmConfig,
        )
    }
    // Every tab other than ZIP reads the folder analysis; the manual tab never reaches the places
    // this is used.
    val projectAnalysis = if (tab.value == TAB_ZIP) zipAnalysis.value else folderAnalysis.value
    // Disabled while optimizing. Editing is always allowed; the manual tab needs at least one HTML
    // file; a folder or ZIP needs an analysis listing at least one HTML file, so a ZIP holding
    // only CSS keeps the button disabled.
    val canCreate = !isOptimizing.value && when {
        existingApp != null -> true
        tab.value == TAB_FILES -> manualFiles.value.any { it.type == HtmlFileType.HTML }
        else -> projectAnalysis?.htmlFiles?.isNotEmpty() == true
    }
    val create: () -> Unit = create@{
        val icon = finalIconUri()
        if (existingApp != null) {
            // Keeps the existing files and entry and replaces only the five runtime settings; a
            // blank name falls back to the app's current name.
            val config = (existing ?: HtmlConfig()).copy(
                enableJavaScript = enableJavaScript.value, enableLocalStorage = enableLocalStorage.value,
                loadMode = loadMode.value, port = serverPort.value, portConflictMode = portConflictMode.value,
            )
            onCreated(appName.value.ifBlank { existingApp.name }, config, icon, activationEnabled.value, activationCodes.value, bgmEnabled.value, bgmConfig.value)
            return@create
        }
        // Copied into a local so the null check in the when below lets later branches use it as
        // non-null.
        val dirAnalysis = projectAnalysis
        // Set before launching so the button is disabled immediately. optimizeEnabled itself is
        // not passed to the helpers, so isOptimizing carries the toggle's value.
        isOptimizing.value = optimizeEnabled.value
        when {
            // The manual tab always goes through optimizeHtmlProject, whether or not optimization
            // is on.
            tab.value == TAB_FILES -> scope.launch {
                optimizeHtmlProject(
                    context, entryFile.value,
                    { name, config, iconUri, _ ->
                        onCreated(name, config, iconUri, activationEnabled.value, activationCodes.value, bgmEnabled.value, bgmConfig.value)
                    },
                    icon, manualFiles, optimizeResult, isOptimizing, enableJavaScript, enableLocalStorage, loadMode, serverPort,
                    portConflictMode, appName, themeType,
                )
            }
            // A folder or ZIP tab with no analysis does nothing; canCreate already keeps the
            // button disabled in that case.
            dirAnalysis == null -> Unit
            // An optimized ZIP uses optimizeZipProject with the ZIP entry; an optimized folder
            // uses optimizeAndCreateZipApp with the folder entry.
            optimizeEnabled.value && tab.value == TAB_ZIP -> scope.launch {
                optimizeZipProject(
                    context, dirAnalysis, onZipCreated, icon, optimizeResult, isOptimizing, appName, zipEntryFile,
                    enableJavaScript, enableLocalStorage, loadMode, serverPort, portConflictMode,
                )
            }
            optimizeEnabled.value -> scope.launch {
                optimizeAndCreateZipApp(
                    context, dirAnalysis, onZipCreated, icon, optimizeResult, isOptimizing, appName, folderEntryFile,
                    enableJavaScript, enableLocalStorage, loadMode, serverPort, portConflictMode,
                )
            }
            else -> onZipCreated(
                appName.value.ifBlank { dirAnalysis.suggestedAppName }, dirAnalysis.extractDir,
                if (tab.value == TAB_ZIP) zipEntryFile.value else folderEntryFile.value, icon,
                enableJavaScript.value, enableLocalStorage.value, loadMode.value, serverPort.value, portConflictMode.value,
            )
        }
    }

    WtaScreen(
        title = existingApp?.name ?: Strings.createHtmlApp,
        onBack = onBack,
        actions = {
            if (existingApp == null && tab.value == TAB_FILES && !optimizeEnabled.value) {
                createButton(this)
            } else {
                // Shown for editing, for the folder and ZIP tabs, and whenever optimization is on,
                // so all of these go through create.
                TextButton(onClick = create, enabled = canCreate) { Text(if (existingApp == null) Strings.btnCreate else Strings.btnSave) }
            }
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(PaddingValues(16.dp)).padding(padding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Editing shows no tabs or import cards, so an existing app's project files cannot be
            // replaced here.
            if (existingApp == null) {
                WtaStatusBanner(Strings.htmlAppTip)
                WtaTabRow(
                    listOf(WtaTab(Strings.manualSelectMode), WtaTab(Strings.folderImportMode), WtaTab(Strings.zipImportMode)),
                    tab.value,
                    { tab.value = it },
                )
                when (tab.value) {
                    TAB_FILES -> ManualFilesCard(manualFiles, codeEditorType, showCodeEditor) { type ->
                        codeEditorType.value = type
                        filePicker.launch(arrayOf(if (type == HtmlFileType.HTML) "text/html" else "*/*"))
                    }
                    TAB_FOLDER -> ProjectImportCard(
                        Strings.folderSelectFolder, Strings.folderSelectHint, Strings.folderTip, Strings.folderImporting,
                        folderImporting.value, folderError.value, folderAnalysis.value, folderEntryFile,
                    ) { folderPicker.launch(null) }
                    else -> ProjectImportCard(
                        Strings.selectZipFile, Strings.selectZipHint, Strings.zipTip, Strings.zipImporting,
                        zipImporting.value, zipError.value, zipAnalysis.value, zipEntryFile,
                    ) { zipPicker.launch(arrayOf("application/zip", "application/x-zip-compressed", "application/octet-stream")) }
                }
                if (tab.value == TAB_FILES) analysis.value?.let { AnalysisCard(it) }
            }
            WtaCard(padding = PaddingValues(0.dp)) {
                CreateHtmlAppScreenColumnContent(appName, appIcon, appIconPath, iconPicker)(this)
            }
            WtaCard(padding = PaddingValues(vertical = 8.dp)) {
                // Toggle callbacks are remembered objects that write into the matching state.
                WtaToggleRow(
                    Strings.enableJavaScript, enableJavaScript.value, remember { EnableJavaScriptToggle(enableJavaScript) },
                    description = Strings.enableJsHint,
                )
                WtaToggleRow(Strings.enableLocalStorage, enableLocalStorage.value, remember { EnableLocalStorageToggle(enableLocalStorage) })
            }
            // 背景音乐随手动选择的文件一起创建（文件夹与 ZIP 项目不带它）
            if (existingApp == null && tab.value == TAB_FILES) {
                BgmCard(
                    bgmEnabled.value, bgmConfig.value, remember { BgmEnabledUpdater(bgmEnabled) }, remember { BgmConfigUpdater(bgmConfig) },
                    onNavigateToTaskManager,
                )
            }
            // Load mode and port appear only when editing or importing a folder or ZIP.
            if (existingApp != null || tab.value != TAB_FILES) {
                WtaCard {
                    Text(Strings.htmlLoadModeTitle, style = MaterialTheme.typography.titleSmall)
                    // Selection uses the ordinal, and changes map back through
                    // HtmlLoadMode.entries, so the three labels must follow the enum's declaration
                    // order.
                    WtaSegmentedRow(
                        listOf(Strings.htmlLoadModeAuto, Strings.htmlLoadModeFile, Strings.htmlLoadModeServer),
                        loadMode.value.ordinal,
                        { loadMode.value = HtmlLoadMode.entries[it] },
                        Modifier.padding(top = 8.dp),
                    )
                    Text(Strings.htmlLoadModeHint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // Port and conflict settings apply only to SERVER mode; in other modes they keep
                // their values, which are still passed on create.
                if (loadMode.value == HtmlLoadMode.SERVER) {
                    RuntimePortConfigSection(serverPort.value, portConflictMode.value, { portConflictMode.value = it }, { serverPort.value = it })
                }
            }
            if (existingApp == null) OptimizeCard(optimizeEnabled, isOptimizing.value, optimizeResult.value)
        }
    }

    // Edits the first file of the current type, or a new file when there is none. Unlike the file
    // picker, saving does not first remove other files of that type.
    if (showCodeEditor.value) {
        CodeEditorDialog(
            type = codeEditorType.value,
            file = manualFiles.value.firstOrNull { it.type == codeEditorType.value },
            onDismiss = { showCodeEditor.value = false },
        ) { name, content ->
            showCodeEditor.value = false
            scope.launch { saveManualFile(name, manualFiles, context, content, codeEditorType, appName) }
        }
    }
}

/** 手动模式：HTML（必选）、CSS、JS 三个文件位，每个可选文件或直接编写 */
@Composable
private fun ManualFilesCard(
    manualFiles: MutableState<List<HtmlFile>>,
    codeEditorType: MutableState<HtmlFileType>,
    showCodeEditor: MutableState<Boolean>,
    onPick: (HtmlFileType) -> Unit,
) {
    // Shows one slot per type with the first file of that type. Clearing removes every file of the
    // type, and the info action opens the editor for that type.
    WtaCard {
        Text(Strings.selectFiles, style = MaterialTheme.typography.titleSmall)
        Text(Strings.fileReferenceHint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        listOf(
            Triple(HtmlFileType.HTML, Strings.htmlFile, Icons.Outlined.Code),
            Triple(HtmlFileType.CSS, Strings.cssFile, Icons.Outlined.Css),
            Triple(HtmlFileType.JS, Strings.jsFile, Icons.Outlined.Javascript),
        ).forEach { (type, label, icon) ->
            HtmlFileSlot(
                label = label,
                icon = icon,
                file = manualFiles.value.firstOrNull { it.type == type },
                required = type == HtmlFileType.HTML,
                onClick = { onPick(type) },
                onClear = { manualFiles.value = manualFiles.value.filter { it.type != type } },
                onInfo = {
                    codeEditorType.value = type
                    showCodeEditor.value = true
                },
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}

/** 文件夹或 ZIP：选择按钮、导入中与错误、资源统计与入口文件 */
@Composable
private fun ProjectImportCard(
    buttonText: String,
    hint: String,
    tip: String,
    importingText: String,
    importing: Boolean,
    error: String?,
    analysis: ZipProjectImporter.ZipProjectAnalysis?,
    entryFile: MutableState<String?>,
    onSelect: () -> Unit,
) {
    WtaCard {
        Text(hint, style = MaterialTheme.typography.bodyMedium)
        Text(tip, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // Once an analysis exists, the button is relabelled as reimport. It stays disabled during
        // an import.
        WtaButton(onSelect, if (analysis == null) buttonText else Strings.zipReimport, Modifier.fillMaxWidth().padding(top = 8.dp), enabled = !importing)
        if (importing) {
            LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 8.dp))
            Text(importingText, style = MaterialTheme.typography.bodySmall)
        }
    }
    // An error card can appear next to an earlier analysis, since a new import clears only the
    // error before it starts.
    error?.let { WtaCard(tone = WtaCardTone.Critical) { Text(it) } }
    // Without an analysis, nothing further is drawn.
    if (analysis == null) return
    WtaCard {
        val stats = analysis.resourceStats
        Text(Strings.zipProjectAnalysis, style = MaterialTheme.typography.titleSmall)
        Text(
            "${Strings.zipTotalFiles}: ${stats.totalFiles} · ${Strings.zipTotalSize}: ${formatFileSize(stats.totalSize)}\n" +
                "HTML ${stats.htmlCount} · CSS ${stats.cssCount} · JS ${stats.jsCount} · ${Strings.image} ${stats.imageCount}",
            style = MaterialTheme.typography.bodySmall,
        )
        if (analysis.htmlFiles.isNotEmpty()) {
            Text("${Strings.zipEntryFile}: ${entryFile.value.orEmpty()}", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
            val files = analysis.htmlFiles
            val select: (String) -> Unit = { entryFile.value = it }
            // The height is capped because this lazy list sits inside the screen's vertically
            // scrolling Column, and Compose rejects a lazy list measured with unbounded height.
            LazyColumn(Modifier.heightIn(max = 240.dp).padding(top = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Item keys and content types come from helper objects built over the same file
                // list; selecting an item writes its name into entryFile.
                items(files.size, key = ZipEntryFileItemKey({ it as String }, files), contentType = ZipEntryFileItemContentType(ZipEntryFileDefaultKey, files)) { index ->
                    ZipEntryFileItem(this, index, files, entryFile.value.orEmpty(), select)
                }
            }
        }
    }
}

/**
 * Shows a single check line when there are no issues; otherwise lists them in a scroll area capped
 * at 240 dp.
 */
@Composable
private fun AnalysisCard(analysis: HtmlProjectAnalysis) {
    WtaCard {
        Text(Strings.projectAnalysisResult, style = MaterialTheme.typography.titleSmall)
        if (analysis.issues.isEmpty()) {
            Text(Strings.projectAnalysis + " ✓", style = MaterialTheme.typography.bodySmall)
            return@WtaCard
        }
        val issues = analysis.issues
        LazyColumn(Modifier.heightIn(max = 240.dp).padding(top = 4.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            items(issues.size, contentType = ProjectAnalysisItemContentType(ProjectAnalysisDefaultKey, issues)) { index ->
                ProjectAnalysisIssueItem(this, index, issues)
            }
        }
    }
}

/** 一条分析结果：问题与建议 */
@Composable
internal fun IssueCard(issue: HtmlProjectProcessor.ProjectIssue) {
    // Only ERROR severity gets the critical tone; every other severity uses the elevated tone. The
    // suggestion line is optional.
    WtaCard(tone = if (issue.severity == HtmlProjectProcessor.IssueSeverity.ERROR) WtaCardTone.Critical else WtaCardTone.Elevated, padding = PaddingValues(10.dp)) {
        Text(issue.message, style = MaterialTheme.typography.bodySmall)
        issue.suggestion?.let { Text(it, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
    }
}

/**
 * The toggle is locked while optimizing. After a run, the summary gives file counts and saved
 * size, followed by each message on its own line.
 */
@Composable
private fun OptimizeCard(enabled: MutableState<Boolean>, isOptimizing: Boolean, result: HtmlProjectOptimizer.OptimizeResult?) {
    WtaCard(padding = PaddingValues(vertical = 8.dp)) {
        WtaToggleRow(Strings.optimizeCode, enabled.value, { enabled.value = it }, description = Strings.optimizeCodeHint, enabled = !isOptimizing)
        if (isOptimizing) {
            LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp))
            Text(Strings.optimizing, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
        }
        result?.let {
            Text(
                "${Strings.optimizeComplete}: ${Strings.optimizeResultCss} ${it.cssFiles} · ${Strings.optimizeResultJs} ${it.jsFiles} · " +
                    "${Strings.optimizeResultTs} ${it.tsFiles} · ${Strings.optimizeResultSaved} ${formatFileSize(it.savedBytes)}\n" +
                    it.messages.joinToString("\n"),
                Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** 直接编写一个文件；已有同类文件时编辑它 */
@Composable
private fun CodeEditorDialog(type: HtmlFileType, file: HtmlFile?, onDismiss: () -> Unit, onSave: (String, String) -> Unit) {
    // Both values are remembered once per opening. Content is read from the file's path during
    // composition, on the calling thread; a failed read gives empty text.
    val name = remember { mutableStateOf(file?.name ?: "index.${type.name.lowercase()}") }
    val content = remember { mutableStateOf(file?.let { runCatching { java.io.File(it.path).readText() }.getOrNull() }.orEmpty()) }
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = Strings.codeEditorTitle,
        confirmButton = { TextButton(onClick = { onSave(name.value.ifBlank { "index.${type.name.lowercase()}" }, content.value) }) { Text(Strings.btnSave) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.btnCancel) } },
        text = {
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(Strings.fileLabel) })
            OutlinedTextField(
                content.value, { content.value = it }, Modifier.fillMaxWidth().heightIn(min = 200.dp),
                textStyle = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                placeholder = {
                    Text(
                        when (type) {
                            // The when is exhaustive over the three file types, so adding a type
                            // requires a new placeholder here.
                            HtmlFileType.HTML -> Strings.htmlCodePlaceholder
                            HtmlFileType.CSS -> Strings.cssCodePlaceholder
                            HtmlFileType.JS -> Strings.jsCodePlaceholder
                        }
                    )
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
            )
        },
    )
}
