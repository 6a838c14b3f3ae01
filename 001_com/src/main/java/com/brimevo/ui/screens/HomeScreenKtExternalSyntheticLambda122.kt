/*
 * Bundles three captures with a case id into a two-argument function object. The constructor's
 * argument order is chosen so it matches the parameter order of the target that case calls. In
 * most cases invoke() receives a Composer and a changed Int. Case 1 instead takes two Strings and
 * passes them to CreateMultiWebAppScreenKt along with a SiteDialogData and two MutableStates. Two
 * constructors fix the case id (6 and 7) and one fixes id 3; the other two take the id as a
 * parameter.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ClipboardManager
import com.brimevo.core.frontend.BuildState
import com.brimevo.data.model.AiModel
import com.brimevo.ui.viewmodel.MainViewModel

// Shared lambda class: the class id chosen by the constructor selects which lambda body invoke() runs.
class `HomeScreenKt$$ExternalSyntheticLambda122` : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 10 select named branches, and any other value runs the ModelCatalogSectionKt
     * branch.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * What each slot holds depends on the case. In case 2, f$1 is cast to a non-null Int, so a
     * null there makes invoke() throw.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$1`: Any?

    constructor(mutableState: MutableState<*>?, state: State<*>?, otherState: State<*>?) {
        // Always yields case 3, which passes f$0, f$2, f$1. The constructor therefore stores state
        // in f$2 and otherState in f$1, keeping its own argument order equal to the target's.
        this.`$r8$classId` = 3
        this.`f$0` = mutableState
        this.`f$2` = state
        this.`f$1` = otherState
    }

    /**
     * Outside case 1, first is the Composer and second the changed flags, which must be a non-null
     * Int because `as Int` throws on null.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$bFu2qzOkzQsIjkWBas7KBKCj1M0`(
                this.`f$0` as MutableState<*>?, this.`f$1` as MainViewModel?, this.`f$2` as State<*>?,
                first as Composer?, second as Int
            )
            1 -> CreateMultiWebAppScreenKt.`$r8$lambda$MRarFzrdt7EGr51jTayzbios3Yg`(
                this.`f$1` as SiteDialogData?, this.`f$0` as MutableState<*>?, this.`f$2` as MutableState<*>?,
                first as String?, second as String?
            )
            // f$1 is unboxed to Int here, unlike the nullable casts in the other cases.
            2 -> AiSettingsScreenKt.`$r8$lambda$rFOPqo5yyR5qN4tb4u4pjKbNTVE`(
                this.`f$0` as ImageVector?, this.`f$1` as Int, this.`f$2` as String?,
                first as Composer?, second as Int
            )
            3 -> AiSettingsScreenKt.`$r8$lambda$Z4I5x_FiYwcpmupMj5TcNqLgnxI`(
                this.`f$0` as MutableState<*>?, this.`f$2` as State<*>?, this.`f$1` as State<*>?,
                first as Composer?, second as Int
            )
            4 -> AiSettingsScreenKt.`$r8$lambda$cLNVXTe_dsvRR4eqhVXPdZTA4Ko`(
                this.`f$1` as AiModel?, this.`f$0` as MutableState<*>?, this.`f$2` as MutableState<*>?,
                first as Composer?, second as Int
            )
            5 -> CreateAppSplashCardKt.`$r8$lambda$4VETMnDKGJ8ZopBBWBLIM1OyXag`(
                this.`f$0` as Context?, this.`f$1` as Uri?, this.`f$2` as Function0<*>?,
                first as Composer?, second as Int
            )
            6 -> CreateFrontendAppScreenKt.`$r8$lambda$fvASKRGsATNqMQwld_6b_76Id3I`(
                this.`f$2` as State<*>?, this.`f$0` as ClipboardManager?, this.`f$1` as Context?,
                first as Composer?, second as Int
            )
            7 -> CreateFrontendAppScreenKt.`$r8$lambda$O_yTOc8Yb_DtifB0OunZOOSOAfE`(
                this.`f$1` as BuildState?, this.`f$2` as List<*>?, this.`f$0` as MutableState<*>?,
                first as Composer?, second as Int
            )
            8 -> CreateFrontendAppScreenKt.`$r8$lambda$kGICqOR4dP9_yNPJ7udFRD_PuZE`(
                this.`f$0` as List<*>?, this.`f$1` as ClipboardManager?, this.`f$2` as Context?,
                first as Composer?, second as Int
            )
            9 -> CreateMultiWebAppScreenKt.`$r8$lambda$KSumD3SPm0UxfLOk7RB7Zwc4bLw`(
                this.`f$1` as ManagedActivityResultLauncher<*, *>?, this.`f$0` as MutableState<*>?,
                this.`f$2` as MutableState<*>?,
                first as Composer?, second as Int
            )
            10 -> LinuxEnvironmentScreenKt.`$r8$lambda$7kiFgjKzOvL2GxFPF_ErhnsrW_A`(
                this.`f$0` as ImageVector?, this.`f$1` as String?, this.`f$2` as String?,
                first as Composer?, second as Int
            )
            else -> {
                // The Function2 cast on f$1 happens before the call, so a wrong type there throws
                // before any of the other casts are checked.
                val function = this.`f$1` as Function2<*, *, *>?
                ModelCatalogSectionKt.`$r8$lambda$cGCb_1AaAZc7qwjJQGHGoQnDo44`(
                    this.`f$0` as MutableState<*>?, function, this.`f$2` as MutableState<*>?,
                    first as Composer?, second as Int
                )
            }
        }
    }

    /**
     * Always yields case 6, which reads f$2 as State, f$0 as ClipboardManager and f$1 as Context.
     * Its parameters follow the target's order.
     */
    constructor(state: MutableState<*>?, clipboardManager: ClipboardManager?, context: Context?) {
        this.`$r8$classId` = 6
        this.`f$2` = state
        this.`f$0` = clipboardManager
        this.`f$1` = context
    }

    /**
     * Always yields case 7, whose target takes the BuildState, then the List, then the
     * MutableState. The constructor places them in f$1, f$2 and f$0 to match.
     */
    constructor(buildState: BuildState?, list: List<*>?, state: MutableState<*>?) {
        this.`$r8$classId` = 7
        this.`f$1` = buildState
        this.`f$2` = list
        this.`f$0` = state
    }

    /**
     * Puts its first argument in f$1, matching cases 1, 4 and 9, which each read f$1 before f$0
     * and f$2.
     */
    constructor(capture1: Any?, capture0: MutableState<*>?, capture2: MutableState<*>?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$1` = capture1
        this.`f$0` = capture0
        this.`f$2` = capture2
    }

    /**
     * Plain slot order, which fits cases 0, 2, 5, 8, 10 and the default branch, since each of
     * those reads f$0, f$1, f$2 in sequence.
     */
    constructor(capture0: Any?, capture1: Any?, capture2: Any?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = capture0
        this.`f$1` = capture1
        this.`f$2` = capture2
    }
}
