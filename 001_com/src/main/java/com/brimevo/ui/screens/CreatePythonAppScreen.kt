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
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.Inventory2
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.python.PythonRuntime
import com.brimevo.core.python.PythonSampleManager
import com.brimevo.data.model.PortConflictMode
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.components.EnhancedElevatedCard
import com.brimevo.ui.components.PythonExtensionsCard
import com.brimevo.ui.components.RuntimePortConfigSection
import com.brimevo.ui.components.RuntimeSectionHeader
import com.brimevo.ui.components.TypedSampleProjectCard
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaInfoChip
import com.brimevo.ui.design.WtaLoadingState
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSegmentedRow
import com.brimevo.ui.design.WtaTab
import com.brimevo.ui.design.WtaTabRow
import com.brimevo.util.IconStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brimevo.ui.screens.ComposableSingletonsCreatePythonAppScreen as Lambdas

/**
 * 创建或编辑 Python 应用：从文件夹或示例导入项目，识别框架、入口、虚拟环境、依赖与环境变量，
 * 运行时缺失时先下载；可改入口模块、服务器类型、扩展、端口与环境变量后创建。
 *
 * @param existingApp 要编辑的应用；null 为新建
 * @param onCreate 名称、配置、图标路径
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CreatePythonAppScreen(
    existingApp: WebApp? = null,
    onBack: () -> Unit,
    onCreate: (String, PythonAppConfig, String?) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val existing = existingApp?.pythonAppConfig
    val appName = remember { mutableStateOf(existingApp?.name.orEmpty()) }
    val iconPath = remember { mutableStateOf(existingApp?.iconPath) }
    val selectedTab = remember { mutableStateOf(0) }
    val selectedProjectDir = remember { mutableStateOf<String?>(null) }
    val sourceProjectPath = remember { mutableStateOf<String?>(null) }
    val projectId = remember { mutableStateOf(existing?.projectId.orEmpty()) }
    val localProjectDir = remember { mutableStateOf(existing?.projectId?.let { PythonRuntime(context).getProjectDir(it).absolutePath }) }
    val detectedFramework = remember { mutableStateOf(existing?.framework.orEmpty()) }
    val entryFile = remember { mutableStateOf(existing?.entryFile ?: "app.py") }
    val entryModule = remember { mutableStateOf(existing?.entryModule.orEmpty()) }
    val serverType = remember { mutableStateOf(existing?.serverType.orEmpty()) }
    val venvDetected = remember { mutableStateOf(false) }
    val venvPath = remember { mutableStateOf("") }
    val requirementsSource = remember { mutableStateOf("") }
    val requirements = remember { mutableStateOf(emptyList<Pair<String, String>>()) }
    val pythonVersion = remember { mutableStateOf("") }
    val djangoSettingsModule = remember { mutableStateOf(existing?.envVars?.get(DJANGO_SETTINGS_ENV).orEmpty()) }
    val envVarsMap = remember { mutableStateOf(emptyMap<String, String>()) }
    val envVars = remember { mutableStateOf(existing?.envVars.orEmpty().filterKeys { it != DJANGO_SETTINGS_ENV }.toList()) }
    val customExtensions = remember { mutableStateOf(existing?.customPythonExtensions.orEmpty()) }
    val port = remember { mutableStateOf(existing?.port ?: 0) }
    val portConflictMode = remember { mutableStateOf(existing?.portConflictMode ?: PortConflictMode.AUTO_KILL) }
    val advancedExpanded = remember { mutableStateOf(false) }
    val isCreating = remember { mutableStateOf(false) }
    val creationPhase = remember { mutableStateOf("") }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val errorThrowable = remember { mutableStateOf<Throwable?>(null) }
    val showDownloadDialog = remember { mutableStateOf(false) }
    val downloadCancelled = remember { mutableStateOf(false) }

    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        if (uri != null) scope.launch {
            isCreating.value = true
            errorMessage.value = null
            try {
                withContext(Dispatchers.IO) {
                    createPythonAppFromFolder(
                        context, uri, creationPhase, errorMessage, isCreating, selectedProjectDir, sourceProjectPath, localProjectDir,
                        projectId, detectedFramework, entryFile, venvDetected, venvPath, requirementsSource, requirements, appName,
                        pythonVersion, djangoSettingsModule, entryModule, envVarsMap, showDownloadDialog, downloadCancelled,
                    )
                }
                envVars.value = (envVars.value.toMap() + envVarsMap.value).toList()
            } catch (e: Exception) {
                errorMessage.value = e.message ?: Strings.projectImportFailed
                errorThrowable.value = e
            } finally {
                isCreating.value = false
            }
        }
    }
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) scope.launch { IconStorage.saveIconFromUri(context, uri)?.let { iconPath.value = it } }
    }
    val canCreate = projectId.value.isNotBlank() && !isCreating.value

    WtaScreen(
        title = if (existingApp == null) Strings.createPythonApp else existingApp.name,
        onBack = onBack,
        actions = {
            TextButton(
                enabled = canCreate,
                onClick = {
                    val env = envVars.value.toMap() +
                        listOfNotNull(djangoSettingsModule.value.takeIf { it.isNotBlank() }?.let { DJANGO_SETTINGS_ENV to it.trim() })
                    onCreate(
                        appName.value,
                        PythonAppConfig(
                            projectId = projectId.value,
                            framework = detectedFramework.value,
                            entryFile = entryFile.value.ifBlank { "app.py" },
                            entryModule = entryModule.value.trim(),
                            serverType = serverType.value,
                            port = port.value,
                            portConflictMode = portConflictMode.value,
                            envVars = env,
                            customPythonExtensions = customExtensions.value,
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
            if (existingApp == null) {
                WtaCard(tone = WtaCardTone.Highlighted) {
                    Text(Strings.pyHeroTitle, style = MaterialTheme.typography.titleMedium)
                    Text(Strings.pyHeroDesc, style = MaterialTheme.typography.bodyMedium)
                    Text(Strings.pySupportedFrameworks, style = MaterialTheme.typography.bodySmall)
                }
                WtaTabRow(listOf(WtaTab(Strings.pySelectProject), WtaTab(Strings.sampleProjects)), selectedTab.value, { selectedTab.value = it })
                if (selectedTab.value == 0) {
                    OutlinedButton(
                        onClick = { folderPicker.launch(null) }, Modifier.fillMaxWidth(), enabled = !isCreating.value,
                        content = Lambdas.selectProjectLabel,
                    )
                    Text(Strings.pythonProjectNote, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                } else {
                    Text(Strings.samplePythonSubtitle, style = MaterialTheme.typography.labelLarge)
                    PythonSampleManager.getSampleProjects().forEach { sample ->
                        TypedSampleProjectCard(sample, onClick = {
                            if (!isCreating.value) scope.launch {
                                extractSampleAndCopy(
                                    context, sample, selectedProjectDir, sourceProjectPath, localProjectDir, isCreating, creationPhase,
                                    detectedFramework, entryFile, appName, projectId, showDownloadDialog, downloadCancelled,
                                    errorMessage, errorThrowable,
                                )
                            }
                        })
                    }
                }
            }
            if (isCreating.value) WtaLoadingState(Modifier.fillMaxWidth(), creationPhase.value, fillMaxSize = false)
            errorMessage.value?.let { message ->
                WtaCard(tone = WtaCardTone.Critical) { Text(message, style = MaterialTheme.typography.bodyMedium) }
            }
            if (projectId.value.isNotBlank() && !isCreating.value) {
                PythonProjectSection(appName.value, { appName.value = it }, iconPath.value, ImagePickerClickHandler(iconPicker), localProjectDir.value)
                PythonRunSection(
                    detectedFramework.value, entryFile.value, { entryFile.value = it }, entryModule.value, { entryModule.value = it },
                    serverType.value, { serverType.value = it }, djangoSettingsModule.value, { djangoSettingsModule.value = it },
                )
                if (venvDetected.value || requirements.value.isNotEmpty()) {
                    PythonRequirementsSection(venvDetected.value, venvPath.value, requirementsSource.value, requirements.value, pythonVersion.value)
                }
                localProjectDir.value?.takeIf { java.io.File(it, "requirements.txt").isFile }?.let { InstallProjectDepsCard(DepsKind.PYTHON, it) }
                PythonExtensionsCard(customExtensions.value, { customExtensions.value = it })
                RuntimePortConfigSection(port.value, portConflictMode.value, { portConflictMode.value = it }, { port.value = it })
                PhpAdvancedSection(advancedExpanded, envVars)
            }
        }
    }

    if (showDownloadDialog.value) {
        val state by PythonDependencyManager.downloadState.collectAsState()
        WtaAlertDialog(
            onDismiss = {},
            title = Strings.preparingPythonEnv,
            text = {
                val progress = (state as? PythonDependencyManager.DownloadState.Downloading)?.progress
                if (progress != null) LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
                else LinearProgressIndicator(Modifier.fillMaxWidth())
            },
            confirmButton = {
                TextButton(onClick = {
                    downloadCancelled.value = true
                    PythonDependencyManager.cancelDownload()
                }, content = Lambdas.cancelButtonLabel)
            },
        )
    }
}

/** 环境变量中 Django 设置模块的名称 */
private const val DJANGO_SETTINGS_ENV = "DJANGO_SETTINGS_MODULE"

/** 名称与图标、项目目录 */
@Composable
private fun PythonProjectSection(name: String, onNameChange: (String) -> Unit, iconPath: String?, onPickIcon: () -> Unit, projectDir: String?) {
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Code, Strings.pyProjectReady)
            OutlinedTextField(name, onNameChange, Modifier.fillMaxWidth(), label = Lambdas.appNameLabel, singleLine = true)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                iconPath?.let { AsyncImage(it, null, Modifier.size(48.dp)) }
                OutlinedButton(onClick = onPickIcon) { Text(Strings.selectIcon) }
            }
            projectDir?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        }
    }
}

/** 框架与运行方式：入口文件、WSGI/ASGI 模块、服务器类型；Django 的设置模块，FastAPI 的文档地址 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PythonRunSection(
    framework: String,
    entryFile: String,
    onEntryFileChange: (String) -> Unit,
    entryModule: String,
    onEntryModuleChange: (String) -> Unit,
    serverType: String,
    onServerTypeChange: (String) -> Unit,
    djangoSettings: String,
    onDjangoSettingsChange: (String) -> Unit,
) {
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RuntimeSectionHeader(Icons.Outlined.PlayArrow, Strings.pyServerType)
            if (framework.isNotEmpty()) FlowRow { WtaInfoChip(framework) }
            Text(Strings.pyFrameworkTip(framework), style = MaterialTheme.typography.bodySmall)
            OutlinedTextField(entryFile, onEntryFileChange, Modifier.fillMaxWidth(), label = Lambdas.entryFileLabel, singleLine = true)
            OutlinedTextField(
                entryModule, onEntryModuleChange, Modifier.fillMaxWidth(),
                label = Lambdas.wsgiModuleLabel, supportingText = Lambdas.wsgiModuleHintLabel, singleLine = true,
            )
            if (framework == PythonRuntime.FRAMEWORK_FASTAPI) Lambdas.asgiModuleLabel()
            val types = listOf("", PythonRuntime.SERVER_BUILTIN, PythonRuntime.SERVER_UVICORN)
            WtaSegmentedRow(
                listOf(Strings.pyRuntimeModeAuto, Strings.pyServerBuiltin, Strings.pyServerUvicorn),
                types.indexOf(serverType).coerceAtLeast(0), { onServerTypeChange(types[it]) }, Modifier.fillMaxWidth(),
            )
            if (framework == PythonRuntime.FRAMEWORK_DJANGO) {
                Text(Strings.pyDjangoSettings, style = MaterialTheme.typography.labelLarge)
                OutlinedTextField(
                    djangoSettings, onDjangoSettingsChange, Modifier.fillMaxWidth(),
                    label = Lambdas.djangoSettingsModuleLabel, placeholder = Lambdas.djangoSettingsModuleExampleLabel, singleLine = true,
                )
                Surface(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f), content = Lambdas.allowedHostsRow)
            }
        }
        if (framework == PythonRuntime.FRAMEWORK_FASTAPI) Lambdas.fastapiConfigSection(this)
    }
}

/** 虚拟环境与依赖列表 */
@Composable
private fun PythonRequirementsSection(
    venvDetected: Boolean,
    venvPath: String,
    source: String,
    requirements: List<Pair<String, String>>,
    pythonVersion: String,
) {
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Inventory2, Strings.pyRequirements)
            Text(if (venvDetected) "${Strings.pyVenvFound}: $venvPath" else Strings.pyVenvNotFound, style = MaterialTheme.typography.bodySmall)
            if (pythonVersion.isNotEmpty()) Text("Python $pythonVersion", style = MaterialTheme.typography.bodySmall)
            if (source.isNotEmpty()) Text("${Strings.pyRequirementsFile}: $source", style = MaterialTheme.typography.labelMedium)
            requirements.forEach { (name, spec) -> Text("$name  $spec", style = MaterialTheme.typography.bodySmall) }
        }
    }
}
