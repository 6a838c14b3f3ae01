/*
 * Packs the captures of three different one-argument callbacks into seven fixed slots, so one
 * class can hold either the LRC save context or the LRC list states. The first constructor takes
 * kind from its caller, while the second always sets kind 2. invoke relies on kind to know what
 * first, third and seventh hold. A kind that disagrees with the constructor used makes those casts
 * throw.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.LrcData
import kotlinx.coroutines.CoroutineScope

// Shared one-argument callback; the first, third and seventh slots hold different types depending on [kind].
class BgmSelectorKtExternalSyntheticLambda31 : (Any?) -> Any? {
    val kind: Int
    val first: Any
    val second: MutableState<*>
    val third: Any
    val fourth: MutableState<*>
    val fifth: MutableState<*>
    val sixth: MutableState<*>
    val seventh: Any

    constructor(
        scope: CoroutineScope,
        state: MutableState<*>,
        context: Context,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: SnackbarHostState,
        i: Int,
    ) {
        // With i as 0 or 1, invoke treats first as a CoroutineScope and seventh as a
        // SnackbarHostState. Any other i sends invoke to the list branch, whose casts fail on
        // these values.
        kind = i
        first = scope
        second = state
        third = context
        fourth = state1
        fifth = state2
        sixth = state3
        seventh = state4
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 hand the slots on in constructor order and take p1 as LrcData, so a
            // null p1 throws.
            0 -> onLrcGenerated(
                first as CoroutineScope, second.typed(), third as Context, fourth.typed(), fifth.typed(),
                sixth.typed(), seventh as SnackbarHostState, p1 as LrcData,
            )
            1 -> onLrcSaved(
                first as CoroutineScope, second.typed(), third as Context, fourth.typed(), fifth.typed(),
                sixth.typed(), seventh as SnackbarHostState, p1 as LrcData,
            )
            else -> lrcLinesContent(
                second.typed(), first as MutableIntState, fourth.typed(), third as MutableIntState, fifth.typed(),
                seventh as MutableLongState, sixth.typed(), p1 as LazyListScope,
            )
        }
    }

    constructor(
        state: MutableState<*>,
        state1: MutableIntState,
        state2: MutableState<*>,
        state3: MutableIntState,
        state4: MutableState<*>,
        state5: MutableLongState,
        state6: MutableState<*>,
    ) {
        // Slots are filled out of parameter order: state1 goes to first, state3 to third and
        // state5 to seventh. The kind 2 branch reads second, first, fourth, third, fifth, seventh,
        // sixth, which restores the order state, state1 through state6.
        kind = 2
        second = state
        first = state1
        fourth = state2
        third = state3
        fifth = state4
        seventh = state5
        sixth = state6
    }

    // The captured states are held untyped; each target lambda fixes their value types.
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableState<*>.typed(): MutableState<T> = this as MutableState<T>
}
