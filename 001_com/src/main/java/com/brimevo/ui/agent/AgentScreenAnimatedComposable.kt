/*
 * Packs two different three-parameter composable calls into one function object. Each public
 * constructor fixes classId and stores its captured values in order, and invoke casts them back
 * and forwards them to the matching target. The caller supplies the scope, the Composer and the
 * Int.
 */
package com.brimevo.ui.agent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.brimevo.data.model.PortConflictMode
import com.brimevo.ui.components.RuntimePortConfigSectionKt

import kotlinx.coroutines.CoroutineScope

/** Three-argument composable lambda; [classId] selects which captured values and target are used. */
class AgentScreenAnimatedComposable private constructor(
    val classId: Int,
    val index: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixes classId at 0, so invoke forwards the scope, index, list state and long-press state to
     * AgentScreenKt.animatedContent.
     */
    constructor(scope: CoroutineScope, index: Int, state: LazyListState, state1: MutableState<LongPress?>) :
        this(0, index, scope, state, state1)
    /**
     * Fixes classId at 1, which takes the default branch to the runtime port config section.
     */
    constructor(index: Int, mode: PortConflictMode, function: (Int) -> Unit, function1: (Int) -> Unit) :
        this(1, index, mode, function, function1)

    /**
     * p1 must be the receiver scope, p2 the Composer and p3 an Int; any other runtime type makes
     * the unchecked casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (classId) {
            0 -> AgentScreenKt.animatedContent(first as CoroutineScope, index, second as LazyListState, third as MutableState<LongPress?>, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            else -> RuntimePortConfigSectionKt.runtimePortConfigSection(index, first as PortConflictMode, second as (Int) -> Unit, third as (Int) -> Unit, p1 as ColumnScope, p2 as Composer, p3 as Int)
        }
    }
}
