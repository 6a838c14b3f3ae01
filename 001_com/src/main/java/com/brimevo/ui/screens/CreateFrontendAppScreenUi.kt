/*
 * Drives a screen that takes a frontend project from a folder, a ZIP, a GitHub repository or a
 * sample, analyzes it, and then imports or builds it into an app. All screen state lives in
 * remembered MutableState holders created in CreateFrontendAppScreen. These holders are passed by
 * reference into helpers such as detectFolderProject, importZipProject and loadSampleProject.
 * Every source starts through startDetection, which clears the last error and resets the build
 * mode before launching the work. The create action picks the node builder or the frontend builder
 * from the build mode. The log card and the error card observe whichever builder is active at that
 * moment.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.core.frontend.BuildMode
import com.brimevo.core.frontend.BuildState
import com.brimevo.core.frontend.FrontendFramework
import com.brimevo.core.frontend.FrontendProjectBuilder
import com.brimevo.core.frontend.GitHubFetchResult
import com.brimevo.core.frontend.GitHubRepoFetcher
import com.brimevo.core.frontend.IssueSeverity
import com.brimevo.core.frontend.ProjectDetectionResult
import com.brimevo.core.frontend.SampleProjectManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.NodeProjectBuilder
import com.brimevo.core.sample.TypedSampleProject
import com.brimevo.data.model.WebApp
import com.brimevo.ui.components.IconPickerWithLibrary
import com.brimevo.ui.components.TypedSampleProjectCard
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSegmentedRow
import com.brimevo.ui.design.WtaTab
import com.brimevo.ui.design.WtaTabRow
import com.brimevo.util.HtmlStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 前端应用：从文件夹、ZIP、GitHub 仓库或示例取得项目，识别框架与构建输出，再以内置引擎导入或用 npm
 * 完整构建，过程写在构建日志里；成功后以 [onCreated]（名称、输出目录、图标、框架）保存。
 *
 * 编辑已有应用（[existingApp]）时不重新导入就直接以原项目保存名称与图标。
 */
@Composable
fun CreateFrontendAppScreen(
    onBack: () -> Unit,
    onCreated: (String, String, Uri?, FrontendFramework?) -> Unit,
    existingApp: WebApp? = null,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val singletons = `ComposableSingletons$CreateFrontendAppScreenKt`
    // Computed once, from the existing app's projectId. It is null for a new app or when there is
    // no htmlConfig projectId. It is also the initial projectPath and the marker create uses to
    // tell "project unchanged" apart from a fresh import.
    val existingDir = remember {
        existingApp?.htmlConfig?.projectId?.let { HtmlStorage.getProjectDir(context, it).absolutePath }
    }
    // Tab index 0 is local import, 1 is GitHub, and any other value shows the samples.
    val tab = remember { mutableStateOf(0) }
    val projectPath = remember { mutableStateOf(existingDir) }
    val projectName = remember { mutableStateOf(existingApp?.name.orEmpty()) }
    // The stored icon path becomes a file Uri so it has the same type as Uris returned by the
    // pickers.
    val appIcon = remember { mutableStateOf(existingApp?.iconPath?.let { Uri.fromFile(File(it)) }) }
    val folderImportPath = remember { mutableStateOf<String?>(null) }
    val isDetecting = remember { mutableStateOf(false) }
    val detectionResult = remember { mutableStateOf<ProjectDetectionResult?>(null) }
    val zipImportError = remember { mutableStateOf<String?>(null) }
    val isImportingZip = remember { mutableStateOf(false) }
    // Starts as BUILT_IN and is forced back to BUILT_IN by every new detection.
    val buildMode = remember { mutableStateOf(BuildMode.BUILT_IN) }
    val gitHubUrl = remember { mutableStateOf("") }
    val gitHubBranch = remember { mutableStateOf("") }
    val gitHubSubPath = remember { mutableStateOf("") }
    val isFetching = remember { mutableStateOf(false) }
    val isBuilding = remember { mutableStateOf(false) }
    val fetcher = remember { GitHubRepoFetcher(context) }
    val frontendBuilder = remember { FrontendProjectBuilder(context) }
    // Both builders live as long as the screen. Only one is observed at a time.
    val nodeBuilder = remember { NodeProjectBuilder(context) }
    // Switching buildMode changes which builder's state and logs are collected. The inactive
    // builder's logs are hidden, not cleared, and show again if the mode is switched back.
    val activeBuilder = if (buildMode.value == BuildMode.FULL_BUILD) nodeBuilder else frontendBuilder
    val buildState by activeBuilder.buildState.collectAsState()
    val logs by activeBuilder.logs.collectAsState()

    // Common entry for every project source. It clears the previous error and falls back to
    // BUILT_IN, so a FULL_BUILD choice made for an earlier project does not carry over. It then
    // runs the step in the composition's scope, which is cancelled when the screen leaves
    // composition.
    val startDetection: (suspend () -> Unit) -> Unit = { step ->
        zipImportError.value = null
        buildMode.value = BuildMode.BUILT_IN
        scope.launch { step() }
    }
    // A null Uri, from a cancelled picker, does nothing. Folder detection is moved to the IO
    // dispatcher.
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        if (uri != null) startDetection {
            withContext(Dispatchers.IO) {
                detectFolderProject(context, uri, isDetecting, folderImportPath, projectPath, projectName, detectionResult)
            }
        }
    }
    // The importing flag is set before the helper runs, so the source buttons disable at once. The
    // flag is handed to importZipProject along with the other holders.
    val zipPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) startDetection {
            isImportingZip.value = true
            importZipProject(context, uri, folderImportPath, projectPath, projectName, isDetecting, detectionResult, zipImportError, isImportingZip)
        }
    }
    // Cancelling the picker leaves the current icon as it was.
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) appIcon.value = uri
    }
    // The result reaches the local fetched through the callback given to GitHubImportFetch, which
    // is then invoked with the screen scope. If fetched is still null afterwards, the GitHub
    // failure message goes into the same error slot ZIP import uses.
    val fetch: () -> Unit = {
        startDetection {
            isFetching.value = true
            var fetched: GitHubFetchResult? = null
            GitHubImportFetch(fetcher, { fetched = it }, gitHubUrl, gitHubBranch, gitHubSubPath)(scope)
            isFetching.value = false
            // On success the repository's local path becomes the project path and the repo name
            // becomes the default app name, before detection runs on IO.
            fetched?.let { result ->
                projectPath.value = result.localPath
                projectName.value = result.repo
                withContext(Dispatchers.IO) { detectFetchedProject(result, isDetecting, detectionResult, buildMode) }
            } ?: run { zipImportError.value = Strings.githubFetchFailed }
        }
    }
    // When the path still equals existingDir, the project is unchanged, so it saves at once with
    // no build and a null framework. A blank name field falls back to the old name, so clearing
    // the name while editing keeps the previous one.
    val create: () -> Unit = {
        val path = projectPath.value
        if (path != null && path == existingDir) {
            onCreated(projectName.value.ifBlank { existingApp?.name.orEmpty() }, path, appIcon.value, null)
        } else {
            // For a new or replaced project, FULL_BUILD goes through nodeBuilder and any other
            // mode goes through importProjectFromPath with frontendBuilder. isBuilding is cleared
            // only after that call returns.
            isBuilding.value = true
            // 保存并返回上一页须在主线程
            scope.launch(Dispatchers.Main) {
                if (buildMode.value == BuildMode.FULL_BUILD) buildFrontendProject(nodeBuilder, projectPath, onCreated, projectName, appIcon)
                else importProjectFromPath(frontendBuilder, projectPath, onCreated, projectName, appIcon)
                isBuilding.value = false
            }
        }
    }
    // True while any of the four operations runs. It disables every source button, taps on samples
    // and the save action.
    val busy = isDetecting.value || isImportingZip.value || isFetching.value || isBuilding.value

    WtaScreen(
        title = if (existingApp == null) Strings.createFrontendApp else Strings.editFrontendApp,
        onBack = onBack,
        actions = {
            TextButton(onClick = create, enabled = projectPath.value != null && detectionResult.value?.isValid != false && !busy) {
                Text(if (existingApp == null) Strings.btnCreate else Strings.btnSave)
            }
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(PaddingValues(16.dp)).padding(padding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            WtaCard(padding = PaddingValues(0.dp)) { singletons.importFrontendProjectHeader(this) }
            WtaTabRow(
                listOf(WtaTab(Strings.importProject), WtaTab(Strings.githubImportTitle), WtaTab(Strings.sampleProjects)),
                tab.value,
                { tab.value = it },
            )
            when (tab.value) {
                0 -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The folder picker opens with no initial location.
                    Button({ folderPicker.launch(null) }, Modifier.weight(1f), enabled = !busy, content = singletons.selectProjectFolderButton)
                    OutlinedButton(
                        { zipPicker.launch(arrayOf("application/zip", "application/x-zip-compressed", "application/octet-stream")) },
                        Modifier.weight(1f), enabled = !busy,
                    ) { Text(Strings.zipImportMode) }
                }
                1 -> WtaCard {
                    Text(Strings.githubImportSubtitle, style = MaterialTheme.typography.bodySmall)
                    OutlinedTextField(
                        gitHubUrl.value, { gitHubUrl.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                        label = singletons.githubUrlLabelText, placeholder = singletons.githubUrlPlaceholderText, leadingIcon = singletons.linkIcon,
                    )
                    OutlinedTextField(
                        gitHubBranch.value, { gitHubBranch.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                        label = singletons.githubBranchLabelText, placeholder = singletons.githubBranchPlaceholderText,
                    )
                    OutlinedTextField(
                        gitHubSubPath.value, { gitHubSubPath.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                        label = singletons.githubSubPathLabelText, placeholder = singletons.githubSubPathPlaceholderText,
                    )
                    // Fetching is possible only with a non-blank repository URL. Branch and
                    // sub-path may stay empty.
                    Button(fetch, Modifier.fillMaxWidth().padding(top = 8.dp), enabled = gitHubUrl.value.isNotBlank() && !busy, content = singletons.githubFetchAndAnalyzeButton)
                }
                else -> SampleProjectManager.getSampleProjects().forEach { sample ->
                    TypedSampleProjectCard(
                        TypedSampleProject(sample.id, sample.name, sample.description, sample.tags, Icons.Outlined.WbSunny, Color(0xFF4A90D9)),
                        onClick = {
                            if (!busy) startDetection { loadSampleProject(context, sample, projectPath, projectName, isDetecting, detectionResult, zipImportError) }
                        },
                    )
                }
            }
            // The bar appears for detection, ZIP import and fetch, but not for building, which has
            // its own bar in the log card. The caption reads "downloading" only while fetching.
            if (isDetecting.value || isImportingZip.value || isFetching.value) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
                Text(if (isFetching.value) Strings.githubDownloading else Strings.frameworkDetected, style = MaterialTheme.typography.bodySmall)
            }
            // One error slot shared by the ZIP, GitHub and sample flows. It is cleared by the next
            // startDetection.
            zipImportError.value?.let { WtaCard(tone = WtaCardTone.Critical) { Text(it) } }
            // Receives the buildMode holder itself, not its value, so the card can switch the mode
            // directly.
            detectionResult.value?.let { DetectionCard(it, buildMode) }
            // The name and icon editors appear only once some source has set a project path.
            if (projectPath.value != null) {
                WtaCard {
                    OutlinedTextField(projectName.value, { projectName.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(Strings.labelAppName) })
                    Column(Modifier.padding(top = 12.dp)) {
                        // A library pick returns a file path, which is wrapped as a file Uri. A
                        // gallery pick launches the content picker for any image type.
                        IconPickerWithLibrary(appIcon.value, null, { iconPicker.launch("image/*") }, { appIcon.value = Uri.fromFile(File(it)) })
                    }
                }
            }
            // The log card appears only while the active builder has log entries. A builder error
            // is shown separately, taken from BuildState.Error.
            if (logs.isNotEmpty()) BuildLogCard(logs, isBuilding.value)
            (buildState as? BuildState.Error)?.let { WtaCard(tone = WtaCardTone.Critical) { Text(it.message) } }
        }
    }
}

/** 识别结果：框架、构建工具、包管理器、输出目录，问题与提示；有构建脚本时可选完整构建 */
@Composable
private fun DetectionCard(result: ProjectDetectionResult, buildMode: androidx.compose.runtime.MutableState<BuildMode>) {
    // The whole card switches to the critical tone when the analysis marks the project invalid.
    WtaCard(tone = if (result.isValid) WtaCardTone.Surface else WtaCardTone.Critical) {
        Text(Strings.projectAnalysisResult, style = MaterialTheme.typography.titleSmall)
        // Null parts are dropped before joining with " · ". A result with no build tool and output
        // dir "dist" shows three parts: framework, lowercased package manager and output dir.
        Text(
            listOfNotNull(
                "${Strings.frameworkLabel}: ${result.framework.displayName}",
                result.buildTool,
                "${Strings.packageManagerLabel}: ${result.packageManager.name.lowercase()}",
                result.outputDir?.let { "${Strings.outputDirLabel}: $it" },
            ).joinToString(" · "),
            style = MaterialTheme.typography.bodySmall,
        )
        // Each issue shows its message and, if present, its suggestion on the next line. Only
        // ERROR severity uses the error color.
        result.issues.forEach { issue ->
            Text(
                listOfNotNull(issue.message, issue.suggestion).joinToString("\n"),
                style = MaterialTheme.typography.bodySmall,
                color = if (issue.severity == IssueSeverity.ERROR) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(top = 6.dp),
            )
        }
        result.suggestions.forEach { Text(it, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 6.dp)) }
        // The mode choice appears only when a build script was detected. Otherwise the mode stays
        // as startDetection left it.
        if (result.buildScript != null) {
            Text(Strings.buildMode, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 12.dp))
            // The selected index is the BuildMode ordinal, and a tap maps the index back through
            // BuildMode.entries. The two labels must therefore match the first two entries in
            // order.
            WtaSegmentedRow(
                listOf(Strings.importBuild, Strings.buildModeFull), buildMode.value.ordinal,
                { buildMode.value = BuildMode.entries[it] }, Modifier.padding(top = 8.dp),
            )
        }
    }
}

/**
 * The list height is capped at 260dp. This gives the lazy list a bounded height inside the
 * vertically scrolling screen column. The progress bar shows only while a build is running.
 */
@Composable
private fun BuildLogCard(logs: List<com.brimevo.core.frontend.BuildLogEntry>, isBuilding: Boolean) {
    WtaCard {
        Row { `ComposableSingletons$CreateFrontendAppScreenKt`.logsIcon(); Text(Strings.buildLogTitle, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.titleSmall) }
        if (isBuilding) LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 8.dp))
        LazyColumn(Modifier.heightIn(max = 260.dp)) {
            items(logs.size, contentType = BuildLogsItemsContentType(BuildLogsItemsDefaultKey, logs), itemContent = buildLogItemContent(logs))
        }
    }
}
