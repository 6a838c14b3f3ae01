/*
 * Routes a two-argument composable call (Composer and an Int) to one of nineteen bodies across
 * many screens. Each body also receives two captured objects and one captured Int. The objects sit
 * in the untyped slots f$0 and f$1, and each branch casts them to the types its body takes. One
 * constructor fixes id 16, and the other two take the id from the caller; one of those stores its
 * two objects in reverse slots for the branches that pass the second slot first.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.core.adblock.DownloadProgress
import com.brimevo.core.appearance.DeviceDisguiseConfig
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.core.errorpage.ErrorPageConfig
import com.brimevo.core.frontend.GitHubRepoFetcher
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.KeyboardAdjustMode
import com.brimevo.ui.viewmodel.EditState
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.util.HtmlProjectProcessor
import com.brimevo.util.ZipProjectImporter

class `AboutScreenKt$$ExternalSyntheticLambda59` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    /**
     * Kept as a primitive Int so every branch forwards it without a cast.
     */
    @JvmField val `f$2`: Int
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Any?

    constructor(value: Int, permissions: ApkRuntimePermissions?, function: Function1<*, *>?) {
        // Fixed to id 16, the one branch that passes the captured Int before the two objects.
        `$r8$classId` = 16
        `f$2` = value
        `f$0` = permissions
        `f$1` = function
    }

    // Dispatches to the lambda body selected by the class id.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val classId = `$r8$classId`
        val capturedInt = `f$2`
        val second = `f$1`
        val first = `f$0`
        // Every branch casts p2 to non-null Int, so a null second argument fails the cast before
        // any body runs.
        return when (classId) {
            0 -> AboutScreenKt.`$r8$lambda$U4jcPuPgZt_o70qLSFB_YcPTydI`(first as AuthorReposState?, second as Function0<*>?, capturedInt,
                p1 as Composer?, p2 as Int)
            1 -> AboutScreenKt.`$r8$lambda$FR8SAHMRDsFnmMGp8HJ3RjD6f30`(first as RepoSortMode?, second as Function1<*, *>?, capturedInt,
                p1 as Composer?, p2 as Int)
            2 -> AboutLegalSheetsKt.`$r8$lambda$q_Wdt6p4Vd0IJDXI0HfqqsyaIeg`(first as String?, second as Function2<*, *, *>?, capturedInt,
                p1 as Composer?, p2 as Int)
            3 -> AppModifierScreenKt.`$r8$lambda$TimSSKwHvHZOQ92M0V7HoeaMCQU`(first as InstalledAppInfo?, second as Function0<*>?,
                capturedInt, p1 as Composer?, p2 as Int)
            4 -> BuildApkScreenKt.`$r8$lambda$ccE27En81B7JbAFK4euRWV7arJg`(first as BuildFailureReport?, second as Function0<*>?,
                capturedInt, p1 as Composer?, p2 as Int)
            5 -> CreateAppScreenKt.`$r8$lambda$yGPaqxNY6mmfiLYx7R8Fo3i_pCo`(first as MainViewModel?, second as EditState?, capturedInt,
                p1 as Composer?, p2 as Int)
            6 -> CreateAppWebViewCardsKt.`$r8$lambda$OC2eXfEKP31Ky94CIgaUiPkFoJE`(first as KeyboardAdjustMode?,
                second as Function1<*, *>?, capturedInt, p1 as Composer?, p2 as Int)
            7 -> CreateAppWebViewCardsKt.`$r8$lambda$QzsZOp5r62IsekLAsMxP2As_Rdo`(first as ErrorPageConfig?,
                second as Function1<*, *>?, capturedInt, p1 as Composer?, p2 as Int)
            8 -> CreateFrontendAppScreenKt.`$r8$lambda$Xe4R39YjS2xv53g0U4NErNf_3NQ`(first as GitHubRepoFetcher?,
                second as Function1<*, *>?, capturedInt, p1 as Composer?, p2 as Int)
            9 -> CreateFrontendAppScreenKt.`$r8$lambda$i6Pt4jZw4XRKfqhsLhdXIU0j368`(first as List<*>?, second as Function0<*>?, capturedInt,
                p1 as Composer?, p2 as Int)
            10 -> CreateHtmlAppScreenKt.`$r8$lambda$o5GHcLf04iHanZ2tBpQ1Jeo3Km0`(first as ZipProjectImporter.ZipProjectAnalysis?,
                second as Function0<*>?, capturedInt, p1 as Composer?, p2 as Int)
            11 -> CreateHtmlAppScreenKt.`$r8$lambda$CI_LR0yB4_KxCjZ5uT33A4LGnw8`(first as HtmlProjectProcessor.ProjectAnalysis?,
                second as Function0<*>?, capturedInt, p1 as Composer?, p2 as Int)
            // Ids 12 and 13 pass f$1 before f$0, so they pair with the constructor that writes its
            // Function0 into f$1 and the larger function type into f$0.
            12 -> CreateOfflinePackScreenKt.`$r8$lambda$1Fd4GkbEmQqbalHjZ224q22yA2M`(second as Function0<*>?,
                first as Function10<*, *, *, *, *, *, *, *, *, *, *>?, capturedInt, p1 as Composer?, p2 as Int)
            13 -> CreateWordPressAppScreenKt.`$r8$lambda$JrGrKBPi5HDNqFaEfGp62Um1N38`(second as Function0<*>?,
                first as Function4<*, *, *, *, *>?, capturedInt, p1 as Composer?, p2 as Int)
            14 -> DeviceDisguiseCardKt.`$r8$lambda$acPsey8tBEKBYZgqmTznJEKLFtU`(first as DeviceDisguiseConfig?,
                second as Function1<*, *>?, capturedInt, p1 as Composer?, p2 as Int)
            15 -> HostsAdBlockScreenKt.`$r8$lambda$9jPZlz6YF2YGHBPaGw6ICnp9QsQ`(first as DownloadProgress?,
                second as Function0<*>?, capturedInt, p1 as Composer?, p2 as Int)
            // Here the Int goes first, matching the argument order of the id 16 constructor.
            16 -> PermissionConfigScreenKt.`$r8$lambda$HPrgmCIi4od5_SltApDywR2MJAk`(capturedInt, first as ApkRuntimePermissions?,
                second as Function1<*, *>?, p1 as Composer?, p2 as Int)
            // After id 17, id 18 and every unmatched id reach the last branch, which expects a
            // List in f$0 and a Map in f$1.
            17 -> PlayStoreScreenKt.`$r8$lambda$lbiWoYXfd4fUGO4besPOQOqT_9Y`(first as List<*>?, second as Function1<*, *>?, capturedInt,
                p1 as Composer?, p2 as Int)
            else -> StatsScreenKt.`$r8$lambda$4D_SGS8I_hqE_fTLG58YLpdThHg`(first as List<*>?, second as Map<*, *>?, capturedInt, p1 as Composer?,
                p2 as Int)
        }
    }

    /**
     * The id must match the types of the two objects. For example, id 5 with a MainViewModel and
     * an EditState, or id 4 with a BuildFailureReport and a Function0.
     */
    constructor(first: Any?, second: Any?, value: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = first
        `f$1` = second
        `f$2` = value
    }

    /**
     * Stores the first parameter in f$1 and the second in f$0. For id 12 the caller passes a
     * Function0 and then a Function10, and branch 12 forwards them in that same order.
     */
    constructor(function: Function0<*>?, otherFunction: Function<*>?, value: Int, classId: Int) {
        `$r8$classId` = classId
        `f$1` = function
        `f$0` = otherFunction
        `f$2` = value
    }
}
