/*
 * Bundles seven untyped values and a classId into a one-argument function that either runs a
 * DisposableEffect body through webViewEffect or builds drawer entries in a LazyListScope through
 * agentDrawerItems. The two secondary constructors set classId and the slot order, and invoke
 * relies on both when it casts the values back.
 */
package com.brimevo.ui.webview

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.brimevo.core.webview.WebViewManager
import com.brimevo.ui.agent.components.agentDrawerItems

private class WebViewActivityKtLambda71(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Stores function2 in the third slot, shifts function and function1 to the fourth and fifth,
     * and sets classId 1. Invoke undoes this shuffle so that agentDrawerItems receives function,
     * function1, function2, function3 and function4 in that order.
     */
    constructor(
        list: List<AgentConversation>,
        list1: List<Agent>,
        function: Function1<String, Unit>,
        function1: Function1<Agent, Unit>,
        function2: Function1<String, Unit>,
        function3: Function1<String, Unit>,
        function4: Function1<String, Unit>
    ) : this(list, list1, function2, function, function1, function3, function4, 1)

    /**
     * Keeps the arguments in their given order and sets classId 0, so invoke reads them back one
     * to one for webViewEffect.
     */
    constructor(
        owner: LifecycleOwner,
        state: MutableState<Boolean>,
        state1: MutableIntState,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        manager: WebViewManager,
        callbacks: WebViewActivityKtWebViewScreenWebViewCallbacks
    ) : this(owner, state, state1, state2, state3, manager, callbacks, 0)

    /**
     * The argument p1 is cast to DisposableEffectScope for classId 0 and to LazyListScope
     * otherwise. Any classId other than 0, not only 1, takes the drawer path.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> webViewEffect(first as LifecycleOwner, second as MutableState<Boolean>, third as MutableIntState, fourth as MutableState<Boolean>, fifth as MutableState<Boolean>, sixth as WebViewManager, seventh as WebViewActivityKtWebViewScreenWebViewCallbacks, p1 as DisposableEffectScope)
        else -> agentDrawerItems(first as List<AgentConversation>, second as List<Agent>, fourth as Function1<String, Unit>, fifth as Function1<Agent, Unit>, third as Function1<String, Unit>, sixth as Function1<String, Unit>, seventh as Function1<String, Unit>, p1 as LazyListScope)
    }
}
