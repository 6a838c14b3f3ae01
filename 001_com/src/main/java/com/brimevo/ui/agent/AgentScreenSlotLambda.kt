/*
 * Stores seven untyped values and an id and, when Compose calls it with a Composer and an int,
 * casts them for one of two composables: id 0 draws the agent screen top bar and any other id the
 * composer toolbar. The meaning of each slot depends on the id; arg0, for example, is a
 * MutableState for the top bar but a Function0 for the toolbar.
 */
package com.brimevo.ui.agent

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import com.brimevo.ui.agent.components.ComposerKt
import kotlinx.coroutines.CoroutineScope

/** Composable slot content for the agent screen (id 0) or the message composer (id 1). */
class AgentScreenSlotLambda(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, arg6: Any?, classId: Int) : Function2<Any?, Any?, Any?> {
    @JvmField
    val switching_field: Int = classId
    @JvmField
    val arg0: Any? = arg0
    @JvmField
    val arg1: Any? = arg1
    @JvmField
    val arg2: Any? = arg2
    @JvmField
    val arg3: Any? = arg3
    @JvmField
    val arg4: Any? = arg4
    @JvmField
    val arg5: Any? = arg5
    @JvmField
    val arg6: Any? = arg6

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.switching_field) {
            // The seven captured values come first, then the Composer and int from Compose; a
            // mismatched value fails here with a ClassCastException, not at construction.
            0 -> AgentScreenKt.agentScreenTopBar(this.arg0 as MutableState<*>, this.arg1 as AgentViewModel, this.arg2 as CoroutineScope, this.arg3 as DrawerState, this.arg4 as ClipboardManager, this.arg5 as State<*>, this.arg6 as SnackbarHostState, p1 as Composer, p2 as Int)
            else -> ComposerKt.composerToolbar(this.arg0 as Function0<*>, this.arg1 as Function0<*>, this.arg2 as Function0<*>, this.arg3 as AgentUiState, this.arg4 as Function1<*, *>, this.arg5 as Function0<*>, this.arg6 as Function0<*>, p1 as Composer, p2 as Int)
        }
    }
}
