/*
 * Bundles several two-argument Compose callbacks behind one Function2. Each instance holds an id,
 * two Any? values and two Ints, and invoke hands its Composer and Int, plus the stored values, to
 * the function the id selects. Ids 0 to 11 each pick one target, and every other id reaches the
 * ModuleMarketScreenKt branch. Three constructors fix the id themselves (5, 1 and 2) and lay out
 * the fields to suit their branch, while the other two take the id from the caller. Field order in
 * storage and in the call differ by branch, so a constructor and its branch must be changed
 * together.
 */
@file:Suppress("UNCHECKED_CAST")

package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.brimevo.core.agent.tool.BuiltApkInfo
import com.brimevo.core.frontend.BuildState
import com.brimevo.core.market.InstallProgress
import com.brimevo.core.plugin.PluginHostState
import com.brimevo.core.update.UpdateChecker
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.ui.agent.components.MessageBubblesKt
import com.brimevo.ui.agent.components.PreviewPaneKt
import com.brimevo.ui.components.SampleProjectCardKt
import com.brimevo.ui.components.ZoomPresetsDialogKt
import com.brimevo.ui.gallery.GalleryPlayerScreenKt
import com.brimevo.ui.plugin.PluginSurfaceKt

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class `AboutScreenKt$$ExternalSyntheticLambda17` : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch and is set once per constructor.
     */
    @JvmField
    val `$r8$classId`: Int

    /**
     * f$0 and f$1 are cast only inside invoke, so a mismatch with the id shows up as a
     * ClassCastException at call time rather than at construction.
     */
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?
    @JvmField
    val `f$2`: Int
    /**
     * On every branch except 2, f$3 is the last stored argument and sits just ahead of composer.
     * Branch 2 places f$1 after it.
     */
    @JvmField
    val `f$3`: Int

    // Runs the lambda body selected by $r8$classId with the captured values.
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Argument order differs by branch. Ids 5 and 9 to 11 place the Int f$2 ahead of f$1, id 1
        // puts f$1 first, and id 2 sends f$1 last.
        return when (this.`$r8$classId`) {
            0 -> AboutScreenKt.`$r8$lambda$_N_NfbmtrppSpYyS7QAmQYO5bQw`(this.`f$0` as String, this.`f$1` as String, this.`f$2`, this.`f$3`, composer as Composer, changed as Int)
            1 -> MessageBubblesKt.`$r8$lambda$RP_70ImK2pGWvf90s8BsojmUFc8`(this.`f$1` as List<Any?>, this.`f$0` as String, this.`f$2`, this.`f$3`, composer as Composer, changed as Int)
            2 -> MessageBubblesKt.`$r8$lambda$8tL_stfRCfJ7RRAsZRrjXk1_Wxk`(this.`f$0` as MutableState<Any?>, this.`f$2`, this.`f$3`, this.`f$1` as List<Any?>, composer as Composer, changed as Int)
            3 -> PreviewPaneKt.`$r8$lambda$BNmJQoWhc3NX9MitxAEisI8B9Mk`(this.`f$0` as BuiltApkInfo, this.`f$1` as Modifier, this.`f$2`, this.`f$3`, composer as Composer, changed as Int)
            4 -> SampleProjectCardKt.`$r8$lambda$w0v45xdqtnlchfzgU8KMG7y3B3g`(this.`f$0` as Function1<Any?, Unit>, this.`f$1` as Modifier, this.`f$2`, this.`f$3`, composer as Composer, changed as Int)
            5 -> ZoomPresetsDialogKt.`$r8$lambda$_mZUZBX2AyZHxtTKnvEwmuRPeGY`(this.`f$2`, this.`f$0` as Function1<Any?, Unit>, this.`f$1` as Function0<Unit>, this.`f$3`, composer as Composer, changed as Int)
            6 -> GalleryPlayerScreenKt.`$r8$lambda$_AoDbA7EsOF9Ci4g9d7y9PhbjEM`(this.`f$0` as Function0<Unit>, this.`f$1` as GalleryItem, this.`f$2`, this.`f$3`, composer as Composer, changed as Int)
            7 -> GalleryPlayerScreenKt.`$r8$lambda$4WIQJ4iXSNYi8izgn5pImh5OuOQ`(this.`f$0` as GalleryItem, this.`f$1` as Modifier, this.`f$2`, this.`f$3`, composer as Composer, changed as Int)
            8 -> PluginSurfaceKt.`$r8$lambda$_wWlWSuYeArDP4vUwrvyLzCnygk`(this.`f$0` as PluginHostState.PanelRequest, this.`f$1` as Modifier, this.`f$2`, this.`f$3`, composer as Composer, changed as Int)
            9 -> AboutScreenKt.`$r8$lambda$NSCVz8rsIbTzPXC39wVUsn7Ihts`(this.`f$0` as UpdateChecker.RepoSummary, this.`f$2`, this.`f$1` as Function0<Unit>, this.`f$3`, composer as Composer, changed as Int)
            10 -> CreateAppApkSectionKt.`$r8$lambda$gKjeOESvMHxBhrF5vyuP4KQKlgE`(this.`f$0` as ApkExportConfig, this.`f$2`, this.`f$1` as Function1<Any?, Unit>, this.`f$3`, composer as Composer, changed as Int)
            11 -> CreateFrontendAppScreenKt.`$r8$lambda$vitI0eyDM0jIbRuwbU0vRIkLGRA`(this.`f$0` as BuildState, this.`f$2`, this.`f$1` as Function0<Unit>, this.`f$3`, composer as Composer, changed as Int)
            else -> ModuleMarketScreenKt.`$r8$lambda$4XE71w2McFeS0VTkgnlR0BbhzCU`(this.`f$0` as InstallProgress, this.`f$1` as Modifier, this.`f$2`, this.`f$3`, composer as Composer, changed as Int)
        }
    }

    /**
     * Fixed to id 5, this stores value in f$2, callback in f$0 and action in f$1, so the target
     * receives value, callback, action and changed. For example, (3, 0, a, cb) yields a call with
     * 3, cb, a, 0.
     */
    constructor(value: Int, changed: Int, action: Function0<*>?, callback: Function1<*, *>?) {
        this.`$r8$classId` = 5
        this.`f$2` = value
        this.`f$0` = callback
        this.`f$1` = action
        this.`f$3` = changed
    }

    /**
     * Fixed to id 1, whose branch passes f$1 and then f$0. The target therefore gets list first
     * and text second, followed by value and changed.
     */
    constructor(text: String?, value: Int, changed: Int, list: List<*>?) {
        this.`$r8$classId` = 1
        this.`f$1` = list
        this.`f$0` = text
        this.`f$2` = value
        this.`f$3` = changed
    }

    /**
     * Fixed to id 2. The branch sends state, value, changed and then list, the only case where a
     * stored value follows f$3.
     */
    constructor(state: MutableState<*>?, value: Int, changed: Int, list: List<*>?) {
        this.`$r8$classId` = 2
        this.`f$0` = state
        this.`f$2` = value
        this.`f$3` = changed
        this.`f$1` = list
    }

    /**
     * Suits ids 9 to 11, whose branches call with target, value, callback and changed. With any
     * other id, the callback in f$1 must satisfy that branch's cast of f$1 instead.
     */
    constructor(target: Any?, value: Int, callback: Function<*>?, changed: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = target
        this.`f$2` = value
        this.`f$1` = callback
        this.`f$3` = changed
    }

    /**
     * A plain in-order layout for branches that pass f$0, f$1, f$2 and f$3 straight through, such
     * as ids 0, 3, 4 and 6 to 8 and the else branch.
     */
    constructor(first: Any?, second: Any?, value: Int, changed: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = value
        this.`f$3` = changed
    }
}
