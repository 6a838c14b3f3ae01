/*
 * Packs two captured values into a three-argument composable content callback. At call time,
 * classId selects one of twenty-three targets, and invoke casts the captured values to the types
 * that target expects before calling it with the call's scope, Composer and Int flags. The
 * captured values are held as Any?, so their types are not checked until invoke runs, and the
 * chosen branch then decides what arg0 and arg1 must hold. Casts to generic types such as
 * MutableState<Any?>, List<*> or Map<*, *> check only the outer type at run time, so wrong element
 * types pass here and can fail later inside the target.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import com.brimevo.core.adblock.DownloadProgress
import com.brimevo.core.scraper.WebsiteScraper
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.OrientationMode
import com.brimevo.util.SavedPermissionPreset
import java.io.File

/**
 * arg0 and arg1 have no fixed meaning of their own: with classId 9, arg0 must be a File and arg1 a
 * MutableState, while with classId 6, arg0 must be a Context and arg1 a String.
 */
class StatsScreenLambda31(
    private val classId: Int,
    private val arg0: Any?,
    private val arg1: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds the classId 19 case with the preset in arg0 and the function in arg1, which is the
     * slot order branch 19 reads them from; swapping the two would make that branch's casts throw.
     */
    constructor(function: Function1<Any?, Any?>, preset: SavedPermissionPreset) : this(19, preset, function)

    /**
     * Every branch casts p1 to the scope its target needs (LazyItemScope, ColumnScope, RowScope,
     * FlowRowScope or AnimatedVisibilityScope), p2 to Composer and p3 to Int; a null p3 or a
     * mismatched scope throws before the target runs. Any classId outside 0 to 21 reaches
     * statsBreakdownItem.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
        // Branches 0, 1 and 2 all pair a mode-like value with either a callback or a MutableState,
        // so the caller's classId, not the captured types, is what decides the target.
        0 -> statsSortRowItem(
            currentSort = arg0 as StatsSortMode,
            onSortChange = arg1 as Function1<Any?, Any?>,
            itemScope = p1 as LazyItemScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        1 -> appModifierSortRowItem(
            sortMode = arg0 as AppSortMode,
            appSortMode = arg1 as MutableState<Any?>,
            itemScope = p1 as LazyItemScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        2 -> hostsFilterRowItem(
            filter = arg0 as HostsFilter,
            hostsFilter = arg1 as MutableState<Any?>,
            itemScope = p1 as LazyItemScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        3 -> linuxInstallProgressContent(
            item = arg0 as InstallProgressUi,
            message = arg1 as String,
            visibilityScope = p1 as AnimatedVisibilityScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        4 -> legalSheetTextContent(
            label = arg0 as String,
            value = arg1 as String,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        5 -> legalSheetStateContent(
            state = arg0 as State<Any?>,
            expandedState = arg1 as MutableState<Any?>,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        6 -> legalSheetLinkContent(
            context = arg0 as Context,
            link = arg1 as String,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        7 -> aboutLinksContent(
            context = arg0 as Context,
            links = arg1 as List<*>,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        8 -> buildFailureReportContent(
            failure = arg0 as BuildFailureReport,
            clipboardManager = arg1 as ClipboardManager,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        9 -> buildApkFileButtonContent(
            file = arg0 as File,
            appName = arg1 as MutableState<Any?>,
            rowScope = p1 as RowScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        10 -> announcementDismissButtonContent(
            announcement = arg0 as Announcement,
            dismissedAnnouncementIds = arg1 as MutableState<Any?>,
            rowScope = p1 as RowScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        // Here arg0 is a no-argument function passed as launch and arg1 is a Set, so this branch
        // carries its callback in arg0, unlike branches 17 and 20, which carry theirs in arg1.
        11 -> webViewLabelsButtonContent(
            launch = arg0 as Function0<Any?>,
            defaultLabels = arg1 as Set<*>,
            rowScope = p1 as RowScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        12 -> orientationModeContent(
            orientationMode = arg0 as OrientationMode,
            onOrientationModeChange = arg1 as Function1<Any?, Any?>,
            visibilityScope = p1 as AnimatedVisibilityScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        13 -> galleryItemContent(
            item = arg0 as GalleryItem,
            context = arg1 as Context,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        14 -> scrapeProgressContent(
            progress = arg0 as WebsiteScraper.ScrapeProgress,
            animatedProgress = arg1 as State<Any?>,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        // requestedPermissionsMap is checked only as a Map, so its key and value types are not
        // verified here, and onPermissionToggle must accept two arguments.
        15 -> phpPermissionChips(
            requestedPermissionsMap = arg0 as Map<*, *>,
            onPermissionToggle = arg1 as Function2<Any?, Any?, Any?>,
            flowRowScope = p1 as FlowRowScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        16 -> hostsImportItem(
            launcher = arg0 as ManagedActivityResultLauncher<*, *>,
            importState = arg1 as MutableState<Any?>,
            itemScope = p1 as LazyItemScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        17 -> hostsDownloadProgressContent(
            progress = arg0 as DownloadProgress,
            onCancel = arg1 as Function0<Any?>,
            visibilityScope = p1 as AnimatedVisibilityScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        18 -> projectDepRowContent(
            perm = arg0 as String,
            disabledPermissions = arg1 as MutableState<Any?>,
            rowScope = p1 as RowScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        // Named arguments let this branch read arg1 before arg0; because evaluation follows the
        // written order, the cast for onLoadPreset runs first.
        19 -> permissionPresetRowContent(
            onLoadPreset = arg1 as Function1<Any?, Any?>,
            preset = arg0 as SavedPermissionPreset,
            rowScope = p1 as RowScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        // Branches 20 and 21 each expect a specific ExportState subtype, so a different
        // ExportState value in arg0 fails the cast; the caller must choose the classId that
        // matches the state it captured.
        20 -> exportRunningContent(
            state = arg0 as ExportState.Running,
            onCancel = arg1 as Function0<Any?>,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        21 -> exportSuccessContent(
            state = arg0 as ExportState.Success,
            onNavigateToExportSuccess = arg1 as Function1<Any?, Any?>,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        else -> statsBreakdownItem(
            appStats = arg0 as List<*>,
            usageByApp = arg1 as Map<*, *>,
            itemScope = p1 as LazyItemScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
    }
}
