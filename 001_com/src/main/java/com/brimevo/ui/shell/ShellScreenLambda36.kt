/*
 * Works as a one-argument function object for a DisposableEffect. invoke receives the
 * DisposableEffectScope and passes it, with six captured values, to observeShellLifecycle (classId
 * 0) or registerShellActivityEffect (classId 1). Both variants keep the WebViewManager in arg4 and
 * MutableStates in arg1 and arg3, so those slots can be typed more narrowly than the others.
 */
package com.brimevo.ui.shell

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager

/**
 * Shared disposable-effect callback for the shell screen; [classId] selects the target.
 */
class ShellScreenLambda36 private constructor(
    val classId: Int,
    val arg0: Any?,
    val arg1: MutableState<*>,
    val arg2: Any?,
    val arg3: MutableState<*>,
    val arg4: WebViewManager,
    val arg5: Any?,
) : (Any?) -> Any? {

    /**
     * Sets classId 1 and stores context in arg0, state in arg1, activity in arg2, state1 in arg3,
     * manager in arg4 and state2 in arg5.
     */
    constructor(
        context: Context,
        activity: Activity,
        manager: WebViewManager,
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
    ) : this(1, context, state, activity, state1, manager, state2)

    /**
     * The MutableIntState goes into arg2, which is typed Any? because the other variant stores an
     * Activity there.
     */
    constructor(
        owner: LifecycleOwner,
        state: MutableState<*>,
        state1: MutableIntState,
        state2: MutableState<*>,
        manager: WebViewManager,
        callbacks: WebViewCallbacks,
    ) : this(0, owner, state, state1, state2, manager, callbacks)

    /**
     * The argument must be a DisposableEffectScope, or the cast throws when the function is
     * invoked.
     */
    override fun invoke(p: Any?): Any? = when (classId) {
        0 -> observeShellLifecycle(arg0 as LifecycleOwner, arg1, arg2 as MutableIntState, arg3, arg4, arg5 as WebViewCallbacks, p as DisposableEffectScope)

        else -> registerShellActivityEffect(arg0 as Context, arg2 as Activity, arg4, arg1, arg3, arg5 as MutableState<*>, p as DisposableEffectScope)
    }
}
