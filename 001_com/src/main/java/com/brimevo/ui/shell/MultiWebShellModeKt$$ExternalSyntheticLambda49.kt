/*
 * Carries the captures of three related callbacks in one Function1. One constructor stores a
 * registry, a site config, a flag and a function with an id chosen by its caller. The other stores
 * a WebView, a tab color tracker and a state, and always uses id 2. invoke forwards the captures
 * and its argument to the MultiWebShellModeKt function for that id, expecting a WebView for 0, a
 * BrowserSurface for 1 and a DisposableEffectScope for any other id.
 */
package com.brimevo.ui.shell

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.shell.MultiWebSiteShellConfig

// Shared lambda holder; the class id selects which captured lambda body runs.
class `MultiWebShellModeKt$$ExternalSyntheticLambda49` : Function1<Any?, Any?> {
    /**
     * The first constructor always stores 2, while the second stores whatever id its caller
     * passes; invoke handles every value other than 0 and 1 the same way it handles 2.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * Holds a SiteRuntimeRegistry for ids 0 and 1 but a WebView for id 2. f$1 and f$3 switch types
     * the same way, so the casts in invoke only succeed when the id matches the constructor that
     * was used.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Boolean
    @JvmField val `f$3`: Any?

    constructor(
        flag: Boolean,
        view: WebView,
        tabColorTracker: `MultiWebShellModeKt$TabsMode$tabColorTracker$1$1`,
        state: MutableState<*>
    ) {
        `$r8$classId` = 2
        `f$2` = flag
        `f$0` = view
        `f$1` = tabColorTracker
        `f$3` = state
    }

    override fun invoke(arg: Any?): Any? {
        val classId = `$r8$classId`
        val captured3 = `f$3`
        val captured1 = `f$1`
        val captured0 = `f$0`
        val flag = `f$2`
        return when (classId) {
            0 -> MultiWebShellModeKt.`$r8$lambda$PbKv_Z78Lj7n_h9thEHvJ7tLzBk`(
                captured0 as SiteRuntimeRegistry,
                captured1 as MultiWebSiteShellConfig, flag, captured3 as Function1<*, *>, arg as WebView
            )
            1 -> MultiWebShellModeKt.`$r8$lambda$zYiOcrkGKb8_BVenmOE3ySnzF3s`(
                captured0 as SiteRuntimeRegistry,
                captured1 as MultiWebSiteShellConfig, flag, captured3 as Function1<*, *>, arg as BrowserSurface
            )
            else -> MultiWebShellModeKt.`$r8$lambda$GVcJTPRX4hY_gx_JZlZM3E6amvw`(
                flag, captured0 as WebView,
                captured1 as `MultiWebShellModeKt$TabsMode$tabColorTracker$1$1`, captured3 as MutableState<*>,
                arg as DisposableEffectScope
            )
        }
    }

    constructor(
        registry: SiteRuntimeRegistry,
        config: MultiWebSiteShellConfig,
        flag: Boolean,
        function: Function1<*, *>,
        classId: Int
    ) {
        `$r8$classId` = classId
        `f$0` = registry
        `f$1` = config
        `f$2` = flag
        `f$3` = function
    }
}
