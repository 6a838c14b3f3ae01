/*
 * Adapts a single captured value into a three-argument function and routes each call to one of
 * twenty-one static targets across many screen files. Most targets are composable slots that
 * receive a layout scope, a Composer and an Int. The constructor stores the value untyped together
 * with a class id. invoke casts the value to the type that id's target expects and passes the
 * three arguments through under column, row, flow row, box, lazy item or animated visibility
 * receivers.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import com.brimevo.core.ai.CatalogModel
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.host.AppVersionInfo
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.core.linux.InstallProgress
import com.brimevo.core.playstore.PlayPolicyChecker
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.port.ProcessPortScanner
import com.brimevo.core.update.UpdateChecker
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.util.ZipProjectImporter
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class `AboutScreenKt$$ExternalSyntheticLambda12` : Function3<Any?, Any?, Any?, Any?> {
    // Selects which lambda body this instance dispatches to
    @JvmField val `$r8$classId`: Int
    /**
     * This field is untyped because each id expects a different value, for example a ContactEntry
     * for id 0, a Context for id 4 or a Plugin for id 18. A mismatch shows up only as a cast
     * failure when invoke runs, not when the object is built.
     */
    @JvmField val `f$0`: Any?

    constructor(captured: Any?, classId: Int) {
        `$r8$classId` = classId
        `f$0` = captured
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val classId = `$r8$classId`
        val captured = `f$0`
        return when (classId) {
            // Ids 0, 2, 3 and 4 all go to AboutScreenKt, carrying a contact entry, version info, a
            // repo summary and a Context respectively. Each of them uses a different receiver
            // scope.
            0 -> AboutScreenKt.`$r8$lambda$S0I9jzPBsVhUC27tU1uLCQVYFvU`(captured as ContactEntry, p1 as ColumnScope,
                    p2 as Composer, p3 as Int)
            1 -> RuntimeDepsScreenKt.`$r8$lambda$21e3POQM9xdTd1DK5k0zr2jHHus`(captured as RuntimeEntry, p1 as FlowRowScope,
                    p2 as Composer, p3 as Int)
            2 -> AboutScreenKt.`$r8$lambda$p66sc_8opT5JC_n4_Zu0oo4oQ1w`(captured as AppVersionInfo.Info, p1 as LazyItemScope,
                    p2 as Composer, p3 as Int)
            3 -> AboutScreenKt.`$r8$lambda$kAJu3E4K9kuYFbUrX8Dli1skWqE`(captured as UpdateChecker.RepoSummary,
                    p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            4 -> AboutScreenKt.`$r8$lambda$vpZq0ooErEcbD_b28PVSn_fZ4ms`(captured as Context, p1 as ColumnScope,
                    p2 as Composer, p3 as Int)
            5 -> AiSettingsScreenKt.`$r8$lambda$_L9I1CMfpwvagw9wa8DgKqWku6w`(captured as Function0<*>, p1 as RowScope,
                    p2 as Composer, p3 as Int)
            6 -> AppModifierScreenKt.`$r8$lambda$aNvaDG9NOUlbXNwHxjj_E9OJnoY`(captured as InstalledAppInfo,
                    p1 as ColumnScope, p2 as Composer, p3 as Int)
            // Unlike every other branch, id 7 treats all three call arguments as Long values
            // rather than a scope, a Composer and an Int. It must be invoked with three Longs, and
            // passing a Composer would fail at the cast.
            7 -> CreateAppScreenKt.`$r8$lambda$_TiMHVeyVVbZNiRSRYuoraV09lY`(captured as MainViewModel, p1 as Long, p2 as Long,
                    p3 as Long)
            8 -> CreateAppWebViewCardsKt.`$r8$lambda$5BFTzpFdY1nv_aTcxoWYRzhA0T0`(captured as Function3<*, *, *, *>,
                    p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            // Here the captured value is itself a Long, so the constructor must receive a Long for
            // this id.
            9 -> CreateGalleryAppScreenKt.`$r8$lambda$MNofpQQ3_WGU4Er3b_EpW2Ye3qc`(captured as Long, p1 as RowScope,
                    p2 as Composer, p3 as Int)
            // Ids 10 through 13 all target CreateHtmlAppScreenKt but capture different values: a
            // MutableIntState, an ArrayList, resource stats and an optimize result.
            10 -> CreateHtmlAppScreenKt.`$r8$lambda$xuNR60CJdmlCJJOcmjbx1_heivg`(captured as MutableIntState,
                    p1 as ColumnScope, p2 as Composer, p3 as Int)
            11 -> CreateHtmlAppScreenKt.`$r8$lambda$JXCNeMnhbI3933Eqyz9_t4Txcxo`(captured as ArrayList<*>, p1 as ColumnScope,
                    p2 as Composer, p3 as Int)
            12 -> CreateHtmlAppScreenKt.`$r8$lambda$8tVqMrDhQwTnOOdS1hT1pTShf_4`(captured as ZipProjectImporter.ResourceStats,
                    p1 as LazyItemScope, p2 as Composer, p3 as Int)
            13 -> CreateHtmlAppScreenKt.`$r8$lambda$QmmcmGJ7PkaBmnFkMwJBmMPAUmU`(captured as HtmlProjectOptimizer.OptimizeResult,
                    p1 as ColumnScope, p2 as Composer, p3 as Int)
            14 -> LinuxEnvironmentScreenKt.`$r8$lambda$UD80AMJHtCYVVc2DVP367H0bYFo`(captured as InstallProgress,
                    p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            15 -> ModelCatalogSectionKt.`$r8$lambda$00N0N2kHm5FGcCURGW5ykCx6opc`(captured as CatalogModel, p1 as FlowRowScope,
                    p2 as Composer, p3 as Int)
            16 -> PlayStoreScreenKt.`$r8$lambda$5svAmzyXm5iEAVmIb6EmHDFaj3A`(captured as PlayPolicyChecker.Report,
                    p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            // Id 17 casts to the Failed case of ExportState specifically, so any other ExportState
            // value built with this id throws at the cast.
            17 -> PlayStoreScreenKt.`$r8$lambda$zxAG9ItydD5U5hesdRGTzyqJ66s`(captured as ExportState.Failed,
                    p1 as ColumnScope, p2 as Composer, p3 as Int)
            18 -> PluginManagerScreenKt.`$r8$lambda$yfWw3HcqM7_1o_z5lu8y5rEnqjI`(captured as Plugin, p1 as BoxScope,
                    p2 as Composer, p3 as Int)
            // Id 19 casts the value to a ParseResult. Any id outside 0 to 19 falls through to the
            // PortManagerScreenKt target, which expects a RunningService.
            19 -> PluginManagerScreenKt.`$r8$lambda$DHC3hSvoUAwecRfkIpyqxbnw1pY`(captured as ChromeExtensionParser.ParseResult,
                    p1 as ColumnScope, p2 as Composer, p3 as Int)
            else -> PortManagerScreenKt.`$r8$lambda$CRgQORbk7GQ1VXKT6aKtC7a6FWo`(captured as ProcessPortScanner.RunningService,
                    p1 as ColumnScope, p2 as Composer, p3 as Int)
        }
    }
}
