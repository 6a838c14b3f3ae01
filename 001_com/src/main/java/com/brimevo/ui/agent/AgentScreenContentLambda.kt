/*
 * Holds twelve captured values plus an id and, when Compose calls it with a Composer and an int,
 * renders either the agent screen content or the multi-web shell content. Each constructor fixes
 * the id and fills the shared fields, and invoke reads them back with the casts the chosen
 * composable needs. Fields arg1, arg4, arg5 and arg8 carry real types and need no cast, since both
 * constructors store a Function0, two Booleans and a Function1 in them.
 */
package com.brimevo.ui.agent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.agent.components.MessageActions
import com.brimevo.ui.shell.MultiWebShellModeKt

/**
 * Composable content lambda shared by the agent screen (id 0) and the multi-web shell (id 1);
 * the constructor used decides which content is rendered.
 */
class AgentScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, 0 for the agent screen and 1 for the shell; invoke treats any
     * non-zero value as the shell.
     */
    @JvmField
    val switching_field: Int
    @JvmField
    val arg0: Any?
    @JvmField
    val arg1: Function0<*>
    @JvmField
    val arg2: Any?
    @JvmField
    val arg3: Any?
    @JvmField
    val arg4: Boolean
    @JvmField
    val arg5: Boolean
    @JvmField
    val arg6: Any?
    @JvmField
    val arg7: Any?
    @JvmField
    val arg8: Function1<*, *>
    @JvmField
    val arg9: Any?
    @JvmField
    val arg10: Any?
    @JvmField
    val arg11: Any?

    constructor(
        snackbarHostState: SnackbarHostState,
        function0: Function0<*>,
        state: MutableState<*>,
        agentViewModel: AgentViewModel,
        isLoading: Boolean,
        isStreaming: Boolean,
        function02: Function0<*>,
        messageActions: MessageActions,
        function1: Function1<*, *>,
        managedActivityResultLauncher: ManagedActivityResultLauncher<*, *>,
        managedActivityResultLauncher2: ManagedActivityResultLauncher<*, *>,
        managedActivityResultLauncher3: ManagedActivityResultLauncher<*, *>
    ) {
        // Agent layout: fields follow the parameter order one to one, so branch 0 reads arg0
        // through arg11 in sequence.
        this.switching_field = 0
        this.arg0 = snackbarHostState
        this.arg1 = function0
        this.arg2 = state
        this.arg3 = agentViewModel
        this.arg4 = isLoading
        this.arg5 = isStreaming
        this.arg6 = function02
        this.arg7 = messageActions
        this.arg8 = function1
        this.arg9 = managedActivityResultLauncher
        this.arg10 = managedActivityResultLauncher2
        this.arg11 = managedActivityResultLauncher3
    }

    /**
     * Shell layout with id 1, where slot order differs from parameter order: webViewConfig lands
     * in arg6 and function0 in arg1, so a change here must be mirrored in the argument order of
     * branch 1.
     */
    constructor(
        shellConfig: ShellConfig,
        webViewConfig: WebViewConfig,
        webViewCallbacks: WebViewCallbacks,
        webViewManager: WebViewManager,
        isFullscreen: Boolean,
        isLoading: Boolean,
        function0: Function0<*>,
        function1: Function1<*, *>,
        function12: Function1<*, *>,
        mutableState: MutableState<*>,
        mutableState2: MutableState<*>,
        mutableState3: MutableState<*>
    ) {
        this.switching_field = 1
        this.arg0 = shellConfig
        this.arg1 = function0
        this.arg2 = webViewCallbacks
        this.arg3 = webViewManager
        this.arg4 = isFullscreen
        this.arg5 = isLoading
        // arg6 holds a Function0 in the agent layout but the WebViewConfig here, so its cast
        // depends on the branch.
        this.arg6 = webViewConfig
        this.arg7 = function1
        this.arg8 = function12
        this.arg9 = mutableState
        this.arg10 = mutableState2
        this.arg11 = mutableState3
    }

    /**
     * p1 is the Composer and p2 the int Compose passes with it; both go unchanged as the last two
     * arguments of the rendered composable.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.switching_field) {
            0 -> {
                val composer = p1 as Composer
                val iIntValue = p2 as Int
                // The stored MutableState is cast to State; MutableState extends State, so the
                // cast succeeds.
                AgentScreenKt.agentScreenContent(this.arg0 as SnackbarHostState, this.arg1, this.arg2 as State<*>, this.arg3 as AgentViewModel, this.arg4, this.arg5, this.arg6 as Function0<*>, this.arg7 as MessageActions, this.arg8, this.arg9 as ManagedActivityResultLauncher<*, *>, this.arg10 as ManagedActivityResultLauncher<*, *>, this.arg11 as ManagedActivityResultLauncher<*, *>, composer, iIntValue)
            }
            else -> {
                val composer2 = p1 as Composer
                val iIntValue2 = p2 as Int
                // Arguments follow the shell function's order, so arg6 comes second and arg1,
                // taken from the first Function0 parameter, comes seventh.
                MultiWebShellModeKt.multiWebShellContent(this.arg0 as ShellConfig, this.arg6 as WebViewConfig, this.arg2 as WebViewCallbacks, this.arg3 as WebViewManager, this.arg4, this.arg5, this.arg1, this.arg7 as Function1<*, *>, this.arg8, this.arg9 as MutableState<*>, this.arg10 as MutableState<*>, this.arg11 as MutableState<*>, composer2, iIntValue2)
            }
        }
    }
}
