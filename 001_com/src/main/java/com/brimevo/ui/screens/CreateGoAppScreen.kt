/*
 * Compose screen that creates or edits a Go web app: the user imports a project from a picked
 * folder tree or a sample, and the state holders declared at the top of CreateGoAppScreen are
 * handed to the import, sample and build tasks, which write into them while the screen recomposes
 * from their values. Once a project id is set and no import is running, cards show the name and
 * icon, binary status, in-app build with its log, go.mod details, static directory, port and
 * environment variables. The toolbar action stays disabled until a project id exists, a binary is
 * detected and neither an import nor a build is running. When tapped, it packs the current values
 * into a GoAppConfig for onCreate. GoBinaryCard, GoBuildCard and GoModuleCard only render values
 * passed in, apart from the log scroll state that GoBuildCard keeps itself.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.FolderOpen
import androidx.compose.material.icons.outlined.Inventory2
import androidx.compose.material.icons.outlined.Memory
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.download.DependencyDownloadEngine
import com.brimevo.core.golang.GoDependencyManager
import com.brimevo.core.golang.GoRuntime
import com.brimevo.core.golang.GoSampleManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.GoAppConfig
import com.brimevo.data.model.PortConflictMode
import com.brimevo.data.model.WebApp
import com.brimevo.ui.components.EnhancedElevatedCard
import com.brimevo.ui.components.RuntimePortConfigSection
import com.brimevo.ui.components.RuntimeSectionHeader
import com.brimevo.ui.components.TypedSampleProjectCard
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonSize
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaInfoChip
import com.brimevo.ui.design.WtaLoadingState
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaTab
import com.brimevo.ui.design.WtaTabRow
import com.brimevo.util.IconStorage
import com.brimevo.ui.components.formatFileSize
import kotlinx.coroutines.launch

/**
 * 创建或编辑 Go 应用：从文件夹或示例导入项目，识别框架、编译好的可执行文件、静态目录与 go.mod；
 * 没有可执行文件时可在应用内用 Go 工具链编译（带编译日志）；可改静态目录、端口与环境变量后创建。
 *
 * @param existingApp 要编辑的应用；null 为新建
 * @param onCreate 名称、配置、图标路径
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CreateGoAppScreen(
    existingApp: WebApp? = null,
    onBack: () -> Unit,
    onCreate: (String, GoAppConfig, String?) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Null when creating a new app, so every state below falls back to an empty string, null, 0 or
    // AUTO_KILL.
    val existing = existingApp?.goAppConfig
    val appName = remember { mutableStateOf(existingApp?.name.orEmpty()) }
    val iconPath = remember { mutableStateOf(existingApp?.iconPath) }
    val selectedTab = remember { mutableStateOf(0) }
    val selectedProjectDir = remember { mutableStateOf("") }
    val projectId = remember { mutableStateOf(existing?.projectId.orEmpty()) }
    // For an existing app the build directory is derived from its project id through
    // GoRuntime.getProjectDir. For a new app it stays null until an import fills it, and while it
    // is null the build card is hidden.
    val buildProjectDir = remember { mutableStateOf(existing?.projectId?.let { GoRuntime(context).getProjectDir(it).absolutePath }) }
    val detectedFramework = remember { mutableStateOf(existing?.framework.orEmpty()) }
    val binaryName = remember { mutableStateOf(existing?.binaryName) }
    // True only when a stored binary name is non-blank. An existing config with binaryName ""
    // therefore keeps the create action disabled until a build succeeds.
    val binaryDetected = remember { mutableStateOf(existing?.binaryName?.isNotBlank() == true) }
    // These four start empty even when editing. The size line and the go.mod card stay hidden
    // until an import or build sets them.
    val binarySize = remember { mutableStateOf<Long?>(null) }
    val goModulePath = remember { mutableStateOf<String?>(null) }
    val goVersion = remember { mutableStateOf<String?>(null) }
    val goDeps = remember { mutableStateOf(emptyList<Pair<String, String>>()) }
    val staticDir = remember { mutableStateOf(existing?.staticDir.orEmpty()) }
    val port = remember { mutableStateOf(existing?.port ?: 0) }
    val portConflictMode = remember { mutableStateOf(existing?.portConflictMode ?: PortConflictMode.AUTO_KILL) }
    // Kept as a list of pairs for editing and turned back into a map with toMap on create. If two
    // entries share a key, the later one wins.
    val envVars = remember { mutableStateOf(existing?.envVars.orEmpty().toList()) }
    val advancedExpanded = remember { mutableStateOf(false) }
    val isCreating = remember { mutableStateOf(false) }
    val creationPhase = remember { mutableStateOf("") }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val errorThrowable = remember { mutableStateOf<Throwable?>(null) }
    val building = remember { mutableStateOf(false) }
    // Null hides the result line. Otherwise it holds success plus an optional failure message.
    val lastBuildResult = remember { mutableStateOf<Pair<Boolean, String?>?>(null) }
    // A snapshot list, so each appended line recomposes GoBuildCard and changes log.size, which
    // restarts the log auto-scroll.
    val buildLog = remember { mutableStateListOf<String>() }

    // OpenDocumentTree yields null when the user cancels, and then nothing happens. Otherwise the
    // import runs in this screen's coroutine scope and receives every state holder it may update.
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        if (uri != null) scope.launch {
            importGoProject(
                isCreating, creationPhase, errorMessage, context, uri, selectedProjectDir, buildProjectDir, projectId, detectedFramework,
                binaryDetected, binarySize, binaryName, goModulePath, goVersion, goDeps, staticDir, appName, errorThrowable,
            )
        }
    }
    // iconPath changes only when saveIconFromUri returns a path, so a failed save keeps the
    // previous icon.
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) scope.launch { IconStorage.saveIconFromUri(context, uri)?.let { iconPath.value = it } }
    }
    // Recomputed on every recomposition. For example, a freshly imported project without a binary
    // has a project id but binaryDetected false, so the button stays off until a build reports a
    // binary.
    val canCreate = projectId.value.isNotBlank() && binaryDetected.value && !isCreating.value && !building.value

    WtaScreen(
        title = if (existingApp == null) Strings.createGoApp else existingApp.name,
        onBack = onBack,
        actions = {
            TextButton(
                enabled = canCreate,
                onClick = {
                    onCreate(
                        appName.value.ifBlank { Strings.createGoApp },
                        GoAppConfig(
                            projectId = projectId.value,
                            framework = detectedFramework.value,
                            binaryName = binaryName.value.orEmpty(),
                            targetArch = DependencyDownloadEngine.deviceAbi(),
                            port = port.value,
                            portConflictMode = portConflictMode.value,
                            envVars = envVars.value.toMap(),
                            staticDir = staticDir.value.trim('/'),
                        ),
                        iconPath.value,
                    )
                },
            ) { Text(if (existingApp == null) Strings.btnCreate else Strings.btnSave) }
        },
    ) { bottom ->
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(PaddingValues(16.dp)).padding(bottom),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Import controls appear only for a new app; an edited app keeps its bound project.
            if (existingApp == null) {
                WtaCard(tone = WtaCardTone.Highlighted) {
                    Text(Strings.goHeroTitle, style = MaterialTheme.typography.titleMedium)
                    Text(Strings.goHeroDesc, style = MaterialTheme.typography.bodyMedium)
                    Text(Strings.goSupportedFrameworks, style = MaterialTheme.typography.bodySmall)
                }
                // Tab index 0 is the folder picker and index 1 is the sample list.
                WtaTabRow(listOf(WtaTab(Strings.goSelectProject), WtaTab(Strings.sampleProjects)), selectedTab.value, { selectedTab.value = it })
                if (selectedTab.value == 0) {
                    // Passing null opens the tree picker with no initial location. The button is
                    // disabled while an import is running.
                    WtaButton({ folderPicker.launch(null) }, Strings.goSelectProject, Modifier.fillMaxWidth(), enabled = !isCreating.value)
                } else {
                    Text(Strings.sampleGoSubtitle, style = MaterialTheme.typography.labelLarge)
                    GoSampleManager.getSampleProjects().forEach { sample ->
                        TypedSampleProjectCard(sample, onClick = {
                            if (!isCreating.value) scope.launch {
                                CreateGoAppFromSample(
                                    context, sample, selectedProjectDir, buildProjectDir, isCreating, creationPhase, detectedFramework,
                                    binaryName, binaryDetected, staticDir, appName, projectId, errorMessage, errorThrowable,
                                ).run()
                            }
                        })
                    }
                }
            }
            // Shows the current creationPhase text while an import runs.
            if (isCreating.value) WtaLoadingState(Modifier.fillMaxWidth(), creationPhase.value, fillMaxSize = false)
            // Only the message is shown; errorThrowable is written by the tasks but not read by
            // this UI.
            errorMessage.value?.let { message ->
                WtaCard(tone = WtaCardTone.Critical) { Text(message, style = MaterialTheme.typography.bodyMedium) }
            }
            // All project cards are hidden while an import is running, and this applies when
            // editing too.
            if (projectId.value.isNotBlank() && !isCreating.value) {
                EnhancedElevatedCard {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        RuntimeSectionHeader(Icons.Outlined.Code, Strings.goProjectReady)
                        OutlinedTextField(appName.value, { appName.value = it }, Modifier.fillMaxWidth(), label = { Text(Strings.labelAppName) }, singleLine = true)
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            iconPath.value?.let { AsyncImage(it, null, Modifier.size(48.dp)) }
                            OutlinedButton(onClick = { iconPicker.launch("image/*") }) { Text(Strings.selectIcon) }
                        }
                        if (detectedFramework.value.isNotEmpty()) FlowRow { WtaInfoChip(detectedFramework.value) }
                        // The tip is shown even when no framework was detected, with an empty
                        // framework name.
                        Text(Strings.goFrameworkTip(detectedFramework.value), style = MaterialTheme.typography.bodySmall)
                    }
                }
                GoBinaryCard(binaryDetected.value, binaryName.value, binarySize.value)
                // The build card exists only when a project directory is known.
                buildProjectDir.value?.let { dir ->
                    GoBuildCard(building.value, lastBuildResult.value, buildLog) {
                        // State is reset before the coroutine starts, so the old result and log
                        // disappear and the button turns into a progress bar at once.
                        // BuildInAppTask receives building and lastBuildResult and is the one that
                        // ends this state.
                        building.value = true
                        lastBuildResult.value = null
                        buildLog.clear()
                        scope.launch {
                            // It receives the current binary name, or "" if none, plus the app
                            // name. Its callback stores the produced binary's name and size and
                            // sets binaryDetected, which can enable the create action.
                            BuildInAppTask(dir, binaryName.value.orEmpty(), { name, size ->
                                binaryName.value = name
                                binaryDetected.value = true
                                binarySize.value = size
                            }, buildLog, appName.value, context, scope, building, lastBuildResult).run()
                        }
                    }
                }
                // goModulePath is never taken from an existing config, so this card appears only
                // after an import sets it.
                if (goModulePath.value != null) GoModuleCard(goModulePath.value.orEmpty(), goVersion.value, goDeps.value)
                EnhancedElevatedCard {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        RuntimeSectionHeader(Icons.Outlined.FolderOpen, Strings.goStaticFiles)
                        OutlinedTextField(
                            staticDir.value, { staticDir.value = it }, Modifier.fillMaxWidth(),
                            placeholder = { Text(Strings.goStaticFilesExample) }, supportingText = { Text(Strings.goStaticFilesHint) }, singleLine = true,
                        )
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            RuntimeSectionHeader(Icons.Outlined.Memory, Strings.goTargetArch)
                            // Shows the same deviceAbi value that onCreate writes into targetArch.
                            WtaInfoChip(DependencyDownloadEngine.deviceAbi())
                        }
                    }
                }
                RuntimePortConfigSection(port.value, portConflictMode.value, { portConflictMode.value = it }, { port.value = it })
                // The advanced section is shared with the PHP screen and edits envVars here, with
                // advancedExpanded tracking whether it is open.
                PhpAdvancedSection(advancedExpanded, envVars)
            }
        }
    }
}

/** 可执行文件：找到的名称与大小，或尚未编译 */
@Composable
private fun GoBinaryCard(detected: Boolean, name: String?, size: Long?) {
    // Shown for every project, whether or not a binary was found.
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Inventory2, Strings.goBinaryDetection)
            // Both conditions are needed: a detected flag with a blank name still renders the
            // not-found branch.
            if (detected && !name.isNullOrBlank()) {
                Text("${Strings.goBinaryFound}: $name", style = MaterialTheme.typography.bodyMedium)
                // The size is omitted when unknown, as for an existing app before any build.
                size?.let { Text("${Strings.goBinarySize}: ${formatFileSize(it)}", style = MaterialTheme.typography.bodySmall) }
            } else {
                Text(Strings.goBinaryNotFound, style = MaterialTheme.typography.bodyMedium)
                Text(Strings.goBinaryPendingBuild, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** 应用内编译：工具链未就绪的提示，编译按钮与进度，结果，以及自动滚到末尾的编译日志 */
@Composable
private fun GoBuildCard(building: Boolean, result: Pair<Boolean, String?>?, log: SnapshotStateList<String>, onBuild: () -> Unit) {
    val context = LocalContext.current
    val logScroll = rememberScrollState()
    // Keyed on log.size, so each added line or a clear restarts the scroller and cancels the
    // previous run.
    LaunchedEffect(log.size) { BuildLogAutoScroller(log, logScroll).run() }
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Build, Strings.goBuildInAppTitle)
            Text(Strings.goBuildInAppDesc, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // Checked on every recomposition. When the toolchain is not ready the build button is
            // disabled, but a build already running still shows its progress.
            val toolchainReady = GoDependencyManager.isGoReady(context)
            if (!toolchainReady) Text(Strings.goBuildToolchainNotReady, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
            if (building) {
                Text(Strings.goBuildInProgress, style = MaterialTheme.typography.bodySmall)
                LinearProgressIndicator(Modifier.fillMaxWidth())
            } else {
                WtaButton(onBuild, Strings.goBuildButtonLabel, size = WtaButtonSize.Small, enabled = toolchainReady)
            }
            // On failure a null message yields the failed label followed by an empty detail.
            result?.let { (ok, message) ->
                Text(
                    if (ok) Strings.goBuildSuccess else "${Strings.goBuildFailed}: ${message.orEmpty()}",
                    style = MaterialTheme.typography.bodySmall,
                    color = if (ok) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                )
            }
            if (log.isNotEmpty()) {
                Surface(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f), shape = MaterialTheme.shapes.small) {
                    // The height is capped at 240dp with vertical scrolling on logScroll, the
                    // state the auto-scroller drives. The extra horizontal scroll gives lines
                    // unbounded width, so long compiler lines do not wrap.
                    Column(Modifier.fillMaxWidth().heightIn(max = 240.dp).verticalScroll(logScroll).horizontalScroll(rememberScrollState()).padding(8.dp)) {
                        log.forEach { Text(it, style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace) }
                    }
                }
            }
        }
    }
}

/** go.mod 的模块路径、Go 版本与直接依赖 */
@Composable
private fun GoModuleCard(modulePath: String, version: String?, deps: List<Pair<String, String>>) {
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Code, Strings.goModuleInfo)
            Text("${Strings.goModulePath}: $modulePath", style = MaterialTheme.typography.bodySmall)
            version?.let { Text("${Strings.goVersion}: $it", style = MaterialTheme.typography.bodySmall) }
            // The count is simply the size of the deps list passed in.
            Text("${Strings.goDirectDeps} · ${Strings.goDependencyCount}: ${deps.size}", style = MaterialTheme.typography.labelLarge)
            // Each dependency is printed as module then version, separated by two spaces.
            deps.forEach { (module, v) -> Text("$module  $v", style = MaterialTheme.typography.bodySmall) }
        }
    }
}
