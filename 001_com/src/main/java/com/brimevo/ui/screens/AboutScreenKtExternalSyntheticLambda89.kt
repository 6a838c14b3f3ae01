/*
 * Stores three captured values plus a selector and runs as a no-argument callback, so thirty
 * different action handlers share one class. On invoke, the selected branch casts each stored
 * field to the type it expects and calls that branch's target. The expected types include a
 * CoroutineScope, a view model, a config object and Compose state. Because the fields are typed
 * Any?, a mismatch between the constructor used and the selector shows up only at invoke time, as
 * a ClassCastException.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import com.brimevo.core.errorpage.ErrorPageConfig
import com.brimevo.core.errorpage.ErrorPageMode
import com.brimevo.core.errorpage.ErrorPageStyle
import com.brimevo.core.errorpage.MiniGameType
import com.brimevo.core.host.HostRuntimePrefs
import com.brimevo.core.pwa.PwaAnalysisResult
import com.brimevo.core.update.UpdatePrefs
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiFormat
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ApkArchitecture
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.CustomCaCertificate
import com.brimevo.data.model.DisplayCutoutMode
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.MultiWebSite
import com.brimevo.data.model.NetworkTrustConfig
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.data.model.ViewportMode
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.EditState
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.util.SavedNetworkTrustPreset
import java.io.File
import kotlinx.coroutines.CoroutineScope

class `AboutScreenKt$$ExternalSyntheticLambda89` : Function0<Any?> {
    // Selects which lambda body this shared class runs.
    @JvmField val `$r8$classId`: Int
    /**
     * Which value lands in which slot depends on the constructor used. The first two constructors
     * put the Context in this field, while the third fills the slots strictly in argument order.
     */
    @JvmField val `f$2`: Any?
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Any?

    constructor(clipboardManager: ClipboardManager, context: Context, state: State<*>) {
        // Fixes the selector at 24. Branch 24 reads f$0 as a ClipboardManager, f$2 as a Context
        // and f$1 as a State, which matches exactly the slots this constructor fills.
        this.`$r8$classId` = 24
        this.`f$0` = clipboardManager
        this.`f$2` = context
        this.`f$1` = state
    }

    /**
     * Puts the Context in f$2 and the other captured value in f$0. This matches branches such as 9
     * and 10, which read the Context from f$2. The caller must pass a selector whose branch
     * expects that layout, or invoke will fail its casts.
     */
    constructor(context: Context, captured: Any?, mutableState: MutableState<*>, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$2` = context
        this.`f$0` = captured
        this.`f$1` = mutableState
    }

    /**
     * Stores the three values in slot order f$0, f$1, f$2, for branches that read them that way.
     * For example, (scope, reposState, context, 0) makes branch 0 call its target with the scope,
     * the AuthorReposState and the Context.
     */
    constructor(first: Any?, second: Any?, third: Any?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = third
    }

    /**
     * Every cast targets a non-null type, so a null left in any slot the chosen branch reads makes
     * invoke throw. Slots a branch does not read are never cast.
     */
    override fun invoke(): Any? {
        when (this.`$r8$classId`) {
            0 -> return `$r8$lambda$lSnepKpj9a4t7Yz_jX_ptgiTcrY`(this.`f$0` as CoroutineScope, this.`f$1` as AuthorReposState, this.`f$2` as Context)
            1 -> return `$r8$lambda$G4BJdklWMFA7NjpPGBjg5KqUJtU`(this.`f$0` as FileSortMode, this.`f$1` as MutableState<*>, this.`f$2` as MutableState<*>)
            2 -> return `$r8$lambda$edYDySmToKhBQakpA5hrBE9VjWE`(this.`f$0` as CoroutineScope, this.`f$1` as HostRuntimePrefs, this.`f$2` as State<*>)
            3 -> return `$r8$lambda$NX8OE0tPVEHy5s1dBEQ8s0W7Rt0`(this.`f$0` as CoroutineScope, this.`f$1` as UpdatePrefs, this.`f$2` as State<*>)
            4 -> return `$r8$lambda$EH4_l0K_niH1zGk2eLhjIP_1MEs`(this.`f$0` as ApiFormat, this.`f$1` as MutableState<*>, this.`f$2` as MutableState<*>)
            5 -> return `$r8$lambda$g6GIBSItNJABK5JTS_6svRTbcwA`(this.`f$0` as AiProvider, this.`f$1` as MutableState<*>, this.`f$2` as MutableState<*>)
            6 -> return `$r8$lambda$YDhtJdgfxy__5XTPS7uCx7xtYo8`(this.`f$0` as ApiKeyConfig, this.`f$1` as MutableState<*>, this.`f$2` as MutableState<*>)
            7 -> {
                // Branch 7 reads the State from f$0 but passes it second, after the f$1 state.
                // Here the target's argument order differs from the slot order.
                val state = this.`f$0` as State<*>
                return `$r8$lambda$HO5duz8XBes8_bnonwPLPCbtmN4`(this.`f$1` as MutableState<*>, state, this.`f$2` as MutableState<*>)
            }
            8 -> return `$r8$lambda$jpQLBSKRepw34p57BiN77pj2IhE`(this.`f$0` as ClipboardManager, this.`f$1` as File, this.`f$2` as Context)
            // Branches 9 and 10 pass f$2 first, because the Context is stored there by the
            // Context-first constructor.
            9 -> return `$r8$lambda$WF0mMeLs7Pai8nKkw2NfhV0c3oo`(this.`f$2` as Context, this.`f$0` as MutableState<*>, this.`f$1` as MutableState<*>)
            10 -> return `$r8$lambda$pYZeEU04oL6E0LoDxNpCu7dBjDk`(this.`f$2` as Context, this.`f$0` as SavedNetworkTrustPreset, this.`f$1` as MutableState<*>)
            11 -> return `$r8$lambda$Z1D9VjtKGLAebmaMAaBgb4E_41U`(this.`f$0` as Function1<*, *>, this.`f$1` as NetworkTrustConfig, this.`f$2` as CustomCaCertificate)
            12 -> return `$r8$lambda$qPBk2xl9HxwaRXo9l4WFEsgRNn8`(this.`f$0` as Function1<*, *>, this.`f$1` as ApkExportConfig, this.`f$2` as ApkArchitecture)
            13 -> return `$r8$lambda$HiVLRJE3gDeksM8ae_BrAdU5_1g`(this.`f$0` as Function0<*>, this.`f$1` as State<*>, this.`f$2` as MutableState<*>)
            14 -> return `$r8$lambda$8hTlm5K_1Jr0mTZNviCbdvy8nMM`(this.`f$0` as MainViewModel, this.`f$1` as EditState, this.`f$2` as MutableState<*>)
            15 -> return `$r8$lambda$qYBeVXB6oSMQJymEQzYb88ps9ck`(this.`f$0` as MainViewModel, this.`f$1` as PwaAnalysisResult, this.`f$2` as MutableState<*>)
            16 -> return `$r8$lambda$ZbiYTW4CeI72WvE_873X6DrUIvE`(this.`f$0` as ScriptRunTime, this.`f$1` as MutableState<*>, this.`f$2` as MutableState<*>)
            17 -> return `$r8$lambda$QrIsQu4udsI9BIsnCmkdF76AxMg`(this.`f$0` as MutableState<*>, this.`f$1` as MutableIntState, this.`f$2` as MutableState<*>)
            18 -> return `$r8$lambda$0AAcLcY_p6vPsKXQ_YjQVRY9_w8`(this.`f$0` as Function1<*, *>, this.`f$1` as WebViewConfig, this.`f$2` as ViewportMode)
            19 -> return `$r8$lambda$NFLlLWVoBHQL1KIp5FvPBYtVIno`(this.`f$0` as Function1<*, *>, this.`f$1` as ErrorPageConfig, this.`f$2` as MiniGameType)
            20 -> {
                // Branch 20 passes the function last, after the list from f$1 and the string from
                // f$2.
                val function = this.`f$0` as Function1<*, *>
                return `$r8$lambda$sgDVrQLfAoo7a1tkh83y9uGfoQQ`(this.`f$1` as List<*>, this.`f$2` as String, function)
            }
            21 -> return `$r8$lambda$lfOEWVW39m_nGJzwX2ALWjJ0U7I`(this.`f$0` as Function1<*, *>, this.`f$1` as WebViewConfig, this.`f$2` as DisplayCutoutMode)
            22 -> return `$r8$lambda$oY4toVGhn5T6AXtAuj8pOjnRxzg`(this.`f$0` as Function1<*, *>, this.`f$1` as ErrorPageConfig, this.`f$2` as ErrorPageStyle)
            23 -> return `$r8$lambda$52ozRyn6HmLr0_AskfywIfKAHLQ`(this.`f$0` as Function1<*, *>, this.`f$1` as ErrorPageConfig, this.`f$2` as ErrorPageMode)
            // Branch 24 passes the Context before the State, which reverses the slot order f$1,
            // f$2.
            24 -> return `$r8$lambda$xfkgyCwzunu8U_inkjBnl50iYYY`(this.`f$0` as ClipboardManager, this.`f$2` as Context, this.`f$1` as State<*>)
            25 -> return `$r8$lambda$Hb0A3pEPSB_t56aRpsVLK13tVSQ`(this.`f$0` as GalleryItem, this.`f$1` as MutableState<*>, this.`f$2` as MutableState<*>)
            26 -> return `$r8$lambda$IXaNyW6l5uQzLC84pjw6X4_6P2s`(this.`f$0` as MutableFloatState, this.`f$1` as MutableFloatState, this.`f$2` as MutableFloatState)
            27 -> return `$r8$lambda$1vYTslrARyXuqziNzrUlYstjp_M`(this.`f$0` as ManagedActivityResultLauncher<*, *>, this.`f$1` as ManagedActivityResultLauncher<*, *>, this.`f$2` as MutableState<*>)
            28 -> return `$r8$lambda$Z9hc32Ps5mqWL1LLevBW_emb1rA`(this.`f$0` as Function1<*, *>, this.`f$1` as String, this.`f$2` as String)
            else -> return `$r8$lambda$MSXqpJ_8VhKmKxHq8X0m7_6Oe2Q`(this.`f$0` as Function1<*, *>, this.`f$1` as MultiWebSite, this.`f$2` as MutableState<*>)
        }
    }
}
