/*
 * Packs one of twenty-nine click or select handlers into a single no-argument function object
 * holding a selector and two captured values. invoke casts first and second to the types the
 * chosen handler expects and returns whatever that handler returns. Most branches pass first and
 * then second. Branches 20 and 22 pass second first, matching the two-argument constructor that
 * stores the state in second. Any id outside 0 to 27 runs the plugin permission toggle.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.UriHandler
import com.brimevo.core.ai.CatalogProvider
import com.brimevo.core.host.HostRuntimePrefs
import com.brimevo.core.plugin.PluginPermission
import com.brimevo.core.update.UpdateChecker
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.CustomPhpExtension
import com.brimevo.data.model.KeyboardAdjustMode
import com.brimevo.data.model.OrientationMode
import com.brimevo.util.SavedNetworkTrustPreset
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Shared no-argument callback; [lambdaId] selects the screen handler that receives the captured values. */
class ScreenAction : () -> Any? {
    /**
     * Selects the handler, and with it the types that first and second must hold.
     */
    val lambdaId: Int
    val first: Any?
    val second: Any?

    constructor(lambdaId: Int, first: Any?, second: Any?) {
        this.lambdaId = lambdaId
        this.first = first
        this.second = second
    }

    /**
     * Fixes lambdaId at 20, putting the state in second and the string in first. Those are the
     * slots branch 20 reads, in swapped order.
     */
    constructor(state: MutableState<String>, value: String) {
        this.lambdaId = 20
        this.second = state
        this.first = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Casts to generic types such as MutableState<Boolean> check only the outer class. A wrong
        // type argument passes here and fails later where the value is used, while a wrong outer
        // class throws ClassCastException at once.
        return when (this.lambdaId) {
            0 -> onCreateActionClick(this.first as CreateActionItem, this.second as MutableState<Boolean>)
            1 -> onContactEntryClick(this.first as (ContactEntry) -> Unit, this.second as ContactEntry)
            2 -> onRepoSortModeSelect(this.first as (RepoSortMode) -> Unit, this.second as RepoSortMode)
            3 -> onDisplayModeOptionSelect(this.first as (DisplayModeOption) -> Unit, this.second as DisplayModeOption)
            4 -> onCapabilityFilterSelect(this.first as CapabilityFilter, this.second as MutableState<CapabilityFilter>)
            5 -> onPermissionPresetSelect(this.first as (PermissionPreset) -> Unit, this.second as PermissionPreset)
            // Branches 6 and 24 are the only ones given a CoroutineScope.
            6 -> onHostRuntimePrefsToggle(this.first as CoroutineScope, this.second as HostRuntimePrefs)
            7 -> onHostRuntimeStateClick(this.first as State<Boolean>, this.second as HostRuntimePrefs)
            8 -> onRepoSummaryClick(this.first as Context, this.second as UpdateChecker.RepoSummary)
            9 -> onAiSettingsLinkClick(this.first as UriHandler, this.second as MutableState<Boolean>)
            10 -> copyBuildFailureReport(this.first as ClipboardManager, this.second as BuildFailureReport)
            11 -> onApkFileClick(this.first as Context, this.second as File)
            12 -> onConfigTemplateImportClick(this.first as ManagedActivityResultLauncher<String, Uri?>, this.second as MutableState<Boolean>)
            13 -> onNetworkTrustPresetSelect(this.first as (SavedNetworkTrustPreset) -> Unit, this.second as SavedNetworkTrustPreset)
            14 -> onKeyboardAdjustModeSelect(this.first as (KeyboardAdjustMode) -> Unit, this.second as KeyboardAdjustMode)
            15 -> onAwakeModeOptionSelect(this.first as (AwakeModeOption) -> Unit, this.second as AwakeModeOption)
            16 -> onStyleOptionSelect(this.first as (StyleOption) -> Unit, this.second as StyleOption)
            17 -> onOrientationModeSelect(this.first as (OrientationMode) -> Unit, this.second as OrientationMode)
            // Passes second uncast, so any value, including null, reaches the handler.
            18 -> onWebViewOptionSelect(this.first as (Any?) -> Unit, this.second)
            19 -> copyFrontendText(this.first as ClipboardManager, this.second as String)
            // Reads second before first, matching the second constructor: ScreenAction(state, "x")
            // calls onNodeJsOptionSelect(state, "x").
            20 -> onNodeJsOptionSelect(this.second as MutableState<String>, this.first as String)
            21 -> onPhpExtensionKindSelect(this.first as CustomPhpExtension.Kind, this.second as MutableState<CustomPhpExtension.Kind>)
            // The state sits in second, as in branch 20. The list in first is cast only to
            // List<*>, so its element type goes unchecked.
            22 -> onFileSelectionChange(this.second as MutableState<List<*>>, this.first as List<*>)
            23 -> onWebAppSummaryClick(this.first as (WebAppSummary) -> Unit, this.second as WebAppSummary)
            24 -> showHomeSnackbar(this.first as CoroutineScope, this.second as SnackbarHostState)
            25 -> onCatalogProviderSelect(this.first as CatalogProvider, this.second as MutableState<CatalogProvider>)
            26 -> onPlayStoreFileSelect(this.first as (File) -> Unit, this.second as File)
            // Ids of 28 and above, and any negative id, skip every numbered branch and reach the
            // plugin permission toggle.
            27 -> onExportStateChange(this.first as (ExportState) -> Unit, this.second as ExportState)
            else -> onPluginPermissionToggle(this.first as PluginPermission, this.second as MutableState<Set<PluginPermission>>)
        }
    }
}
