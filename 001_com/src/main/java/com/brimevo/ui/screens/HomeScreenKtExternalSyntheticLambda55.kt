/*
 * Packs nine one-argument callbacks, each with four captured values, into one Function1 class that
 * stores the captures untyped in f$0 to f$3. A constructor fills those slots and $r8$classId.
 * invoke then casts each slot back to the type its target needs, such as MainViewModel, Context,
 * CoroutineScope or MutableState. Different constructors fill the slots in different orders. Each
 * branch of invoke reads the slots back in the matching order, so the arguments reach the target
 * body in the order they were given to the constructor.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.brimevo.core.host.AppVersionInfo
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.MultiWebSite
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

// Dispatches to the lambda body selected by $r8$classId.
class `HomeScreenKt$$ExternalSyntheticLambda55` : Function1<Any?, Any?> {

    /**
     * Fixed by the constructor. Values 0 to 7 pick an explicit branch, and any other value reaches
     * the final gallery branch.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * The four slots hold unrelated types depending on $r8$classId. A slot's contents only make
     * sense together with the id stored beside it.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$3`: Any?
    @JvmField val `f$1`: Any?

    constructor(context: Context?, state: MutableState<*>?, state1: MutableState<*>?, state2: MutableState<*>?) {
        // This constructor always sets id 7. Branch 7 reads f$0, f$2, f$3 and f$1, the same slots
        // written here in that order, so the context and the three states come back out in
        // argument order.
        this.`$r8$classId` = 7
        this.`f$0` = context
        this.`f$2` = state
        this.`f$3` = state1
        this.`f$1` = state2
    }

    /**
     * Places the MutableState in f$2. Branches 3, 4 and the final branch read f$0, f$2, f$1, f$3,
     * which restores this constructor's argument order.
     */
    constructor(first: Any?, state: MutableState<*>?, second: Any?, third: Any?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = first
        this.`f$2` = state
        this.`f$1` = second
        this.`f$3` = third
    }

    /**
     * Places the trailing MutableState in f$2. Branches 2, 5 and 6 read f$0, f$1, f$3, f$2, which
     * matches the order written here.
     */
    constructor(first: Any?, second: Any?, third: Any?, state: MutableState<*>?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = first
        this.`f$1` = second
        this.`f$3` = third
        this.`f$2` = state
    }

    /**
     * Stores the slots in plain order. Branches 0 and 1 read f$0 to f$3 straight through.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = third
        this.`f$3` = fourth
    }

    /**
     * Each slot cast is to a nullable type, so null captures pass. A slot holding the wrong class
     * for the chosen id throws ClassCastException before the body runs.
     */
    override fun invoke(obj: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$Av7l9dBNHLyKE2JvAeJNbuZ_mtk`(this.`f$0` as MainViewModel?, this.`f$1` as WebAppSummary?, this.`f$2` as MutableState<*>?, this.`f$3` as MutableState<*>?, obj as Long?)
            1 -> AboutScreenKt.`$r8$lambda$f1cC91hd9i_2A6DUHILP0oxzcuQ`(this.`f$0` as AppVersionInfo.Info?, this.`f$1` as AuthorReposState?, this.`f$2` as CoroutineScope?, this.`f$3` as Context?, obj as LazyListScope?)
            2 -> `CreateMultiWebAppScreenKt$CreateMultiWebAppScreen$5$1$3$1$1$2$1$3$1`.`$r8$lambda$IGUrPyo_h1X_RUPa1asafZIm_fI`(this.`f$0` as MultiWebSite?, this.`f$1` as MutableFloatState?, this.`f$3` as View?, this.`f$2` as MutableState<*>?, obj as Offset?)
            3 -> BuildApkScreenKt.`$r8$lambda$wnrIxgQ91VyN3itaIEdP55_bQkI`(this.`f$0` as ApkExportConfig?, this.`f$2` as MutableState<*>?, this.`f$1` as WebAppRepository?, this.`f$3` as WebApp?, obj as DisposableEffectScope?)
            4 -> ConfigTemplateMenuButtonKt.`$r8$lambda$qmwFEgqClz89WdOgSTVQIQZqCIA`(this.`f$0` as CoroutineScope?, this.`f$2` as MutableState<*>?, this.`f$1` as Context?, this.`f$3` as SnackbarHostState?, obj as Uri?)
            5 -> CreateAppApkSectionKt.`$r8$lambda$PA_vH79zR_JJRq9iBiVhnhEnOCs`(this.`f$0` as Context?, this.`f$1` as ApkExportConfig?, this.`f$3` as Function1<*, *>?, this.`f$2` as MutableState<*>?, obj as Uri?)
            6 -> CreateAppUserScriptsKt.`$r8$lambda$2sWKzV5ttLO6t6Ap3GNyXfmf17A`(this.`f$0` as Function1<*, *>?, this.`f$1` as List<*>?, this.`f$3` as MutableIntState?, this.`f$2` as MutableState<*>?, obj as UserScript?)
            7 -> CreateAppUserScriptsKt.`$r8$lambda$ciMnLbAyvub9yKYlf1jhRxM9MW0`(this.`f$0` as Context?, this.`f$2` as MutableState<*>?, this.`f$3` as MutableState<*>?, this.`f$1` as MutableState<*>?, obj as Uri?)
            else -> CreateGalleryAppScreenKt.`$r8$lambda$VQygQW_oR_XyAKSHDLbXC1aqsi0`(this.`f$0` as CoroutineScope?, this.`f$2` as MutableState<*>?, this.`f$1` as Context?, this.`f$3` as MutableState<*>?, obj as List<*>?)
        }
    }
}
