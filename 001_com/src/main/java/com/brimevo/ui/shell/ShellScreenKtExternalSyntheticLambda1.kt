/*
 * Carries five captured values and an id. When invoked with one argument, it casts those values to
 * the types that the chosen ShellScreenKt or MultiWebShellModeKt body expects. The typed
 * constructor fixes id 2, while the generic constructor accepts any id. Field names do not follow
 * argument order: in the id 2 path f$4 holds the callbacks and is passed third, ahead of f$2 and
 * f$3.
 */
package com.brimevo.ui.shell

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.PageEdgeColors
import com.brimevo.core.webview.WebViewCallbacks

// Shared one-argument lambda with five captured values; the class id selects which body runs.
class `ShellScreenKt$$ExternalSyntheticLambda1` : (Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0, 1, or anything else.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * The five captured slots are untyped, so their meaning depends entirely on the id they were
     * stored with.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$4`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$3`: Any?

    constructor(view: WebView, surface: BrowserSurface, callbacks: WebViewCallbacks, config: ShellConfig, state: MutableState<*>) {
        // Id 2 falls into the else branch, which expects exactly the types stored by this
        // constructor. The casts there therefore hold for objects built this way.
        this.`$r8$classId` = 2
        this.`f$0` = view
        this.`f$1` = surface
        this.`f$4` = callbacks
        this.`f$2` = config
        this.`f$3` = state
    }

    override fun invoke(obj: Any?): Any? {
        // Ids 0 and 1 pick explicit bodies, and every other id runs the web view body.
        return when (`$r8$classId`) {
            // Id 0 reads f$0 and f$1 as one-argument functions and f$3 and f$4 as states. The
            // argument must be a PageEdgeColors, or the cast throws ClassCastException.
            0 -> ShellScreenKt.`$r8$lambda$ji9Te1wTZJynZ_PQoVYFRGEaXeE`(
                `f$0` as Function1<*, *>, `f$1` as Function1<*, *>,
                `f$2` as ShellConfig, `f$3` as MutableState<*>, `f$4` as MutableState<*>, obj as PageEdgeColors
            )
            // Id 1 runs as a disposable effect body, so its argument is the DisposableEffectScope.
            1 -> MultiWebShellModeKt.`$r8$lambda$0ZQJCGdDHMmJv2_z1nZ34F6M40U`(
                `f$0` as Context, `f$1` as SnapshotStateMap<*, *>,
                `f$2` as TopTabPagerController, `f$3` as List<*>, `f$4` as SiteRuntimeRegistry, obj as DisposableEffectScope
            )
            else -> MultiWebShellModeKt.`$r8$lambda$rc5q8q2yQvXBkK5cNMk2cH76v6Q`(
                `f$0` as WebView, `f$1` as BrowserSurface,
                `f$4` as WebViewCallbacks, `f$2` as ShellConfig, `f$3` as MutableState<*>, obj as Boolean
            )
        }
    }

    /**
     * Stores values by position with no checks. A mismatch between the id and what was captured
     * only shows up as a ClassCastException inside invoke.
     */
    constructor(captured0: Any?, captured1: Any?, captured2: Any?, captured3: Any?, captured4: Any?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = captured0
        this.`f$1` = captured1
        this.`f$2` = captured2
        this.`f$3` = captured3
        this.`f$4` = captured4
    }
}
