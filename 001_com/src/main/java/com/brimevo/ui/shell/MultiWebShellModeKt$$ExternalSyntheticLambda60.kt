/*
 * Carries a registry, a site config and a function for two callbacks in one Function1, with the
 * caller choosing the id. For id 0, invoke expects a WebView; for any other id it expects a
 * BrowserSurface. It forwards the three captures plus that argument to the matching
 * MultiWebShellModeKt function.
 */
package com.brimevo.ui.shell

import android.webkit.WebView

import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.shell.MultiWebSiteShellConfig

// Shared lambda holder; the class id selects which captured lambda body runs.
class `MultiWebShellModeKt$$ExternalSyntheticLambda60` : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: SiteRuntimeRegistry
    @JvmField val `f$1`: MultiWebSiteShellConfig
    @JvmField val `f$2`: Function1<*, *>

    constructor(
        registry: SiteRuntimeRegistry,
        config: MultiWebSiteShellConfig,
        function: Function1<*, *>,
        classId: Int
    ) {
        `$r8$classId` = classId
        `f$0` = registry
        `f$1` = config
        `f$2` = function
    }

    override fun invoke(arg: Any?): Any? {
        // If the id does not match the argument type, the cast throws ClassCastException instead
        // of reaching the other body.
        when (`$r8$classId`) {
            0 -> {
                val function = `f$2`
                val view = arg as WebView
                return MultiWebShellModeKt.`$r8$lambda$gWjzrCeSgMTKQ1OwYn1R7nICcV0`(`f$0`, `f$1`, function, view)
            }
            else -> {
                val function = `f$2`
                val surface = arg as BrowserSurface
                return MultiWebShellModeKt.`$r8$lambda$Mun3N5MdC_dqbsfMnMzSt_7Ucto`(`f$0`, `f$1`, function, surface)
            }
        }
    }
}
