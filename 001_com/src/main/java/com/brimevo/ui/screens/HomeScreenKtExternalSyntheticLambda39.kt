package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.frontend.BuildState
import com.brimevo.core.market.ModuleMarketRepository
import com.brimevo.core.pwa.PwaAnalysisResult
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.CustomCaCertificate
import com.brimevo.data.model.KeyboardAdjustMode
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.data.model.NetworkTrustConfig
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.ShareDeliveryMode
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.util.SavedNetworkTrustPreset
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope

/** Shared composable lambda; the class id selects which captured body is invoked. */
class `HomeScreenKt$$ExternalSyntheticLambda39` : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction and read on every call to pick the branch. Any value other than 0 to
     * 26, negatives included, runs the final PlayStoreScreenKt body.
     */
    @JvmField
    val `$r8$classId`: Int
    /**
     * Slots are not filled in name order. Each constructor decides which capture lands in which
     * slot, and each branch casts slots to its own types. So the id and the slot layout have to
     * agree.
     */
    @JvmField
    val `f$2`: Any?
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?

    constructor(list: ArrayList<*>, config: ApkExportConfig, function: Function1<*, *>) {
        // Case 9 reads f$1 as ArrayList, f$0 as ApkExportConfig and f$2 as Function1, matching
        // these assignments. A mismatch only fails, with ClassCastException, when invoke runs.
        `$r8$classId` = 9
        `f$1` = list
        `f$0` = config
        `f$2` = function
    }

    /**
     * Every branch reads o as a layout or animation scope, o1 as Composer and o2 as Int. A null or
     * wrongly typed argument fails the cast for that branch.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // The slots are copied into locals once, so each branch casts them without reading the
        // fields again.
        val i = `$r8$classId`
        val o3 = `f$1`
        val o4 = `f$0`
        val o5 = `f$2`
        // Branches do not share one argument order. Some forward f$2 or f$1 first, so each callee
        // gets its captures in the order its own signature expects.
        return when (i) {
            0 -> HomeScreenKt.`$r8$lambda$ku35jZcgaZgMN9Jegswp3fi7qZg`(o4 as ScrollState, o3 as ArrayList<*>,
                    o5 as MutableState<*>, o as ColumnScope, o1 as Composer, o2 as Int)
            1 -> AboutScreenKt.`$r8$lambda$1Fm9A5jh1my5P7UhyPuQ3FNaxJk`(o4 as AuthorReposState, o3 as CoroutineScope,
                    o5 as Context, o as LazyItemScope, o1 as Composer, o2 as Int)
            2 -> AiSettingsScreenKt.`$r8$lambda$Tgr_pUi4MO4fJmJClH4hTYko_kk`(o4 as Function0<*>, o3 as Function0<*>,
                    o5 as MutableState<*>, o as ColumnScope, o1 as Composer, o2 as Int)
            // Here f$2 is passed first, then f$0 and f$1, so the two states go to the callee ahead
            // of the String.
            3 -> AiSettingsScreenKt.`$r8$lambda$OZ7s_qXSARQOE0IZXrzzkQUxCpw`(o5 as MutableState<*>, o4 as MutableState<*>,
                    o3 as String, o as AnimatedVisibilityScope, o1 as Composer, o2 as Int)
            4 -> BuildApkScreenKt.`$r8$lambda$hV9ZfubOO_w_SQfcXLS44OcHa4o`(o4 as WebApp, o3 as String,
                    o5 as MutableState<*>, o as ColumnScope, o1 as Composer, o2 as Int)
            5 -> CreateAppApkSectionKt.`$r8$lambda$W04w_xsQgd0XnJQwkcxvwiFK04A`(o4 as Function1<*, *>,
                    o3 as NetworkTrustConfig, o5 as CustomCaCertificate, o as RowScope, o1 as Composer, o2 as Int)
            6 -> CreateAppApkSectionKt.`$r8$lambda$HgqejXaCjjXInTnRhwSm84lNHmo`(o4 as Context,
                    o3 as SavedNetworkTrustPreset, o5 as MutableState<*>, o as RowScope, o1 as Composer, o2 as Int)
            7 -> CreateAppApkSectionKt.`$r8$lambda$kSn9zWXBBgLWasJM_8DgRwn8AEc`(o4 as JarSigner.CertificateFingerprints,
                    o3 as Context, o5 as Function0<*>, o as ColumnScope, o1 as Composer, o2 as Int)
            8 -> CreateAppApkSectionKt.`$r8$lambda$Udt_FpzrBPsB_HKRHTsg0wfgMis`(o4 as List<*>, o3 as Int,
                    o5 as Function1<*, *>, o as FlowRowScope, o1 as Composer, o2 as Int)
            9 -> CreateAppApkSectionKt.`$r8$lambda$ZtHvFVfZHpvV__V2hICZyJ1P7bA`(o3 as ArrayList<*>,
                    o4 as ApkExportConfig, o5 as Function1<*, *>, o as AnimatedVisibilityScope, o1 as Composer, o2 as Int)
            10 -> CreateAppScreenKt.`$r8$lambda$0issoDWxf4GfvKStbl6MfUKQHS8`(o4 as PwaAnalysisResult, o3 as Function0<*>,
                    o5 as Function0<*>, o as ColumnScope, o1 as Composer, o2 as Int)
            11 -> CreateAppScreenKt.`$r8$lambda$90szIMC6xa0Gu5jMBbMBXIYPmqc`(o4 as MainViewModel,
                    o3 as ManagedActivityResultLauncher<*, *>, o5 as State<*>, o as LazyItemScope, o1 as Composer, o2 as Int)
            12 -> CreateAppScreenKt.`$r8$lambda$XqQ1c6xrvCGUZdMexNpBbDGFC_I`(o4 as MainViewModel, o3 as Function0<*>,
                    o5 as State<*>, o as LazyItemScope, o1 as Composer, o2 as Int)
            13 -> CreateAppScreenKt.`$r8$lambda$DRDJEvtOO2jIuVK5N_30LouLj_I`(o4 as SnackbarHostState,
                    o3 as MainViewModel, o5 as State<*>, o as RowScope, o1 as Composer, o2 as Int)
            14 -> CreateAppUserScriptsKt.`$r8$lambda$C0JT0cZUAH2E7fnZPt5o9WcM4eM`(o4 as UserScript, o3 as Function1<*, *>,
                    o5 as Function0<*>, o as RowScope, o1 as Composer, o2 as Int)
            15 -> CreateAppWebViewCardsKt.`$r8$lambda$m1LXubb8Zjjj_ghrDIfE5r1KH38`(o4 as ShareDeliveryMode,
                    o3 as Function1<*, *>, o5 as WebViewConfig, o as AnimatedVisibilityScope, o1 as Composer, o2 as Int)
            16 -> {
                val list = o4 as List<*>
                val function = o5 as Function1<*, *>
                val scope = o as FlowRowScope
                val composer = o1 as Composer
                val intValue = o2 as Int
                // f$1 is forwarded without a cast, so this branch accepts any type in that slot
                // and leaves the check to the callee.
                CreateAppWebViewCardsKt.`$r8$lambda$r4g6097DdfoY_9Uhv8L_JmWcdug`(list, `f$1`, function, scope,
                        composer, intValue)
            }
            17 -> CreateAppWebViewCardsKt.`$r8$lambda$E_VIqVMq7tZq_eYguZS_41fChmg`(o4 as List<*>,
                    o3 as KeyboardAdjustMode, o5 as Function1<*, *>, o as FlowRowScope, o1 as Composer, o2 as Int)
            18 -> CreateAppWebViewCardsKt.`$r8$lambda$Ga_REjYS3HYYgollli4BQ7iKPHY`(o4 as List<*>, o3 as WebViewConfig,
                    o5 as Function1<*, *>, o as FlowRowScope, o1 as Composer, o2 as Int)
            19 -> CreateAppWebViewCardsKt.`$r8$lambda$ZLH9_aZQ1Tj0TyOgejOt_4x_u9U`(o4 as OrientationMode,
                    o3 as Function1<*, *>, o5 as MutableState<*>, o as AnimatedVisibilityScope, o1 as Composer, o2 as Int)
            20 -> CreateAppWebViewCardsKt.`$r8$lambda$DRQPhS9b_y0SBSPH3YVwe2V_Le0`(o4 as List<*>,
                    o3 as LongPressMenuStyle, o5 as Function1<*, *>, o as FlowRowScope, o1 as Composer, o2 as Int)
            21 -> CreateFrontendAppScreenKt.`$r8$lambda$k4ynsFnaFvsUKLqcPTjLYpM002k`(o4 as BuildState, o3 as List<*>,
                    o5 as MutableState<*>, o as AnimatedVisibilityScope, o1 as Composer, o2 as Int)
            22 -> CreateFrontendAppScreenKt.`$r8$lambda$2vXiui8dPDZHRcrUmyofHRRJYeI`(o4 as String, o3 as String,
                    o5 as ClipboardManager, o as ColumnScope, o1 as Composer, o2 as Int)
            // The order f$0, f$2, f$1 undoes the slot swap made by the id-23 constructor, so the
            // callee gets the arguments in constructor order.
            23 -> CreateOfflinePackScreenKt.`$r8$lambda$1KKhHhofVSBR6kCkK94AD2z4jwk`(o4 as Function0<*>,
                    o5 as MutableState<*>, o3 as MutableState<*>, o as RowScope, o1 as Composer, o2 as Int)
            24 -> ModuleMarketScreenKt.`$r8$lambda$8ZvtJtLJvXvqR_wYdlh0sVum1Kk`(o4 as Context,
                    o3 as ModuleMarketRepository, o5 as CoroutineScope, o as RowScope, o1 as Composer, o2 as Int)
            25 -> ModuleMarketScreenKt.`$r8$lambda$F0PWry8U8FBUYMSeduiZNyS3mpU`(o4 as ColorScheme, o3 as String,
                    o5 as Function0<*>, o as ColumnScope, o1 as Composer, o2 as Int)
            26 -> PlayStoreScreenKt.`$r8$lambda$qSq3Nn7q7GAnc7Km24jHgb9FoLU`(o4 as List<*>, o3 as Function1<*, *>,
                    o5 as DateFormat, o as ColumnScope, o1 as Composer, o2 as Int)
            else -> PlayStoreScreenKt.`$r8$lambda$noflhObwKQ3CMN5Tqd4c8cGnmuQ`(o5 as MutableState<*>, o4 as WebApp,
                    o3 as MutableState<*>, o as LazyItemScope, o1 as Composer, o2 as Int)
        }
    }

    /**
     * Positional form: arguments fill f$0, f$1 and f$2 in order, and the caller supplies the id.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, i: Int) {
        `$r8$classId` = i
        `f$0` = o
        `f$1` = o1
        `f$2` = o2
    }

    /**
     * The state always lands in f$2. This suits only ids whose branch casts f$2 to a state type,
     * such as 0, 2, 3, 4, 6, 19, 21 and the else branch.
     */
    constructor(i: Int, state: MutableState<*>, o: Any?, o1: Any?) {
        `$r8$classId` = i
        `f$2` = state
        `f$0` = o
        `f$1` = o1
    }

    /**
     * Always id 23. The second argument goes to f$2 and the third to f$1, which branch 23 relies
     * on.
     */
    constructor(function: Function0<*>, state: MutableState<*>, state1: MutableState<*>) {
        `$r8$classId` = 23
        `f$0` = function
        `f$2` = state
        `f$1` = state1
    }
}
