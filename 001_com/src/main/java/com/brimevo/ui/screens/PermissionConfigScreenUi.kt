/*
 * Lets the user switch each permission in the export catalog on or off, search the catalog, see
 * conflict warnings and keep named presets. PermissionConfigRoute reads the edit state from the
 * view model, works out the enabled feature defaults and passes an updater to the screen. The
 * screen itself remembers only the search text, the preset name and the loaded preset list. On
 * every recomposition it recomputes which entries are granted, which match the search, which are
 * granted only through features and which warnings apply. Every change to the permissions is sent
 * through onPermissionsChange as a function from the current value to the new one.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.ExportPerm
import com.brimevo.data.model.ExportPermGroup
import com.brimevo.data.model.ExportPermissionCatalog
import com.brimevo.data.model.PermissionFeatureDefaults
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.exportGranted
import com.brimevo.data.model.grantMap
import com.brimevo.data.model.permissionFeatureDefaults
import com.brimevo.data.model.withExportGrant
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSettingRow
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaToggleRow
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.util.ConfigPresetStorage
import com.brimevo.util.SavedPermissionPreset
import kotlinx.coroutines.launch

/** 开启或撤销一项权限：由当前权限得出新权限（见 withExportGrant） */
internal fun applyExportPermission(
    perm: ExportPerm,
    enabled: Boolean,
    defaults: PermissionFeatureDefaults,
    current: ApkRuntimePermissions,
): ApkRuntimePermissions = current.withExportGrant(perm.key, enabled, defaults)

/** 只因已开启的功能而授予 [perm] 时，这些功能的名称；有显式记录或旧字段打开它时为空 */
private fun enablingFeatures(perm: ExportPerm, permissions: ApkRuntimePermissions, defaults: PermissionFeatureDefaults): List<String> {
    // This check runs before any feature test, so a permission that is on by its own record or a
    // legacy field never shows an "enabled by" note, even when a feature would also grant it.
    if (perm.key in permissions.grantMap() || perm.legacy(permissions)) return emptyList()
    // Each feature is tested on its own: its flag must be on in defaults, and perm.feature must
    // grant the permission when given a defaults object built with only that flag named. For
    // example, with network and specialUse on, and a permission that only the network test grants,
    // the result is just Strings.sectionNetworkAccess. Results keep the order network, media
    // playback, special use.
    return listOfNotNull(
        Strings.sectionNetworkAccess.takeIf { defaults.network && perm.feature(permissions, PermissionFeatureDefaults(network = true)) },
        Strings.bgmTitle.takeIf { defaults.mediaPlayback && perm.feature(permissions, PermissionFeatureDefaults(mediaPlayback = true)) },
        Strings.backgroundRunTitle.takeIf { defaults.specialUse && perm.feature(permissions, PermissionFeatureDefaults(specialUse = true)) },
    )
}

/**
 * Keys of the older broad storage permissions. Granting either of them together with any
 * READ_MEDIA_ key raises the media-versus-legacy conflict below.
 */
private val legacyStorageKeys = setOf("READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE")

/** 已授予的权限里要提醒的冲突与上架风险 */
private fun permissionConflicts(granted: List<ExportPerm>): List<String> {
    // Keys and groups are collected into sets so that each rule below is a membership test and
    // adds at most one message, however many granted permissions trigger it.
    val keys = granted.map { it.key }.toSet()
    val groups = granted.map { it.group }.toSet()
    // Messages keep this fixed order. For example, READ_MEDIA_IMAGES plus WRITE_EXTERNAL_STORAGE
    // gives the media conflict, and adding any SMS-group permission appends the SMS risk. An empty
    // granted list gives an empty result, which hides the conflict section.
    return listOfNotNull(
        Strings.permissionConflictMediaVsLegacy.takeIf { keys.any { it.startsWith("READ_MEDIA_") } && keys.any { it in legacyStorageKeys } },
        Strings.permissionConflictSmsRisk.takeIf { ExportPermGroup.SMS in groups },
        Strings.permissionConflictCallRisk.takeIf { ExportPermGroup.CALL_LOG in groups },
        Strings.permissionConflictQueryAllPackages.takeIf { "QUERY_ALL_PACKAGES" in keys },
    )
}

/** 权限配置页的路由：编辑中的应用的权限与功能，结果写回表单的 ApkExportConfig.runtimePermissions */
@Composable
fun PermissionConfigRoute(viewModel: MainViewModel, onBack: () -> Unit) {
    // Each new editState emission recomposes the screen with the latest runtime permissions.
    val state by viewModel.editState.collectAsState()
    // The feature flags come from a WebApp built by state.toWebApp from a base with an empty name
    // and url. From that WebApp only permissionFeatureDefaults is read.
    // UpdateRuntimePermissionsAction22 is passed as the updater that receives the change
    // functions.
    PermissionConfigScreen(
        permissions = state.apkExportConfig.runtimePermissions,
        defaults = state.toWebApp(WebApp(name = "", url = "")).permissionFeatureDefaults(),
        onPermissionsChange = UpdateRuntimePermissionsAction22(viewModel),
        onBack = onBack,
    )
}

/**
 * 逐项配置导出 APK 的运行期权限（创建/编辑页权限卡片的"配置权限"打开）：目录按 [ExportPermGroup] 分组，
 * 每项一个开关，标题与说明见 ExportPermissionTitles；只因已开启的功能而授予的权限注明是哪些功能。
 * 可搜索标题与权限名；"全部取消"清掉所选（功能带上的权限仍在）；当前选择可存为命名方案，即
 * [ConfigPresetStorage] 的已保存权限预设，在此套用或删除。
 *
 * @param defaults 应用已开启的功能（见 permissionFeatureDefaults）
 * @param onPermissionsChange 收到由当前权限得出新权限的函数
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun PermissionConfigScreen(
    permissions: ApkRuntimePermissions,
    defaults: PermissionFeatureDefaults,
    onPermissionsChange: ((ApkRuntimePermissions) -> ApkRuntimePermissions) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Search text is held in remember, so it survives recomposition but starts empty each time the
    // screen is entered.
    val query = remember { mutableStateOf("") }
    val schemeName = remember { mutableStateOf("") }
    val saved = remember { mutableStateOf(emptyList<SavedPermissionPreset>()) }
    // The preset list starts empty and is loaded once from storage when the screen enters
    // composition. Later save and delete calls replace it with the list they return.
    LaunchedEffect(Unit) { saved.value = ConfigPresetStorage.loadPermissionPresets(context) }
    // Checked against the feature defaults as well as the permissions. This single list drives the
    // enabled count, the conflict checks and every switch's checked state.
    val granted = ExportPermissionCatalog.entries.filter { permissions.exportGranted(it, defaults) }
    // Trimmed, so "  sms " searches for "sms". An empty needle is contained in every string, so a
    // blank query shows the whole catalog.
    val needle = query.value.trim()
    val visible = ExportPermissionCatalog.entries.filter { perm ->
        listOf(perm.key, perm.manifest, exportPermissionTitle(perm.key)).any { it.contains(needle, ignoreCase = true) }
    }
    // Computed for the whole catalog, not just the visible entries, so the summary line reacts to
    // hidden entries too. getValue below cannot miss, because every catalog entry is a key.
    val features = ExportPermissionCatalog.entries.associateWith { enablingFeatures(it, permissions, defaults) }
    val conflicts = permissionConflicts(granted)
    // Supplies the fixed title, icon, button and text-field contents used below.
    val singletons = `ComposableSingletons$PermissionConfigScreenKt`

    // The top bar's clear-all action ignores the current value and returns a fresh
    // ApkRuntimePermissions(), dropping every explicit choice in one update.
    Scaffold(
        topBar = {
            TopAppBar(
                title = singletons.permissionConfigTitleText,
                navigationIcon = { IconButton(onClick = onBack, content = singletons.backIcon) },
                actions = { TextButton(onClick = { onPermissionsChange { ApkRuntimePermissions() } }, content = singletons.permissionClearAllText) },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = WtaSpacing.screenHorizontal, vertical = WtaSpacing.screenVertical),
            verticalArrangement = Arrangement.spacedBy(WtaSpacing.sectionGap),
        ) {
            // The count uses granted, so it includes feature-granted entries and does not change
            // with the search filter.
            Text(String.format(Strings.permissionEnabledCount, granted.size), style = MaterialTheme.typography.bodyMedium)
            // Shown when at least one catalog entry is granted only because of an enabled feature.
            if (features.values.any { it.isNotEmpty() }) {
                Text(Strings.permissionAutoEnabledSummary, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                placeholder = singletons.searchText,
                leadingIcon = { Icon(Icons.Outlined.Search, contentDescription = null) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            if (conflicts.isNotEmpty()) {
                WtaSection(title = Strings.permissionConflictTitle) {
                    WtaSettingCard { conflicts.forEach { WtaSettingRow(title = it, icon = Icons.Outlined.WarningAmber) } }
                }
            }
            // This hint is added above the group sections, not instead of them. When nothing
            // matches, every group's filter is empty, so all sections are skipped anyway.
            if (visible.isEmpty()) {
                Text(exportPermSearchEmpty(), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // Groups appear in ExportPermGroup declaration order. Within a group, entries keep
            // catalog order. Groups with no visible entry get no section.
            ExportPermGroup.entries.forEach { group ->
                val perms = visible.filter { it.group == group }
                if (perms.isNotEmpty()) WtaSection(title = exportPermGroupTitle(group)) {
                    WtaSettingCard {
                        perms.forEachIndexed { index, perm ->
                            if (index > 0) WtaSectionDivider()
                            // The row sends a function of the current permissions rather than a
                            // finished value. The caller decides which current value that function
                            // is applied to.
                            PermissionSwitchRow(perm, perm in granted, features.getValue(perm)) { on ->
                                onPermissionsChange { applyExportPermission(perm, on, defaults, it) }
                            }
                        }
                    }
                }
            }
            WtaSection(title = Strings.savePermissionPreset) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    saved.value.forEach { preset ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The chip shows as selected when the stored permissions compare equal
                            // to the current ones. Tapping it replaces the permissions wholesale
                            // with the preset's.
                            WtaChip(selected = preset.permissions == permissions, onClick = { onPermissionsChange { preset.permissions } }, label = preset.name)
                            // Deletion runs in the screen's coroutine scope and stores the list
                            // that the storage call returns.
                            IconButton(
                                onClick = { scope.launch { saved.value = ConfigPresetStorage.deletePermissionPreset(context, preset) } },
                                modifier = Modifier.size(24.dp),
                                content = singletons.deleteIcon,
                            )
                        }
                    }
                }
                OutlinedTextField(
                    value = schemeName.value,
                    onValueChange = { schemeName.value = it },
                    label = singletons.schemeNameText,
                    placeholder = singletons.inputSchemeNameText,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // Disabled while the name is blank, so a whitespace-only name cannot be saved. A
                // non-blank name is passed untrimmed.
                TextButton(
                    onClick = {
                        scope.launch {
                            // The returned list replaces the chips first, and only then is the
                            // name field cleared.
                            saved.value = ConfigPresetStorage.savePermissionPreset(context, schemeName.value, permissions)
                            schemeName.value = ""
                        }
                    },
                    enabled = schemeName.value.isNotBlank(),
                    content = singletons.saveText,
                )
            }
        }
    }
}

/** 一项权限的开关行：标题，其身份说明（清单名、API、类别…），开启时的 Play 限制提醒，以及带上它的功能 */
@Composable
private fun PermissionSwitchRow(perm: ExportPerm, checked: Boolean, features: List<String>, onCheckedChange: (Boolean) -> Unit) {
    // The identity note is always present. The Play warning is added only while the switch is on
    // and the permission is playRestricted. The enabled-by line appears only when features is
    // non-empty, with the names joined by ", ". Notes are stacked one per line.
    val notes = listOfNotNull(
        exportPermissionIdentity(perm),
        Strings.permissionPlayRestrictedWarning.takeIf { checked && perm.playRestricted },
        "${Strings.permissionAutoEnabledBy}: ${features.joinToString()}".takeIf { features.isNotEmpty() },
    )
    WtaToggleRow(
        title = exportPermissionTitle(perm.key),
        checked = checked,
        onCheckedChange = onCheckedChange,
        description = notes.joinToString("\n"),
    )
}
