/*
 * Packages one of eighteen composable functions with four captured values, so that one object can
 * be passed wherever a three-argument function is expected. The caller fixes classId and the
 * captured values when it builds the object. When invoke later receives a scope, a Composer and a
 * changed mask, the when block casts every value to the types the chosen function takes and
 * forwards the call. The fields are never changed after construction.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.adblock.HostsSource
import com.brimevo.core.ai.CatalogModel
import com.brimevo.core.ai.ModelPreset
import com.brimevo.core.host.HostRuntimePrefs
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.PermissionFeatureDefaults
import com.brimevo.data.model.Project
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

// Shared holder for several composable lambdas; classId selects which one runs.
class ScreenLambda34 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The values 0 to 16 pick a named case, and every other value,
     * negatives included, falls to the port manager function in the else branch.
     */
    val classId: Int
    /**
     * Only branches 0, 3 and 16 read p2 as a Context. The other branches cast it to other types,
     * so they depend on the second constructor supplying an object of the matching type.
     */
    val p2: Any?
    val p0: Any?
    val p1: Any?
    val p3: Any?

    constructor(classId: Int, context: Context, p0: Any?, p1: Any?, p3: Any?) {
        this.classId = classId
        // Stores the Context in p2 while p0, p1 and p3 keep their own slots. If this object is
        // built with a classId whose branch reads p2 as something other than a Context, invoke
        // throws ClassCastException.
        this.p2 = context
        this.p0 = p0
        this.p1 = p1
        this.p3 = p3
    }

    /**
     * The parameters arrive untyped to satisfy Function3. The first argument is a layout receiver
     * (RowScope, ColumnScope, LazyItemScope or AnimatedVisibilityScope), or PaddingValues in
     * branch 15, and changed is unboxed to an Int. A wrong object in any slot fails at its cast,
     * before the target function runs.
     */
    override operator fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?
    ): Any? = when (classId) {
        // As an example, ScreenLambda34(0, context, coroutineScope, prefs, countState) forwards
        // coroutineScope, prefs, context and countState, followed by the RowScope receiver.
        0 -> aboutScreenLambda34_0(p0 as CoroutineScope, p1 as HostRuntimePrefs, p2 as Context, p3 as State<Int>, scope as RowScope, composer as Composer, changed as Int)
        1 -> fileManagerScreenLambda34_1(p0 as FileEntry, p1 as MutableState<FileEntry?>, p2 as MutableState<FileEntry?>, p3 as MutableState<FileEntry?>, scope as ColumnScope, composer as Composer, changed as Int)
        2 -> aiSettingsScreenLambda34_2(p0 as List<ModelPreset>, p1 as Function1<ApiKeyConfig, Unit>, p2 as Function1<ApiKeyConfig, Unit>, p3 as Function1<ApiKeyConfig, Unit>, scope as ColumnScope, composer as Composer, changed as Int)
        // Here the argument order differs from the slot order: p2 (the Context) goes first, then
        // p0 as a String and p1 as a WebApp. Branch 16 does the same.
        3 -> buildApkScreenLambda34_3(p2 as Context, p0 as String, p1 as WebApp, p3 as MutableState<Boolean>, scope as LazyItemScope, composer as Composer, changed as Int)
        4 -> createAppAnnouncementCardLambda34_4(p0 as Announcement, p1 as ManagedActivityResultLauncher<String, Unit>, p2 as Function1<Announcement, Unit>, p3 as Bitmap?, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
        5 -> createAppApkSectionLambda34_5(p0 as MutableState<Boolean>, p1 as MutableState<Boolean>, p2 as MutableState<Boolean>, p3 as MutableState<Boolean>, scope as ColumnScope, composer as Composer, changed as Int)
        6 -> createAppScreenLambda34_6(p0 as ApkExportConfig, p1 as Function1<String, Boolean?>, p2 as Map<String, Boolean>, p3 as PermissionFeatureDefaults, scope as ColumnScope, composer as Composer, changed as Int)
        7 -> createAppScreenLambda34_7(p0 as MainViewModel, p1 as ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>, p2 as ManagedActivityResultLauncher<Uri, Unit>, p3 as State<Project?>, scope as LazyItemScope, composer as Composer, changed as Int)
        8 -> createAppWebViewCardsLambda34_8(p0 as WebViewConfig, p1 as Function1<WebViewConfig, Unit>, p2 as ApkRuntimePermissions, p3 as Function1<ApkRuntimePermissions, Unit>, scope as ColumnScope, composer as Composer, changed as Int)
        9 -> createAppWebViewCardsLambda34_9(p0 as MutableState<Boolean>, p1 as WebViewConfig, p2 as Function1<WebViewConfig, Unit>, p3 as MutableState<HostsSource?>, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
        10 -> createAppWebViewCardsLambda34_10(p0 as HostsSource, p1 as String, p2 as Function1<WebViewConfig, Unit>, p3 as List<HostsSource>, scope as ColumnScope, composer as Composer, changed as Int)
        11 -> createOfflinePackScreenLambda34_11(p0 as MutableIntState, p1 as MutableState<Int>, p2 as MutableState<String>, p3 as MutableState<String?>, scope as ColumnScope, composer as Composer, changed as Int)
        12 -> createPythonAppScreenLambda34_12(p0 as String, p1 as Function1<String, Unit>, p2 as String, p3 as Function1<String, Unit>, scope as ColumnScope, composer as Composer, changed as Int)
        13 -> hostsAdBlockScreenLambda34_13(p0 as MutableIntState, p1 as MutableIntState, p2 as MutableState<Boolean>, p3 as MutableState<String?>, scope as LazyItemScope, composer as Composer, changed as Int)
        14 -> modelCatalogSectionLambda34_14(p0 as CatalogModel, p1 as List<CatalogModel>, p2 as MutableState<Boolean>, p3 as MutableState<String>, scope as ColumnScope, composer as Composer, changed as Int)
        15 -> permissionConfigScreenLambda34_15(p0 as ScrollState, p1 as ApkRuntimePermissions, p2 as Function1<ApkRuntimePermissions, Unit>, p3 as PermissionFeatureDefaults, scope as PaddingValues, composer as Composer, changed as Int)
        16 -> playStoreScreenLambda34_16(p2 as Context, p0 as CoroutineScope, p1 as MutableState<View?>, p3 as SnackbarHostState, scope as LazyItemScope, composer as Composer, changed as Int)
        else -> portManagerScreenLambda34_17(p0 as String, p1 as Function1<String, Unit>, p2 as List<PortEntry>, p3 as List<ConflictError>, scope as LazyItemScope, composer as Composer, changed as Int)
    }

    /**
     * Takes all four values in slot order, with classId last. It places no type on p2, so it
     * serves the branches whose p2 is not a Context.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, classId: Int) {
        this.classId = classId
        this.p0 = p0
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
    }
}
