/*
 * Packages the build screen's scaffold body as a `Function4` over `BoxScope`, `PaddingValues`,
 * `Composer` and an int, so it can be passed where a slot lambda is expected. The constructor
 * captures 32 values: the list state, web app, package name, context and the screen's Compose
 * state holders. `invoke` forwards them unchanged and in constructor order, followed by its four
 * call arguments, to `buildApkScaffoldContent`. The holder keeps no state of its own. Every read
 * and write goes through the captured `MutableState`, `MutableIntState` and `State` objects, so
 * changes made inside the scaffold are seen by whoever created those objects.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.data.model.WebApp

/**
 * Most holders are typed `MutableState<*>`, so no element type is checked here, and
 * `buildApkScaffoldContent` receives the exact objects in this order. `$showPortMapEditor` is the
 * only `MutableIntState` and `$androidPortProbeStats$delegate` the only read-only `State`.
 */
internal class BuildApkScreenContentLambda(
    private val `$listState`: LazyListState,
    private val `$webApp`: WebApp,
    private val `$packageName`: String,
    private val `$showPredictionList`: MutableState<*>,
    private val `$context`: Context,
    private val `$realtimeApkPath$delegate`: MutableState<*>,
    private val `$realtimeApkFileSize$delegate`: MutableState<*>,
    private val `$buildStartTime`: MutableState<*>,
    private val `$buildTimeMs`: MutableState<*>,
    private val `$apkFilePath`: MutableState<*>,
    private val `$showUndoImportSnackbar`: MutableState<*>,
    private val `$undoSnackbarCountdown`: MutableState<*>,
    private val `$showDownloadConfirmDialog`: MutableState<*>,
    private val `$showFirstRunDiagnostic`: MutableState<*>,
    private val `$apkAnalysisReport`: MutableState<*>,
    private val `$portReportState`: MutableState<*>,
    private val `$isRefreshingPortReport`: MutableState<*>,
    private val `$portReconciling`: MutableState<*>,
    private val `$portReserveError`: MutableState<*>,
    private val `$portRepairSummary`: MutableState<*>,
    private val `$portProbeRunning`: MutableState<*>,
    private val `$androidPortProbeStats$delegate`: State<*>,
    private val `$showPortMapEditor`: MutableIntState,
    private val `$portMapOverridesState`: MutableState<*>,
    private val `$portMapError`: MutableState<*>,
    private val `$portRecentlyChanged`: MutableState<*>,
    private val `$dangerConfirmed`: MutableState<*>,
    private val `$legacyOptionIdToRemove`: MutableState<*>,
    private val `$pinnedHidden`: MutableState<*>,
    private val `$pinnedReady`: MutableState<*>,
    private val `$showOutputPanel`: MutableState<*>,
    private val `$outputAutoScroll`: MutableState<*>,
) : Function4<BoxScope, PaddingValues, Composer?, Int, Unit> {
    // The call adds no logic of its own. Adding, removing or reordering a captured value means
    // changing the constructor, this argument list and the target's parameters together.
    override operator fun invoke(
        scope: BoxScope,
        values: PaddingValues,
        composer: Composer?,
        intValue: Int,
    ): Unit = buildApkScaffoldContent(
        `$listState`,
        `$webApp`,
        `$packageName`,
        `$showPredictionList`,
        `$context`,
        `$realtimeApkPath$delegate`,
        `$realtimeApkFileSize$delegate`,
        `$buildStartTime`,
        `$buildTimeMs`,
        `$apkFilePath`,
        `$showUndoImportSnackbar`,
        `$undoSnackbarCountdown`,
        `$showDownloadConfirmDialog`,
        `$showFirstRunDiagnostic`,
        `$apkAnalysisReport`,
        `$portReportState`,
        `$isRefreshingPortReport`,
        `$portReconciling`,
        `$portReserveError`,
        `$portRepairSummary`,
        `$portProbeRunning`,
        `$androidPortProbeStats$delegate`,
        `$showPortMapEditor`,
        `$portMapOverridesState`,
        `$portMapError`,
        `$portRecentlyChanged`,
        `$dangerConfirmed`,
        `$legacyOptionIdToRemove`,
        `$pinnedHidden`,
        `$pinnedReady`,
        `$showOutputPanel`,
        `$outputAutoScroll`,
        scope,
        values,
        composer,
        intValue,
    )
}
