/*
 * Adapts twenty-two different single-argument operations to Function1: the constructor captures
 * one value and a selector, and each invoke call casts that value and its argument to the types
 * the selected operation needs, then returns that operation's result. Nothing is stored between
 * calls, so one instance can be invoked repeatedly with different arguments.
 */
package com.brimevo.ui.screens

// Dispatches to the lambda body selected by classId, passing the captured value and the argument.
class AboutScreenLambda42(val value: Any?, val classId: Int) : Function1<Any?, Any?> {
    /**
     * Casts are not checked against classId, so pairing a classId with a value or argument of
     * another type, or passing null to any branch, throws at the cast before the operation runs.
     * Any classId outside 0 to 20, negative ones included, reaches the final branch; for example,
     * 21 and -1 both call applySavedPermissionPreset.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
            0 -> onHostRuntimePrefChanged(value as com.brimevo.core.host.HostRuntimePrefs, p1 as Boolean)
            1 -> processProjectDirFile(value as java.io.File, p1 as java.io.File)
            2 -> applyPermissionPreset(value as com.brimevo.ui.screens.PermissionPreset, p1 as com.brimevo.data.model.ApkRuntimePermissions)
            3 -> onPluginItemSized(value as com.brimevo.ui.screens.PluginDragState, p1 as androidx.compose.ui.unit.IntSize)
            4 -> updateAboutStateMap(value as androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>, p1 as String)
            5 -> matchesAppFilter(value as com.brimevo.core.appmodifier.AppFilterType, p1 as com.brimevo.core.appmodifier.InstalledAppInfo)
            6 -> applyModifierUri(value as android.net.Uri, p1 as com.brimevo.ui.screens.AppModifierEditState)
            // Branches 7 through 18 share one shape: the captured value is a configuration, mode
            // or selection, and the argument is an EditState passed second.
            7 -> withDnsConfig(value as com.brimevo.data.model.DnsConfig, p1 as com.brimevo.ui.viewmodel.EditState)
            8 -> withBgmConfig(value as com.brimevo.data.model.BgmConfig, p1 as com.brimevo.ui.viewmodel.EditState)
            9 -> withOrientationMode(value as com.brimevo.data.model.OrientationMode, p1 as com.brimevo.ui.viewmodel.EditState)
            10 -> withTranslateConfig(value as com.brimevo.data.model.TranslateConfig, p1 as com.brimevo.ui.viewmodel.EditState)
            11 -> withApkExportConfig(value as com.brimevo.data.model.ApkExportConfig, p1 as com.brimevo.ui.viewmodel.EditState)
            12 -> withLongPressMenuStyle(value as com.brimevo.data.model.LongPressMenuStyle, p1 as com.brimevo.ui.viewmodel.EditState)
            13 -> withAutoStartConfig(value as com.brimevo.data.model.AutoStartConfig, p1 as com.brimevo.ui.viewmodel.EditState)
            14 -> withSelection(value as kotlin.collections.Set<*>, p1 as com.brimevo.ui.viewmodel.EditState)
            15 -> withDeviceDisguiseConfig(value as com.brimevo.core.appearance.DeviceDisguiseConfig, p1 as com.brimevo.ui.viewmodel.EditState)
            16 -> withScreenAwakeMode(value as com.brimevo.data.model.ScreenAwakeMode, p1 as com.brimevo.ui.viewmodel.EditState)
            17 -> withEngineType(value as com.brimevo.core.engine.EngineType, p1 as com.brimevo.ui.viewmodel.EditState)
            18 -> withFloatingWindowConfig(value as com.brimevo.data.model.FloatingWindowConfig, p1 as com.brimevo.ui.viewmodel.EditState)
            // Branches 19 and 20 cast the argument to LazyListScope, so they need a lazy list
            // scope instead of an EditState or model value.
            19 -> frontendAppListContent(value as androidx.compose.runtime.State<*>, p1 as androidx.compose.foundation.lazy.LazyListScope)
            20 -> zipAnalysisListContent(value as com.brimevo.util.ZipProjectImporter.ZipProjectAnalysis, p1 as androidx.compose.foundation.lazy.LazyListScope)
            else -> applySavedPermissionPreset(value as com.brimevo.util.SavedPermissionPreset, p1 as com.brimevo.data.model.ApkRuntimePermissions)
        }
    }
