/*
 * Bundles six captured values into one no-argument function object, and invoke passes them to one
 * of three shell-screen functions. The public constructor that is called sets classId to 0, 1 or 2
 * and decides which slot each argument fills. The private primary constructor lets each variant
 * reorder its arguments so that the ShellConfig always lands in arg2 and a MutableState always
 * lands in arg3. invoke casts each slot back to the type that its constructor accepted.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.data.model.WebViewConfig

/**
 * Shared no-argument callback for several shell screens; [classId] selects the target.
 */
class ShellScreenLambda31 private constructor(
    val classId: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: ShellConfig,
    val arg3: MutableState<*>,
    val arg4: Any?,
    val arg5: Any?,
) : () -> Any? {

    /**
     * Sets classId 1 and stores registry in arg4, callbacks in arg5, config2 in arg2 and state in
     * arg3, which are the slots that branch 1 reads.
     */
    constructor(
        config: MultiWebSiteShellConfig,
        config1: WebViewConfig,
        registry: SiteRuntimeRegistry,
        callbacks: WebViewCallbacks,
        config2: ShellConfig,
        state: MutableState<*>,
    ) : this(1, config, config1, config2, state, registry, callbacks)

    /**
     * Sets classId 2 and stores callbacks in arg1 and state1 in arg4, so the else branch must read
     * the callbacks from arg1 and not from arg5.
     */
    constructor(
        config: WebViewConfig,
        state: MutableState<*>,
        state1: MutableState<*>,
        callbacks: WebViewCallbacks,
        config1: ShellConfig,
        state2: MutableState<*>,
    ) : this(2, config, callbacks, config1, state, state1, state2)

    constructor(
        function: Function1<*, *>,
        function1: Function1<*, *>,
        config: ShellConfig,
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
    ) : this(0, function, function1, config, state, state1, state2)

    /**
     * The primary constructor is private, so only classId 2 reaches the else branch. The target's
     * return value is passed back unchanged.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> invokeShellCallbacks(`arg0` as Function1<*, *>, `arg1` as Function1<*, *>, arg2, arg3, arg4 as MutableState<*>, arg5 as MutableState<*>)

        1 -> createSiteWebView(arg0 as MultiWebSiteShellConfig, arg1 as WebViewConfig, arg4 as SiteRuntimeRegistry, arg5 as WebViewCallbacks, arg2, arg3)

        else -> createSingleSiteWebView(arg0 as WebViewConfig, arg3, arg4 as MutableState<*>, arg1 as WebViewCallbacks, arg2, arg5 as MutableState<*>)
    }
}
