package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.WebViewConfig
import kotlinx.coroutines.CoroutineScope

// Composable content lambda; $r8$classId selects which lambda body invoke() forwards to.
class CreateAppApkSectionKtExternalSyntheticLambda65 : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `f$0`: Any
    @JvmField val `f$1`: Function1<*, *>
    @JvmField val `f$2`: Boolean
    @JvmField val `f$3`: Any
    @JvmField val `f$4`: Any
    @JvmField val `f$5`: Any
    @JvmField val `f$6`: Boolean
    @JvmField val `f$7`: Any
    @JvmField val `f$8`: Any
    @JvmField val `$r8$classId`: Int

    /**
     * Sets $r8$classId to 0. The config goes in f$0, the three BringIntoViewRequesters go in f$3,
     * f$7 and f$8, and the CoroutineScope goes in f$4.
     */
    constructor(apkExportConfig: ApkExportConfig, callback: Function1<*, *>, flag: Boolean, requester: BringIntoViewRequester, coroutineScope: CoroutineScope, text: String, secondFlag: Boolean, secondRequester: BringIntoViewRequester, thirdRequester: BringIntoViewRequester) {
        this.`$r8$classId` = 0
        this.`f$0` = apkExportConfig
        this.`f$1` = callback
        this.`f$2` = flag
        this.`f$3` = requester
        this.`f$4` = coroutineScope
        this.`f$5` = text
        this.`f$6` = secondFlag
        this.`f$7` = secondRequester
        this.`f$8` = thirdRequester
    }

    /**
     * Sets $r8$classId to 1 and gives the slots different meanings. f$0 holds the second callback
     * and f$3 the WebViewConfig. f$8, f$4 and f$5 hold three MutableStates.
     */
    constructor(flag: Boolean, callback: Function1<*, *>, secondFlag: Boolean, secondCallback: Function1<*, *>, webViewConfig: WebViewConfig, thirdCallback: Function1<*, *>, state: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>) {
        this.`$r8$classId` = 1
        this.`f$2` = flag
        this.`f$1` = callback
        this.`f$6` = secondFlag
        this.`f$0` = secondCallback
        this.`f$3` = webViewConfig
        this.`f$7` = thirdCallback
        this.`f$8` = state
        this.`f$4` = secondState
        this.`f$5` = thirdState
    }

    /**
     * For id 0, p1 must be a ColumnScope. For any other id, p1 must be an AnimatedVisibilityScope.
     * The untyped slots are cast according to the constructor that set the id, so mixing slot
     * layouts between ids throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> CreateAppApkSectionKt.`$r8$lambda$riGHlFM5rdT5S0LBZpddoG8K7IY`(this.`f$0` as ApkExportConfig, this.`f$1`, this.`f$2`, this.`f$3` as BringIntoViewRequester, this.`f$4` as CoroutineScope, this.`f$5` as String, this.`f$6`, this.`f$7` as BringIntoViewRequester, this.`f$8` as BringIntoViewRequester, p1 as ColumnScope, p2 as Composer, p3 as Int)
            else -> CreateAppWebViewCardsKt.`$r8$lambda$2HFF7q395HYXCx5_nJ7m4zR4hdE`(this.`f$2`, this.`f$1`, this.`f$6`, this.`f$0` as Function1<*, *>, this.`f$3` as WebViewConfig, this.`f$7` as Function1<*, *>, this.`f$8` as MutableState<*>, this.`f$4` as MutableState<*>, this.`f$5` as MutableState<*>, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
        }
    }
}
