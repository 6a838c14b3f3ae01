/*
 * Forwards a single-argument callback to one of nineteen handler functions in several screen
 * files, and the integer given at construction fixes which one. The two stored values and the
 * incoming argument are cast to the handler's parameter types only inside the chosen branch. A
 * classId that does not match what was stored therefore fails with a ClassCastException when the
 * lambda is called, not when the object is built. Whatever the handler returns is passed back
 * unchanged as the call's result.
 */
package com.brimevo.ui.screens

/** One-argument lambda shared by several screens; [classId] selects the body that runs. */
class AboutScreenKtLambda50(
    val classId: kotlin.Int,
    val captured0: kotlin.Any?,
    val captured1: kotlin.Any?,
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
    /**
     * Nothing is cached or changed between calls, and every call reads both stored values again.
     * Any classId outside 0 to 17, including negative values, runs the final usage-entry branch.
     */
    override fun invoke(argument: kotlin.Any?): kotlin.Any? = when (classId) {
        // The argument is cast to a non-null Boolean, so a null argument fails the cast before it
        // can reach the handler. Branches 5 and 8 behave the same way.
        0 -> AboutScreenKt.updatePrefsToggled(
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured1 as com.brimevo.core.update.UpdatePrefs,
                argument as kotlin.Boolean)
        1 -> GoBuildInAppCardProduced.onStringSelected(
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured1 as androidx.compose.runtime.snapshots.SnapshotStateList<kotlin.String>,
                argument as kotlin.String)
        2 -> HostsAdBlockImportSourceJob.onProgress(
                captured0 as androidx.compose.runtime.snapshots.SnapshotStateMap<kotlin.Long, com.brimevo.core.adblock.DownloadProgress>,
                captured1 as com.brimevo.core.adblock.HostsSource,
                argument as com.brimevo.core.adblock.DownloadProgress)
        // The argument is a GraphicsLayerScope, the receiver of a graphicsLayer block, and the
        // drag state and string are passed along with it.
        3 -> PluginManagerScreenKt.onDragOffset(
                captured0 as PluginDragState,
                captured1 as kotlin.String,
                argument as androidx.compose.ui.graphics.GraphicsLayerScope)
        // Here the argument is a LazyListScope, the receiver that Compose hands to a lazy list's
        // content block.
        4 -> AboutLegalSheetsKt.licenseListContent(
                captured0 as com.brimevo.core.legal.ThirdPartyLicenseCatalog,
                captured1 as androidx.compose.runtime.MutableState<kotlin.Boolean?>,
                argument as androidx.compose.foundation.lazy.LazyListScope)
        5 -> AboutScreenKt.hostRuntimeToggled(
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured1 as com.brimevo.core.host.HostRuntimePrefs,
                argument as kotlin.Boolean)
        6 -> AboutScreenKt.updateDownloadStateChanged(
                captured0 as androidx.compose.runtime.snapshots.SnapshotStateMap<kotlin.String, com.brimevo.core.update.UpdateDownloadState>,
                captured1 as com.brimevo.core.update.UpdateChecker.ReleaseSummary,
                argument as com.brimevo.core.update.UpdateDownloadState)
        7 -> AboutScreenKt.releaseDownloadClicked(
                captured0 as android.content.Context,
                captured1 as androidx.compose.runtime.snapshots.SnapshotStateMap<kotlin.String, com.brimevo.core.update.UpdateDownloadState>,
                argument as com.brimevo.core.update.UpdateChecker.ReleaseSummary)
        8 -> AiSettingsScreenKt.modelEnabledChanged(
                captured0 as com.brimevo.data.model.AiModel,
                captured1 as androidx.compose.runtime.MutableState<kotlin.Boolean>,
                argument as kotlin.Boolean)
        9 -> AiSettingsScreenKt.savedModelSelected(
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured1 as com.brimevo.core.ai.AiConfigManager,
                argument as com.brimevo.data.model.SavedModel)
        // The argument is a DisposableEffectScope. Because invoke returns the handler's result
        // unchanged, the caller receives whatever the handler builds, and for a DisposableEffect
        // body that must be its dispose result.
        10 -> BuildApkScreenKt.disposableEffect(
                captured0 as androidx.lifecycle.LifecycleOwner,
                captured1 as androidx.compose.runtime.MutableIntState,
                argument as androidx.compose.runtime.DisposableEffectScope)
        11 -> CreateAppWebViewCardsKt.urlChanged(
                captured0 as kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit>,
                captured1 as androidx.compose.runtime.MutableState<kotlin.Boolean>,
                argument as kotlin.String)
        12 -> CreateMultiWebAppScreenKt.sliderValueChanged(
                captured0 as kotlin.jvm.functions.Function1<kotlin.Float, kotlin.Unit>,
                captured1 as kotlin.ranges.IntRange,
                argument as kotlin.Float)
        // Unlike the other branches, this one does not pass the stored values in slot order. The
        // list from captured1 comes first, the Int index argument second and the callback from
        // captured0 last.
        13 -> CreateMultiWebAppScreenKt.itemSelectedAt(
                captured1 as kotlin.collections.List<com.brimevo.data.model.WebApp>,
                argument as kotlin.Int,
                captured0 as kotlin.jvm.functions.Function1<com.brimevo.data.model.WebApp, kotlin.Unit>)
        14 -> CreateMultiWebAppScreenKt.webAppChecked(
                captured0 as kotlin.jvm.functions.Function1<com.brimevo.data.model.WebApp, kotlin.Unit>,
                captured1 as com.brimevo.data.model.WebApp,
                argument as kotlin.Boolean)
        15 -> CreateWordPressAppScreenKt.checkChanged(
                captured0 as kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit>,
                captured1 as kotlin.String,
                argument as kotlin.Boolean)
        16 -> ModuleMarketScreenKt.searchResultItem(
                captured0 as androidx.compose.animation.AnimatedContentScope,
                captured1 as android.content.Context,
                argument as com.brimevo.core.market.GfSearchResult)
        // The argument is itself a function that maps one permission set to another. It is passed
        // together with the callback in captured0 and the current set in captured1.
        17 -> PermissionConfigScreenKt.permissionToggled(
                captured0 as kotlin.jvm.functions.Function1<com.brimevo.data.model.ApkRuntimePermissions, kotlin.Unit>,
                captured1 as com.brimevo.data.model.ApkRuntimePermissions,
                argument as kotlin.jvm.functions.Function1<com.brimevo.data.model.ApkRuntimePermissions, com.brimevo.data.model.ApkRuntimePermissions>)
        else -> StatsScreenKt.usageEntry(
                captured0 as kotlin.collections.Map<kotlin.String, com.brimevo.core.stats.AppUsageStats>,
                captured1 as kotlin.String,
                argument as com.brimevo.core.stats.AppUsageStats)
    }

}
