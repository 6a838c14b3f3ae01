/*
 * Builds or edits a PHP app configuration from remembered Compose states. When editing, these
 * states are seeded from the existing app's `phpAppConfig`. A project can come from a folder tree,
 * a ZIP or a sample, each imported in a coroutine; folder and ZIP imports go through the shared
 * `processProjectDir` handler, which is given the detection states along with `projectId`. The
 * detail sections appear only after `projectId` is non-blank and no import is running. The top-bar
 * action assembles a `PhpAppConfig` from the current states and passes it to `onCreate`. A
 * download dialog bound to `WordPressDependencyManager`'s download state is shown while
 * `showDownloadDialog` is set.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.FolderOpen
import androidx.compose.material.icons.outlined.Inventory2
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings
import com.brimevo.core.php.PhpAppRuntime
import com.brimevo.core.php.PhpSampleManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.PortConflictMode
import com.brimevo.data.model.WebApp
import com.brimevo.ui.components.EnhancedElevatedCard
import com.brimevo.ui.components.PhpExtensionsCard
import com.brimevo.ui.components.RuntimePortConfigSection
import com.brimevo.ui.components.RuntimeSectionHeader
import com.brimevo.ui.components.TypedSampleProjectCard
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonSize
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaInfoChip
import com.brimevo.ui.design.WtaLoadingState
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaTab
import com.brimevo.ui.design.WtaTabRow
import com.brimevo.util.IconStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** 可开关的内置扩展，及新项目默认启用的那些 */
private val PHP_BUILTIN_EXTENSIONS = listOf("mbstring", "openssl", "pdo_sqlite", "sqlite3", "gd", "zip", "xml", "curl", "intl", "bcmath")
/**
 * Used when there is no existing config or its extension list is null.
 */
private val PHP_DEFAULT_EXTENSIONS = setOf("mbstring", "openssl", "pdo_sqlite", "sqlite3")

/** SQLite 数据库路径交给项目的环境变量（Laravel 等框架读取它） */
private const val SQLITE_ENV = "DB_DATABASE"

/**
 * 创建或编辑 PHP 应用：从文件夹、ZIP 或示例导入项目，识别框架、文档根目录、入口、Composer 依赖、
 * 数据库与扩展，运行时缺失时先下载；可改端口、扩展与环境变量后创建。
 *
 * @param existingApp 要编辑的应用；null 为新建
 * @param onCreate 名称、配置、图标路径
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CreatePhpAppScreen(
    existingApp: WebApp? = null,
    onBack: () -> Unit,
    onCreate: (String, PhpAppConfig, String?) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Null when creating; every default below then falls back to an empty or preset value.
    val existing = existingApp?.phpAppConfig
    val appName = remember { mutableStateOf(existingApp?.name.orEmpty()) }
    val iconPath = remember { mutableStateOf(existingApp?.iconPath) }
    val selectedTab = remember { mutableStateOf(0) }
    val selectedProjectDir = remember { mutableStateOf<String?>(null) }
    // Stays empty until an import sets it; both `canCreate` and the detail sections depend on it
    // being non-blank.
    val projectId = remember { mutableStateOf(existing?.projectId.orEmpty()) }
    // When editing, the directory path comes from the runtime's project directory for the stored
    // id.
    val localProjectDir = remember {
        mutableStateOf(existing?.projectId?.let { PhpAppRuntime(context).getProjectDir(it).absolutePath })
    }
    val detectedFramework = remember { mutableStateOf(existing?.framework.orEmpty()) }
    val frameworkVersion = remember { mutableStateOf("") }
    val documentRoot = remember { mutableStateOf(existing?.documentRoot.orEmpty()) }
    val entryFile = remember { mutableStateOf(existing?.entryFile ?: "index.php") }
    val detectedWebDirs = remember { mutableStateOf(emptyList<String>()) }
    val detectedDbFiles = remember { mutableStateOf(emptyList<String>()) }
    // The SQLite path is read back from the `DB_DATABASE` entry of the stored environment.
    val sqlitePath = remember { mutableStateOf(existing?.envVars?.get(SQLITE_ENV).orEmpty()) }
    val composerDeps = remember { mutableStateOf(emptyMap<String, String>()) }
    val composerDevDeps = remember { mutableStateOf(emptyMap<String, String>()) }
    // For a new app, mbstring, openssl, pdo_sqlite and sqlite3 map to true and the rest to false.
    // Only names in the built-in list become keys here; custom names are kept separately.
    val phpExtensions = remember {
        val enabled = existing?.phpExtensions?.toSet() ?: PHP_DEFAULT_EXTENSIONS
        mutableStateOf(PHP_BUILTIN_EXTENSIONS.associateWith { it in enabled })
    }
    val customExtensions = remember { mutableStateOf(existing?.customPhpExtensions.orEmpty()) }
    // Zero when no port is stored.
    val port = remember { mutableStateOf(existing?.port ?: 0) }
    val portConflictMode = remember { mutableStateOf(existing?.portConflictMode ?: PortConflictMode.AUTO_KILL) }
    // `DB_DATABASE` is removed from the editable list, so it is managed only through `sqlitePath`
    // and added back on save.
    val envVars = remember { mutableStateOf(existing?.envVars.orEmpty().filterKeys { it != SQLITE_ENV }.toList()) }
    val advancedExpanded = remember { mutableStateOf(false) }
    val isCreating = remember { mutableStateOf(false) }
    val creationPhase = remember { mutableStateOf("") }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val errorThrowable = remember { mutableStateOf<Throwable?>(null) }
    val showDownloadDialog = remember { mutableStateOf(false) }
    // Set when the user cancels the runtime download, and passed to the processing handler.
    val downloadCancelled = remember { mutableStateOf(false) }

    // Remembered so the same handler, holding these state objects, is reused across
    // recompositions.
    val processProjectDir = remember {
        ProcessProjectDirLambda(
            context, selectedProjectDir, detectedFramework, documentRoot, entryFile, detectedWebDirs,
            detectedDbFiles, sqlitePath, appName, composerDeps, composerDevDeps, frameworkVersion, phpExtensions,
            showDownloadDialog, downloadCancelled, errorMessage, isCreating, creationPhase, projectId, localProjectDir,
        )
    }
    // Adapts the handler to the suspend function type expected by the import helpers.
    val process: suspend (File) -> Unit = { processProjectDir(it) }

    // A null URI means the picker was cancelled and nothing happens. The import runs on the IO
    // dispatcher. Any exception becomes the error message, with a not-found text when it has no
    // message, and `finally` clears `isCreating` even on failure.
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        if (uri != null) scope.launch {
            isCreating.value = true
            errorMessage.value = null
            try {
                withContext(Dispatchers.IO) { importPhpProjectFolder(context, uri, process, creationPhase, isCreating, errorMessage) }
            } catch (e: Exception) {
                errorMessage.value = e.message ?: Strings.phpAppProjectNotFound
                errorThrowable.value = e
            } finally {
                isCreating.value = false
            }
        }
    }
    // Error reporting and the busy flag for ZIP imports are handled inside
    // `extractZipAndReportErrors`.
    val zipPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) scope.launch {
            extractZipAndReportErrors(context, uri, process, errorMessage, isCreating, creationPhase, errorThrowable)
        }
    }
    // If saving the picked image yields null, the current icon is kept.
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) scope.launch { IconStorage.saveIconFromUri(context, uri)?.let { iconPath.value = it } }
    }
    val canCreate = projectId.value.isNotBlank() && !isCreating.value

    // On save, the environment map gets `DB_DATABASE` only when `sqlitePath` is non-blank; that
    // pair is added last, so it overrides a manually added key of the same name. The document root
    // is trimmed of slashes ("/public/" becomes "public"), a blank entry file becomes index.php,
    // and only extensions switched on are kept.
    WtaScreen(
        title = if (existingApp == null) Strings.createPhpApp else existingApp.name,
        onBack = onBack,
        actions = {
            TextButton(
                enabled = canCreate,
                onClick = {
                    val env = envVars.value.toMap() +
                        listOfNotNull(sqlitePath.value.takeIf { it.isNotBlank() }?.let { SQLITE_ENV to it })
                    onCreate(
                        appName.value,
                        PhpAppConfig(
                            projectId = projectId.value,
                            framework = detectedFramework.value,
                            documentRoot = documentRoot.value.trim('/'),
                            entryFile = entryFile.value.ifBlank { "index.php" },
                            port = port.value,
                            portConflictMode = portConflictMode.value,
                            envVars = env,
                            phpExtensions = phpExtensions.value.filterValues { it }.keys.toList(),
                            customPhpExtensions = customExtensions.value,
                        ),
                        iconPath.value,
                    )
                },
            ) { Text(if (existingApp == null) Strings.btnCreate else Strings.btnSave) }
        },
    ) { bottom ->
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                .padding(PaddingValues(16.dp)).padding(bottom),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Import controls appear only when creating; an edited app keeps its project.
            if (existingApp == null) {
                WtaCard(tone = WtaCardTone.Highlighted) {
                    Text(Strings.phpHeroTitle, style = MaterialTheme.typography.titleMedium)
                    Text(Strings.phpHeroDesc, style = MaterialTheme.typography.bodyMedium)
                    Text(Strings.phpSupportedFrameworks, style = MaterialTheme.typography.bodySmall)
                }
                WtaTabRow(
                    listOf(WtaTab(Strings.phpSelectProject), WtaTab(Strings.sampleProjects)),
                    selectedTab.value,
                    { selectedTab.value = it },
                )
                if (selectedTab.value == 0) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        WtaButton({ folderPicker.launch(null) }, Strings.phpSelectProject, Modifier.weight(1f), enabled = !isCreating.value)
                        // The generic binary type is included so ZIP files reported without a zip
                        // MIME type can still be picked.
                        WtaButton(
                            { zipPicker.launch(arrayOf("application/zip", "application/x-zip-compressed", "application/octet-stream")) },
                            Strings.phpImportZip, Modifier.weight(1f), enabled = !isCreating.value,
                        )
                    }
                } else {
                    Text(Strings.samplePhpSubtitle, style = MaterialTheme.typography.labelLarge)
                    // Clicking a sample while an import runs is ignored.
                    PhpSampleManager.getSampleProjects().forEach { sample ->
                        TypedSampleProjectCard(sample, onClick = {
                            if (!isCreating.value) scope.launch {
                                // Sample extraction fills the project states directly rather than
                                // going through `processProjectDir`.
                                extractAndCreatePhpProject(
                                    context, sample, selectedProjectDir, localProjectDir, isCreating, creationPhase,
                                    detectedFramework, documentRoot, entryFile, appName, projectId, errorMessage, errorThrowable,
                                )
                            }
                        })
                    }
                }
            }
            // Shows the phase text that the import steps write into `creationPhase`.
            if (isCreating.value) {
                WtaLoadingState(Modifier.fillMaxWidth(), creationPhase.value, fillMaxSize = false)
            }
            errorMessage.value?.let { message ->
                WtaCard(tone = WtaCardTone.Critical) {
                    Text(message, style = MaterialTheme.typography.bodyMedium)
                }
            }
            // Hidden during an import, so fields are not edited while detection results are still
            // being written.
            if (projectId.value.isNotBlank() && !isCreating.value) {
                PhpProjectSections(
                    appName, iconPath, { iconPicker.launch("image/*") }, localProjectDir.value, detectedFramework.value,
                    frameworkVersion.value, documentRoot, entryFile, detectedWebDirs.value, composerDeps.value,
                    composerDevDeps.value, detectedDbFiles.value, sqlitePath,
                )
                PhpExtensionsCard(
                    phpExtensions.value,
                    { name, enabled -> phpExtensions.value = phpExtensions.value + (name to enabled) },
                    customExtensions.value,
                    { customExtensions.value = it },
                )
                RuntimePortConfigSection(port.value, portConflictMode.value, { portConflictMode.value = it }, { port.value = it })
                PhpAdvancedSection(advancedExpanded, envVars)
            }
        }
    }

    // The download state is collected only while the dialog is shown. Dismissing by tapping
    // outside does nothing. Cancel flags the cancellation and stops the download but does not
    // close the dialog; it closes only when `showDownloadDialog` is cleared.
    if (showDownloadDialog.value) {
        val state by WordPressDependencyManager.downloadState.collectAsState()
        WtaAlertDialog(
            onDismiss = {},
            title = Strings.phpAppDownloading,
            text = {
                val progress = (state as? WordPressDependencyManager.DownloadState.Downloading)?.progress
                if (progress != null) {
                    LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
                } else {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    downloadCancelled.value = true
                    WordPressDependencyManager.cancelDownload()
                }) { Text(Strings.btnCancel) }
            },
        )
    }
}

/** 项目就绪后的名称与图标、框架、文档根目录与入口、Composer 依赖、数据库各卡片 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PhpProjectSections(
    appName: MutableState<String>,
    iconPath: MutableState<String?>,
    onPickIcon: () -> Unit,
    projectDir: String?,
    framework: String,
    frameworkVersion: String,
    documentRoot: MutableState<String>,
    entryFile: MutableState<String>,
    webDirs: List<String>,
    composerDeps: Map<String, String>,
    composerDevDeps: Map<String, String>,
    dbFiles: List<String>,
    sqlitePath: MutableState<String>,
) {
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                appName.value, { appName.value = it }, Modifier.fillMaxWidth(),
                label = { Text(Strings.labelAppName) }, singleLine = true,
            )
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The preview appears only after an icon path exists.
                iconPath.value?.let { AsyncImage(it, null, Modifier.size(48.dp)) }
                OutlinedButton(onClick = onPickIcon) { Text(Strings.selectIcon) }
            }
        }
    }
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Code, Strings.phpProjectReady)
            projectDir?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (framework.isNotEmpty()) WtaInfoChip(framework)
                if (frameworkVersion.isNotEmpty()) WtaInfoChip("${Strings.phpVersion} $frameworkVersion")
            }
            // Shows no tip when no framework was detected.
            phpFrameworkTip(framework)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RuntimeSectionHeader(Icons.Outlined.FolderOpen, Strings.phpDocumentRoot)
            // The project-root chip is selected when the document root is empty. Typing a value in
            // the field below deselects every chip unless it matches a detected directory exactly.
            if (webDirs.isNotEmpty()) {
                Text(Strings.phpDetectedDirs, style = MaterialTheme.typography.labelMedium)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    WtaChip(selected = documentRoot.value.isEmpty(), onClick = { documentRoot.value = "" }, label = Strings.phpProjectRoot)
                    webDirs.forEach { dir ->
                        WtaChip(selected = documentRoot.value == dir, onClick = { documentRoot.value = dir }, label = dir)
                    }
                }
            }
            OutlinedTextField(
                documentRoot.value, { documentRoot.value = it }, Modifier.fillMaxWidth(),
                label = { Text(Strings.phpDocumentRoot) }, placeholder = { Text(Strings.phpDocRootExample) },
                supportingText = { Text(Strings.phpDocRootHint) }, singleLine = true,
            )
            OutlinedTextField(
                entryFile.value, { entryFile.value = it }, Modifier.fillMaxWidth(),
                label = { Text(Strings.phpEntryFile) }, singleLine = true,
            )
        }
    }
    // The card is hidden when both dependency maps are empty.
    if (composerDeps.isNotEmpty() || composerDevDeps.isNotEmpty()) {
        EnhancedElevatedCard {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                RuntimeSectionHeader(Icons.Outlined.Inventory2, Strings.phpComposerDeps)
                // A group's title is skipped when that group is empty, so only non-empty groups
                // get a heading.
                listOf(Strings.phpRequireDeps to composerDeps, Strings.phpRequireDevDeps to composerDevDeps).forEach { (title, deps) ->
                    if (deps.isNotEmpty()) Text(title, style = MaterialTheme.typography.labelLarge)
                    deps.forEach { (name, version) -> Text("$name  $version", style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
    if (dbFiles.isNotEmpty()) {
        EnhancedElevatedCard {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                RuntimeSectionHeader(Icons.Outlined.Storage, Strings.phpDatabaseConfig)
                Text(Strings.phpDbDetected, style = MaterialTheme.typography.labelMedium)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Picking a chip copies that file into the same state the path field edits.
                    dbFiles.forEach { file -> WtaChip(selected = sqlitePath.value == file, onClick = { sqlitePath.value = file }, label = file) }
                }
                OutlinedTextField(
                    sqlitePath.value, { sqlitePath.value = it }, Modifier.fillMaxWidth(),
                    label = { Text(Strings.phpSqlitePath) }, singleLine = true,
                )
            }
        }
    }
}

/** 识别出的框架的设置提示 */
private fun phpFrameworkTip(framework: String): String? = when (framework) {
    "Laravel" -> Strings.phpLaravelTip
    "ThinkPHP" -> Strings.phpThinkPhpTip
    "CodeIgniter" -> Strings.phpCodeIgniterTip
    "Slim" -> Strings.phpSlimTip
    "" -> null
    else -> Strings.phpFrameworkTip
}

/** 高级配置：环境变量列表，可添加、删除 */
@Composable
internal fun PhpAdvancedSection(expanded: MutableState<Boolean>, envVars: MutableState<List<Pair<String, String>>>) {
    // The dialog inputs persist across openings and are cleared only by a successful save; Cancel
    // keeps what was typed.
    val showAdd = remember { mutableStateOf(false) }
    val key = remember { mutableStateOf("") }
    val value = remember { mutableStateOf("") }
    // Tapping anywhere on the card toggles whether the variable list is shown.
    EnhancedElevatedCard(onClick = ExpandToggle(expanded)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Tune, Strings.phpAdvancedConfig)
            if (expanded.value) {
                envVars.value.forEach { pair ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("${pair.first}=${pair.second}", Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                        // Removes the first pair equal to this one.
                        IconButton(onClick = { envVars.value = envVars.value - pair }) { Icon(Icons.Default.Delete, null) }
                    }
                }
                WtaButton({ showAdd.value = true }, Strings.njsAddEnvVar, size = WtaButtonSize.Small)
            }
        }
    }
    if (showAdd.value) {
        // Saving goes through `savePhpEnvVar`, which leaves the dialog open when the key is blank.
        WtaAlertDialog(
            onDismiss = { showAdd.value = false },
            title = Strings.njsAddEnvVar,
            text = {
                OutlinedTextField(key.value, { key.value = it }, Modifier.fillMaxWidth(), label = { Text("Key") }, singleLine = true)
                OutlinedTextField(value.value, { value.value = it }, Modifier.fillMaxWidth(), label = { Text("Value") }, singleLine = true)
            },
            confirmButton = { TextButton(onClick = { savePhpEnvVar(envVars, key, value, showAdd) }) { Text(Strings.btnSave) } },
            dismissButton = { TextButton(onClick = { showAdd.value = false }) { Text(Strings.btnCancel) } },
        )
    }
}

/** 加入一个环境变量（键为空时不加；同名的替换），清空输入并关闭对话框 */
private fun savePhpEnvVar(
    envVars: MutableState<List<Pair<String, String>>>,
    key: MutableState<String>,
    value: MutableState<String>,
    showDialog: MutableState<Boolean>,
) {
    val name = key.value.trim()
    // A blank key leaves the dialog open with its input untouched.
    if (name.isEmpty()) return
    // The key is trimmed but the value is not. A replaced key moves to the end: [A=1, B=2] saved
    // with A=3 becomes [B=2, A=3].
    envVars.value = envVars.value.filter { it.first != name } + (name to value.value)
    key.value = ""
    value.value = ""
    showDialog.value = false
}

/**
 * 所选文件夹本身不像 PHP 项目（顶层没有 .php 文件或 composer.json）而只有一个子目录时，逐层进入那个子目录。
 */
internal fun resolvePhpProjectRoot(dir: File): File {
    var current = dir
    while (true) {
        // Dot-prefixed entries and __MACOSX are ignored. If the directory cannot be listed, the
        // current level is returned.
        val children = current.listFiles()?.filterNot { it.name.startsWith(".") || it.name == "__MACOSX" } ?: return current
        val looksLikeProject = children.any { it.isFile && (it.extension == "php" || it.name == "composer.json") }
        // Descends only when no PHP file or composer.json sits at this level and exactly one
        // remaining child exists and is a directory. For example, a folder holding __MACOSX and
        // site/ steps into site/, then stops there if site/ contains index.php.
        current = children.singleOrNull()?.takeIf { !looksLikeProject && it.isDirectory } ?: return current
    }
}
