/*
 * Bundles up to five captured values with a numeric case id into one three-argument function
 * object, so that many composable bodies can share a single class. Each of these bodies takes a
 * receiver scope, a Composer and a changed-flags Int. A constructor fixes the case id and stores
 * the captures into f$0 to f$4 in the slot layout that case reads. invoke() later casts each slot
 * to the type the chosen target needs and forwards the three call arguments after them. A capture
 * placed in a slot of the wrong type is not caught at construction; it fails only when invoke()
 * casts it, with a ClassCastException.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.appmodifier.AppListProvider
import com.brimevo.core.engine.EngineType
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.port.ProcessPortScanner
import com.brimevo.core.stats.HealthStatus
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.PermissionFeatureDefaults
import com.brimevo.data.model.SavedModel
import com.brimevo.data.model.WebViewConfig
import kotlinx.coroutines.CoroutineScope

// Shared lambda class: the class id chosen by the constructor selects which lambda body invoke() runs.
class `HomeScreenKt$$ExternalSyntheticLambda0` : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once by a constructor. Values 0 to 17 select a named branch of invoke(), and every other
     * value, negatives included, runs the StatsScreenKt branch.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * The slots are typed Any? so that one class can hold the captures of every case; what a slot
     * means depends on the case id. For example, f$1 is a ColorScheme for cases 0 and 14 but a
     * SavedModel for case 1 and a List for case 2.
     */
    @JvmField val `f$1`: Any?
    @JvmField val `f$0`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$3`: Any?
    @JvmField val `f$4`: Any?

    constructor(
        colorScheme: ColorScheme?,
        function: Function0<*>?,
        text: String?,
        otherText: String?,
        textStyle: TextStyle?
    ) {
        // This constructor always yields case 14, and it puts colorScheme in f$1 and function in
        // f$0 because the case 14 branch reads f$1 first.
        this.`$r8$classId` = 14
        this.`f$1` = colorScheme
        this.`f$0` = function
        this.`f$2` = text
        this.`f$3` = otherText
        this.`f$4` = textStyle
    }

    /**
     * The cast applied to scope differs by case: ColumnScope, RowScope, AnimatedVisibilityScope,
     * BoxScope or LazyItemScope. A null scope passes these nullable casts, but changed must be a
     * non-null Int, since `as Int` throws on null. The result is whatever the selected target
     * returns.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        return when (this.`$r8$classId`) {
            // Reads the slots in plain order f$0 to f$4, so the six-argument constructor with
            // plain ordering produces a valid capture set for this case.
            0 -> HomeScreenKt.`$r8$lambda$U701XfGMRtzCF1Tkb6VzS0Za6Wo`(
                this.`f$0` as WebAppSummary?, this.`f$1` as ColorScheme?, this.`f$2` as HealthStatus?,
                this.`f$3` as HomeAppActions?, this.`f$4` as MutableState<*>?,
                scope as ColumnScope?, composer as Composer?, changed as Int
            )
            1 -> AiSettingsScreenKt.`$r8$lambda$yzLRnCgh5h_bi86B_h6zF8xWBYM`(
                this.`f$0` as Function0<*>?, this.`f$1` as SavedModel?, this.`f$2` as Function0<*>?,
                this.`f$3` as Function0<*>?, this.`f$4` as MutableState<*>?,
                scope as ColumnScope?, composer as Composer?, changed as Int
            )
            2 -> AiSettingsScreenKt.`$r8$lambda$duwC2FtghJBpVqPoUQw6By4j_zI`(
                this.`f$0` as List<*>?, this.`f$1` as List<*>?, this.`f$2` as Function1<*, *>?,
                this.`f$3` as Function1<*, *>?, this.`f$4` as Function1<*, *>?,
                scope as ColumnScope?, composer as Composer?, changed as Int
            )
            // f$4 is passed third here, ahead of f$2 and f$3. The constructor whose third
            // parameter is capture4 therefore takes its arguments in this target's parameter
            // order.
            3 -> AppModifierScreenKt.`$r8$lambda$JnmqVTSwYq8De2bHb2tolLG4Srk`(
                this.`f$0` as CoroutineScope?, this.`f$1` as AppListProvider?, this.`f$4` as MutableState<*>?,
                this.`f$2` as MutableState<*>?, this.`f$3` as MutableState<*>?,
                scope as RowScope?, composer as Composer?, changed as Int
            )
            // Here the scope is the AnimatedVisibilityScope of an animated block, not a layout
            // scope; cases 5, 8, 9, 11 and 17 use the same receiver type.
            4 -> CreateAppAnnouncementCardKt.`$r8$lambda$SAQ63taPsLhVr1kjKKIIlCUOkkI`(
                this.`f$0` as Announcement?, this.`f$1` as Function1<*, *>?,
                this.`f$2` as ManagedActivityResultLauncher<*, *>?, this.`f$3` as Bitmap?,
                this.`f$4` as MutableState<*>?,
                scope as AnimatedVisibilityScope?, composer as Composer?, changed as Int
            )
            5 -> CreateAppApkSectionKt.`$r8$lambda$glWyBoaaQxz6F6_71BvnZ0JCCMs`(
                this.`f$0` as JarSigner?, this.`f$1` as String?, this.`f$4` as MutableState<*>?,
                this.`f$2` as MutableState<*>?, this.`f$3` as MutableState<*>?,
                scope as AnimatedVisibilityScope?, composer as Composer?, changed as Int
            )
            // Reads f$0, f$4, f$1, f$2, f$3 in that order, the same order the constructor taking a
            // MutableIntState third stores its arguments. f$1 must hold a MutableIntState here.
            6 -> CreateAppUserScriptsKt.`$r8$lambda$58lQCsw5KjyOwHSF8hk_s_pobKY`(
                this.`f$0` as List<*>?, this.`f$4` as MutableState<*>?, this.`f$1` as MutableIntState?,
                this.`f$2` as MutableState<*>?, this.`f$3` as Function1<*, *>?,
                scope as ColumnScope?, composer as Composer?, changed as Int
            )
            7 -> CreateAppWebViewCardsKt.`$r8$lambda$JFzoyAV7C0WfVp3kvyqC3IHnwBc`(
                this.`f$0` as WebViewConfig?, this.`f$1` as Function1<*, *>?, this.`f$2` as EngineType?,
                this.`f$3` as Function1<*, *>?, this.`f$4` as Function0<*>?,
                scope as ColumnScope?, composer as Composer?, changed as Int
            )
            8 -> CreateGalleryAppScreenKt.`$r8$lambda$JME9HrpyClmk2KSp2VsPXdRC6U0`(
                this.`f$0` as ManagedActivityResultLauncher<*, *>?, this.`f$1` as Context?,
                this.`f$4` as MutableState<*>?, this.`f$2` as MutableState<*>?, this.`f$3` as MutableState<*>?,
                scope as AnimatedVisibilityScope?, composer as Composer?, changed as Int
            )
            9 -> CreateOfflinePackScreenKt.`$r8$lambda$ZutYkzrfeEGg0A8VNMQP5THWSnk`(
                this.`f$0` as MutableIntState?, this.`f$4` as MutableState<*>?, this.`f$1` as MutableIntState?,
                this.`f$2` as MutableState<*>?, this.`f$3` as MutableIntState?,
                scope as AnimatedVisibilityScope?, composer as Composer?, changed as Int
            )
            10 -> CreatePythonAppScreenKt.`$r8$lambda$JrhmbGrN9XLG_D5dK26QD06xCQs`(
                this.`f$0` as String?, this.`f$1` as Function1<*, *>?, this.`f$2` as String?,
                this.`f$3` as String?, this.`f$4` as Function1<*, *>?,
                scope as ColumnScope?, composer as Composer?, changed as Int
            )
            // f$4 must be a Map or null here, whereas most other cases keep a MutableState or a
            // function in that slot.
            11 -> PermissionConfigScreenKt.`$r8$lambda$Xt7Dk6vjDf3Fqim3F_mfGhJ2hRo`(
                this.`f$0` as List<*>?, this.`f$1` as ApkRuntimePermissions?,
                this.`f$2` as PermissionFeatureDefaults?, this.`f$3` as Function1<*, *>?, this.`f$4` as Map<*, *>?,
                scope as AnimatedVisibilityScope?, composer as Composer?, changed as Int
            )
            // This is the only case that casts the scope to BoxScope, and it is also the only one
            // that casts a slot to PaddingValues.
            12 -> PermissionConfigScreenKt.`$r8$lambda$8TKGhQpc_9MbCc65n0UnuPs4D6Y`(
                this.`f$0` as PaddingValues?, this.`f$1` as ScrollState?, this.`f$2` as ApkRuntimePermissions?,
                this.`f$3` as Function1<*, *>?, this.`f$4` as PermissionFeatureDefaults?,
                scope as BoxScope?, composer as Composer?, changed as Int
            )
            13 -> PlayStoreScreenKt.`$r8$lambda$tpSfSOr2BXGis9nQS9G6MZSS6RA`(
                this.`f$0` as Context?, this.`f$1` as CoroutineScope?, this.`f$4` as MutableState<*>?,
                this.`f$2` as SnackbarHostState?, this.`f$3` as MutableState<*>?,
                scope as LazyItemScope?, composer as Composer?, changed as Int
            )
            // Reads f$1 before f$0, which is why the case 14 constructor stores colorScheme in
            // f$1.
            14 -> PluginEditorScreenKt.`$r8$lambda$WMWdPQNd7PogFNopqgGHkjUoqMI`(
                this.`f$1` as ColorScheme?, this.`f$0` as Function0<*>?, this.`f$2` as String?,
                this.`f$3` as String?, this.`f$4` as TextStyle?,
                scope as ColumnScope?, composer as Composer?, changed as Int
            )
            // f$4 comes first in this call, so the case 15 constructor stores its first argument,
            // state, in f$4.
            15 -> PluginManagerScreenKt.`$r8$lambda$OVO35YAbR627hc_d3zgZWyanO5U`(
                this.`f$4` as MutableState<*>?, this.`f$0` as CoroutineScope?, this.`f$1` as PluginStore?,
                this.`f$2` as Plugin?, this.`f$3` as MutableState<*>?,
                scope as ColumnScope?, composer as Composer?, changed as Int
            )
            16 -> PluginManagerScreenKt.`$r8$lambda$170uJhYMb7rW9TSyiK1Q0lPKjBU`(
                this.`f$0` as Function0<*>?, this.`f$1` as Function0<*>?, this.`f$2` as Function0<*>?,
                this.`f$3` as Function0<*>?, this.`f$4` as Plugin?,
                scope as ColumnScope?, composer as Composer?, changed as Int
            )
            17 -> PortManagerScreenKt.`$r8$lambda$d34qt0pnH9NtW3Qowe6CntZCKKs`(
                this.`f$0` as ProcessPortScanner.RunningService?, this.`f$1` as String?,
                this.`f$2` as Function0<*>?, this.`f$3` as Function0<*>?, this.`f$4` as Function0<*>?,
                scope as AnimatedVisibilityScope?, composer as Composer?, changed as Int
            )
            else -> StatsScreenKt.`$r8$lambda$0ua8Y3rYHwQiQbNWRB9P3RCaDAk`(
                this.`f$0` as Function1<*, *>?, this.`f$1` as List<*>?, this.`f$2` as Function0<*>?,
                this.`f$3` as MutableIntState?, this.`f$4` as MutableState<*>?,
                scope as RowScope?, composer as Composer?, changed as Int
            )
        }
    }

    /**
     * Always yields case 15. Each argument lands in the slot that places it at the same position
     * in the case 15 call, so constructor order equals target order.
     */
    constructor(
        state: MutableState<*>?,
        coroutineScope: CoroutineScope?,
        pluginStore: PluginStore?,
        plugin: Plugin?,
        otherState: MutableState<*>?
    ) {
        this.`$r8$classId` = 15
        this.`f$4` = state
        this.`f$0` = coroutineScope
        this.`f$1` = pluginStore
        this.`f$2` = plugin
        this.`f$3` = otherState
    }

    /**
     * Argument order matches the order cases 6 and 9 read their slots (f$0, f$4, f$1, f$2, f$3).
     * capture1 is typed MutableIntState because both of those cases cast f$1 to it.
     */
    constructor(
        capture0: Any?,
        capture4: MutableState<*>?,
        capture1: MutableIntState?,
        capture2: MutableState<*>?,
        capture3: Any?,
        classId: Int
    ) {
        // classId is stored unchecked, so a value outside 0 to 17 silently selects the
        // StatsScreenKt branch.
        this.`$r8$classId` = classId
        this.`f$0` = capture0
        this.`f$4` = capture4
        this.`f$1` = capture1
        this.`f$2` = capture2
        this.`f$3` = capture3
    }

    /**
     * Argument order (f$0, f$1, f$4, f$2, f$3) matches the read order of cases 3, 5, 8 and 13.
     */
    constructor(
        capture0: Any?,
        capture1: Any?,
        capture4: MutableState<*>?,
        capture2: Any?,
        capture3: MutableState<*>?,
        classId: Int
    ) {
        this.`$r8$classId` = classId
        this.`f$0` = capture0
        this.`f$1` = capture1
        this.`f$4` = capture4
        this.`f$2` = capture2
        this.`f$3` = capture3
    }

    /**
     * Stores captures in plain slot order. It suits the branches that read f$0 to f$4 in sequence,
     * such as 0, 1, 2, 4, 7, 10 to 12, 16, 17 and the default.
     */
    constructor(capture0: Any?, capture1: Any?, capture2: Any?, capture3: Any?, capture4: Any?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = capture0
        this.`f$1` = capture1
        this.`f$2` = capture2
        this.`f$3` = capture3
        this.`f$4` = capture4
    }
}
