/*
 * Adapts one of two one-argument callbacks into a single Function1<Any, Unit> that keeps a
 * coroutine scope and three or four states. The primary constructor is private and reachable only
 * through the two public ones, so classId is always 0 or 1. capturedValue holds a Context or a
 * fourth state to match. invoke casts each stored value back to its real type and forwards them
 * together with the argument.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import kotlinx.coroutines.CoroutineScope

/**
 * BgmSelector函数式接口Lambda实现
 * 由R8 ClassMerging合并生成
 */
internal class BgmSelectorLambda42 private constructor(
    private val classId: Int,
    private val scope: CoroutineScope,
    // Context for classId 0, a MutableState for classId 1
    private val capturedValue: Any,
    private val state: Any,
    private val state1: Any,
    private val state2: Any
) : Function1<Any, Unit> {
    constructor(
        scope: CoroutineScope,
        context: Context,
        state: MutableState<Float>,
        state1: MutableState<Float>,
        state2: MutableState<Float?>
    ) : this(
        0,
        scope,
        context,
        state,
        state1,
        state2
    )
    /**
     * The fourth state, state3, goes into the capturedValue slot rather than after state2, and the
     * else branch reads it back from there.
     */
    constructor(
        scope: CoroutineScope,
        state: MutableState<Float?>,
        state1: MutableState<BgmItem?>,
        state2: MutableState<Float?>,
        state3: MutableState<BgmItem?>
    ) : this(
        1,
        scope,
        state3,
        state,
        state1,
        state2
    )
    /**
     * MutableState type arguments are erased at run time, so these casts check only the raw class.
     * An argument of the wrong type, such as a non-BgmItem when classId is 0, fails with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Unit = when (classId) {
        0 -> `$r8$lambda$A00viE9sCz6ccBM5SGDJHGIiMsA`(
            scope,
            capturedValue as Context,
            state as MutableState<Float>,
            state1 as MutableState<Float>,
            state2 as MutableState<Float?>,
            p1 as BgmItem
        )
        else -> `$r8$lambda$SEwu2_OQdLdV1CV2e0HNzCTQyIw`(
            scope,
            state as MutableState<Float?>,
            state1 as MutableState<BgmItem?>,
            state2 as MutableState<Float?>,
            capturedValue as MutableState<BgmItem?>,
            p1 as LazyListScope
        )
    }
}
