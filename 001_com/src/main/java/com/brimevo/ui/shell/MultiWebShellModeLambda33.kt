/*
 * Bundles the arguments of one composable call into a Function2 over a Composer and an Int. The
 * first public constructor takes classId from its caller. For 0, 1 and 2 it feeds the same shell
 * config, site list and WebView values into shellLayoutContent, shellPagerContent or
 * shellListContent. The second constructor fixes classId 3 and stores the inputs of a Material 3
 * SegmentedButton in the same untyped slots. invoke casts the slots back per branch, so the field
 * names fit only the shell branches.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ScrimKt
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.brimevo.core.shell.MultiWebShellConfig
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.WebViewConfig

// classId selects which captured lambda body this instance runs; the slots hold that body's values.
class MultiWebShellModeLambda33 private constructor(
    val classId: Int,
    val shellConfig: Any?,
    val multiWebConfig: Any?,
    val sites: Any?,
    val webViewConfig: Any?,
    val callbacks: Any?,
    val manager: Any?,
    val firstCallback: Function<*>,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val action: Function0<*>,
    val secondCallback: Function<*>,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Any?> {

    /**
     * Unlike the second constructor, this one takes classId from the caller and writes it first.
     * Each other argument keeps the slot of the same name.
     */
    constructor(
        shellConfig: ShellConfig,
        multiWebConfig: MultiWebShellConfig,
        sites: List<*>,
        webViewConfig: WebViewConfig,
        callbacks: WebViewCallbacks,
        manager: WebViewManager,
        firstCallback: Function1<*, *>,
        firstFlag: Boolean,
        secondFlag: Boolean,
        action: Function0<*>,
        secondCallback: Function1<*, *>,
        changedFlags: Int,
        changedFlags1: Int,
        defaultFlags: Int,
        classId: Int,
    ) : this(
        classId,
        shellConfig,
        multiWebConfig,
        sites,
        webViewConfig,
        callbacks,
        manager,
        firstCallback,
        firstFlag,
        secondFlag,
        action,
        secondCallback,
        changedFlags,
        changedFlags1,
        defaultFlags,
    )

    /**
     * Fixes classId 3 and maps the button inputs onto the shell-named slots. scope goes to
     * shellConfig, shape to multiWebConfig, modifier to sites and colors to webViewConfig. border
     * goes to callbacks, contentPadding to manager, icon to firstCallback and label to
     * secondCallback. selected and enabled take the two flags, and onClick takes action.
     */
    constructor(
        scope: SingleChoiceSegmentedButtonRowScope,
        selected: Boolean,
        onClick: Function0<*>,
        shape: Shape,
        modifier: Modifier,
        enabled: Boolean,
        colors: SegmentedButtonColors,
        border: BorderStroke,
        contentPadding: PaddingValues,
        icon: Function2<*, *, *>,
        label: ComposableLambdaImpl,
        changedFlags: Int,
        changedFlags1: Int,
        defaultFlags: Int,
    ) : this(
        3,
        scope,
        shape,
        modifier,
        colors,
        border,
        contentPadding,
        icon,
        selected,
        enabled,
        onClick,
        label,
        changedFlags,
        changedFlags1,
        defaultFlags,
    )

    override fun invoke(p1: Composer, p2: Int): Any? {
        // Any classId other than 0, 1 or 2 falls to the segmented button branch, which casts the
        // slots to button types.
        return when (classId) {
            0 -> {
                // The three shell branches pass identical arguments and differ only in the
                // function called. firstCallback and secondCallback are typed Function<*> because
                // the same slots also carry the button's icon and label, and here they are cast
                // back to Function1.
                MultiWebShellModeKt.shellLayoutContent(
                    shellConfig as ShellConfig,
                    multiWebConfig as MultiWebShellConfig,
                    sites as List<*>,
                    webViewConfig as WebViewConfig,
                    callbacks as WebViewCallbacks,
                    manager as WebViewManager,
                    firstCallback as Function1<*, *>,
                    firstFlag,
                    secondFlag,
                    action,
                    secondCallback as Function1<*, *>,
                    changedFlags,
                    changedFlags1,
                    defaultFlags,
                    p1,
                    p2,
                )
            }
            1 -> {
                MultiWebShellModeKt.shellPagerContent(
                    shellConfig as ShellConfig,
                    multiWebConfig as MultiWebShellConfig,
                    sites as List<*>,
                    webViewConfig as WebViewConfig,
                    callbacks as WebViewCallbacks,
                    manager as WebViewManager,
                    firstCallback as Function1<*, *>,
                    firstFlag,
                    secondFlag,
                    action,
                    secondCallback as Function1<*, *>,
                    changedFlags,
                    changedFlags1,
                    defaultFlags,
                    p1,
                    p2,
                )
            }
            2 -> {
                MultiWebShellModeKt.shellListContent(
                    shellConfig as ShellConfig,
                    multiWebConfig as MultiWebShellConfig,
                    sites as List<*>,
                    webViewConfig as WebViewConfig,
                    callbacks as WebViewCallbacks,
                    manager as WebViewManager,
                    firstCallback as Function1<*, *>,
                    firstFlag,
                    secondFlag,
                    action,
                    secondCallback as Function1<*, *>,
                    changedFlags,
                    changedFlags1,
                    defaultFlags,
                    p1,
                    p2,
                )
            }
            else -> {
                // Reads the slots back in SegmentedButton's parameter order, undoing the second
                // constructor's mapping. The Int passed to invoke is not used. The first changed
                // value is changedFlags with bit 0 set before updateChangedFlags runs, so 0x30
                // becomes 0x31. The second is changedFlags1 through updateChangedFlags, and
                // defaultFlags passes through unchanged.
                ScrimKt.SegmentedButton(
                    shellConfig as SingleChoiceSegmentedButtonRowScope,
                    firstFlag,
                    action,
                    multiWebConfig as Shape,
                    sites as Modifier,
                    secondFlag,
                    webViewConfig as SegmentedButtonColors,
                    callbacks as BorderStroke,
                    manager as PaddingValues,
                    firstCallback as Function2<*, *, *>,
                    secondCallback as ComposableLambdaImpl,
                    p1,
                    Updater.updateChangedFlags(changedFlags or 0x1),
                    Updater.updateChangedFlags(changedFlags1),
                    defaultFlags,
                )
                // SegmentedButton's result is discarded, and this branch yields Unit.
                Unit
            }
        }
    }
}
