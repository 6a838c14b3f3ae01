/*
 * One callable stands for either of two handlers, chosen by which constructor built it. The state
 * form sets classId to 0 and sends a GfSearchResult to handleSearchResult. The callback form sets
 * it to 1 and sends a Uri to handleUriPick. Both forms share the scope, context and snackbar host,
 * and the rest sits in stateOrCallback and state.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.market.GfSearchResult
import kotlinx.coroutines.CoroutineScope

// classId selects which of the two callbacks this instance stands for
class ModuleMarketScreenKtExternalSyntheticLambda5 : (Any?) -> Any? {
    /**
     * Never changes after construction, so the casts in invoke match what the same constructor
     * stored.
     */
    val classId: Int
    val scope: CoroutineScope
    val stateOrCallback: Any?
    val state: MutableState<*>
    val context: Context
    val snackbarHostState: SnackbarHostState

    constructor(
        scope: CoroutineScope,
        context: Context,
        snackbarHostState: SnackbarHostState,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
    ) {
        this.classId = 0
        this.scope = scope
        this.stateOrCallback = firstState
        this.state = secondState
        this.context = context
        this.snackbarHostState = snackbarHostState
    }

    override fun invoke(arg: Any?): Any? {
        return when (classId) {
            // The argument must be a GfSearchResult here and a Uri below, or the cast throws
            // ClassCastException.
            0 -> handleSearchResult(scope, stateOrCallback as MutableState<*>, state, context, snackbarHostState, arg as GfSearchResult)
            else -> handleUriPick(scope, stateOrCallback as Function1<*, *>, context, snackbarHostState, state as MutableIntState, arg as Uri)
        }
    }

    constructor(
        scope: CoroutineScope,
        callback: Function1<*, *>,
        context: Context,
        snackbarHostState: SnackbarHostState,
        intState: MutableIntState,
    ) {
        this.classId = 1
        this.scope = scope
        this.stateOrCallback = callback
        this.context = context
        this.snackbarHostState = snackbarHostState
        this.state = intState
    }
}
