/*
 * Builds the web-engine section and the runtime-permission card of the app editor. Permission
 * edits never send a finished value upward: every path, whether a built-in chip or a saved preset,
 * passes onPermissionsChange a function from the current permissions to the new ones, so the
 * caller applies it to its own latest state. Built-in presets are fixed targets checked by exact
 * equality. Saved presets live in ConfigPresetStorage: the card loads them once into local state,
 * and every save or delete replaces that state with the list the storage call returns.
 * PresetNameDialog supplies the trimmed name for a new saved preset.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.engine.EngineType
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.ExportPermissionCatalog
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.model.exportGranted
import com.brimevo.data.model.withExportGrant
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSettingRow
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.util.ConfigPresetStorage
import com.brimevo.util.SavedPermissionPreset
import kotlinx.coroutines.launch

/**
 * Grants three permissions on a default-constructed ApkRuntimePermissions, so every other field
 * keeps its constructor default.
 */
private val minimalPermissions = ApkRuntimePermissions(notifications = true, vibration = true, wakeLock = true)

/**
 * Built with copy from minimalPermissions, so every grant in the minimal tier is also in the
 * standard tier.
 */
private val standardPermissions = minimalPermissions.copy(
    camera = true, microphone = true, location = true, foregroundService = true,
    readMediaImages = true, readMediaVideo = true, readMediaAudio = true,
)

/** 全部：目录中的每一项权限都授予 */
private val fullPermissions: ApkRuntimePermissions by lazy {
    // The fold starts from standardPermissions and turns on every catalog key, so the full tier
    // keeps every standard field and adds the whole catalog. With an empty catalog it would equal
    // standardPermissions, and both chips would show as selected. Being lazy, it is first built
    // when the full preset's target is read.
    ExportPermissionCatalog.entries.fold(standardPermissions) { permissions, perm -> permissions.withExportGrant(perm.key, true) }
}

/**
 * Applying ignores the current permissions and returns the target whole. A chip is selected only
 * when the permissions equal the target field by field, so granting one extra permission on the
 * config page leaves no chip selected. The target lambda runs again on every apply and match.
 */
private fun permissionPreset(label: () -> String, icon: ImageVector, target: () -> ApkRuntimePermissions) =
    PermissionPreset(label, icon, apply = { target() }, match = { it == target() })

/** 内置权限预设：无、最少、标准、全部；套用时替换全部权限 */
internal val permissionPresets: List<PermissionPreset> = listOf(
    permissionPreset({ Strings.permissionPresetNone }, Icons.Outlined.Block) { ApkRuntimePermissions() },
    permissionPreset({ Strings.permissionPresetMinimal }, Icons.Outlined.Notifications) { minimalPermissions },
    permissionPreset({ Strings.permissionPresetStandard }, Icons.Outlined.Tune) { standardPermissions },
    permissionPreset({ Strings.permissionPresetFull }, Icons.Outlined.DoneAll) { fullPermissions },
)

/** 套用内置预设：由当前权限得出预设的权限 */
internal fun applyPermissionPreset(preset: PermissionPreset, current: ApkRuntimePermissions): ApkRuntimePermissions =
    preset.apply(current)

/** 套用已保存的预设：其权限替换当前权限 */
internal fun applySavedPermissionPreset(preset: SavedPermissionPreset, current: ApkRuntimePermissions): ApkRuntimePermissions =
    preset.permissions

/**
 * 网页引擎与运行期权限：引擎开关（GeckoView 需已下载，未下载时确认后打开浏览器内核页下载），
 * 以及导出 APK 申请的权限（内置预设、逐项配置的权限配置页、已保存的预设、把当前权限另存为预设）。
 *
 * @param onPermissionsChange 收到由当前权限得出新权限的函数（见 [com.brimevo.ui.viewmodel.MainViewModel.updateRuntimePermissions]）
 * @param onOpenPermissionConfig 打开权限配置页（[PermissionConfigScreen]）
 */
@Composable
fun CreateAppEngineSection(
    webViewConfig: WebViewConfig,
    engineType: EngineType,
    onEngineTypeChange: (EngineType) -> Unit,
    onOpenBrowserKernel: () -> Unit,
    permissions: ApkRuntimePermissions,
    onPermissionsChange: ((ApkRuntimePermissions) -> ApkRuntimePermissions) -> Unit,
    onOpenPermissionConfig: () -> Unit,
) {
    WtaSection(title = Strings.sectionWebEngine, description = Strings.engineSelectDesc) {
        WtaSettingCard {
            // ECH 只有 GeckoView 支持：开着 ECH 时引擎锁定在 GeckoView
            AudioMixingSettingRow(engineType, webViewConfig.dnsConfig.echEnabled, onEngineTypeChange, onOpenBrowserKernel)
        }
    }
    // Placed after the engine WtaSection rather than inside it, so the permission card is a
    // section of its own.
    RuntimePermissionsCard(permissions, onPermissionsChange, onOpenPermissionConfig)
}

/**
 * The opt-in is needed for FlowRow, which wraps the preset chips onto new lines when they do not
 * fit.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RuntimePermissionsCard(
    permissions: ApkRuntimePermissions,
    onPermissionsChange: ((ApkRuntimePermissions) -> ApkRuntimePermissions) -> Unit,
    onOpenPermissionConfig: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts as an empty list, so no saved-preset rows appear until the first load finishes.
    val saved = remember { mutableStateOf(emptyList<SavedPermissionPreset>()) }
    val showSaveDialog = remember { mutableStateOf(false) }
    // Keyed on Unit, so it runs once each time the card enters composition and reloads from
    // storage on every re-entry.
    LaunchedEffect(Unit) { saved.value = ConfigPresetStorage.loadPermissionPresets(context) }
    // The current permissions are ignored; the saved preset's permissions replace them all.
    val applySaved: (SavedPermissionPreset) -> Unit = { preset -> onPermissionsChange { applySavedPermissionPreset(preset, it) } }
    // The list that deletePermissionPreset returns becomes the shown list, so the rows match
    // storage without a second load.
    val deleteSaved: (SavedPermissionPreset) -> Unit = { preset ->
        scope.launch { saved.value = ConfigPresetStorage.deletePermissionPreset(context, preset) }
    }
    // Counts only catalog entries. A granted field outside ExportPermissionCatalog does not add to
    // the number shown. For example, four granted catalog keys give 4 in the count text.
    val granted = ExportPermissionCatalog.entries.count { permissions.exportGranted(it) }

    WtaSection(title = Strings.capabilityPermissions, description = Strings.permissionConfigDesc) {
        WtaSettingCard {
            Column(
                modifier = Modifier.padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
            ) {
                // String.format uses the default locale, with granted as the single argument.
                Text(String.format(Strings.permissionEnabledCount, granted), style = MaterialTheme.typography.bodyMedium)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    // Each chip sends a replacement function, not a value. Its selected state is
                    // recomputed from the permissions passed in on every recomposition.
                    permissionPresets.forEach { preset ->
                        WtaChip(
                            selected = preset.match(permissions),
                            onClick = { onPermissionsChange { applyPermissionPreset(preset, it) } },
                            label = preset.label(),
                            leadingIcon = preset.icon,
                        )
                    }
                }
            }
            WtaSectionDivider()
            WtaSettingRow(title = Strings.permissionConfigButton, icon = Icons.Outlined.Tune, onClick = onOpenPermissionConfig)
            // One row per saved preset. Its description counts that preset's granted catalog
            // entries the same way as the header count.
            saved.value.forEach { preset ->
                WtaSectionDivider()
                WtaSettingRow(
                    title = preset.name,
                    description = String.format(Strings.permissionEnabledCount, ExportPermissionCatalog.entries.count { preset.permissions.exportGranted(it) }),
                    onClick = PermissionPresetCallback(applySaved, preset),
                ) {
                    // The trailing button pairs deleteSaved with this preset, while a tap on the
                    // row itself pairs applySaved with it.
                    TextButton(onClick = PermissionPresetCallback(deleteSaved, preset), content = `ComposableSingletons$CreateAppApkSectionKt`.deleteText)
                }
            }
            WtaSectionDivider()
            // Both the row and its trailing button raise the same flag, so either one opens the
            // name dialog.
            WtaSettingRow(title = Strings.savePermissionPreset, onClick = { showSaveDialog.value = true }) {
                TextButton(onClick = { showSaveDialog.value = true }, content = `ComposableSingletons$CreateAppApkSectionKt`.savePresetText)
            }
        }
    }
    // Saves the permissions passed in at the moment the save runs. The dialog closes only after
    // savePermissionPreset returns the new list.
    if (showSaveDialog.value) {
        PresetNameDialog(Strings.savePermissionPresetTitle, onDismiss = { showSaveDialog.value = false }) { name ->
            scope.launch {
                saved.value = ConfigPresetStorage.savePermissionPreset(context, name, permissions)
                showSaveDialog.value = false
            }
        }
    }
}

/** 为预设起名：名称为空时不能保存 */
@Composable
internal fun PresetNameDialog(title: String, onDismiss: () -> Unit, onSave: (String) -> Unit) {
    // Because the dialog leaves composition when closed, this state starts empty again each time
    // it opens.
    val name = remember { mutableStateOf("") }
    // Save stays disabled while the name is blank, so a name of only spaces cannot be saved. The
    // name is trimmed before onSave, so "  Work " is stored as "Work".
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = title,
        text = {
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                label = `ComposableSingletons$CreateAppApkSectionKt`.presetNameText,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        confirmButton = {
            TextButton(
                onClick = { onSave(name.value.trim()) },
                enabled = name.value.isNotBlank(),
                content = `ComposableSingletons$CreateAppApkSectionKt`.presetNameSaveText,
            )
        },
        dismissButton = { TextButton(onClick = onDismiss, content = `ComposableSingletons$CreateAppApkSectionKt`.presetNameCancelText) },
    )
}
