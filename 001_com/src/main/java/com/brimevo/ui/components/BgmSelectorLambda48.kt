/*
 * Turns a float callback into a call on one of five targets. Each target gets the two long states,
 * the float state and the incoming value, in that order. classId is 0 from the three-argument
 * constructor, or any value the caller chooses through the four-argument one.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * BgmSelector函数式接口Lambda实现
 * 由R8 ClassMerging合并生成
 */
internal class BgmSelectorLambda48 private constructor(
    private val classId: Int,
    private val longState: MutableLongState,
    private val longState1: MutableLongState,
    private val state: MutableState<Float>
) : Function1<Float, Unit> {
    constructor(
        longState: MutableLongState,
        longState1: MutableLongState,
        state: MutableState<Float>
    ) : this(
        0,
        longState,
        longState1,
        state
    )
    /**
     * Parameters arrive as longState, state, longState1 and are reordered for the primary
     * constructor. Both long states share a type, so swapping them at a call site compiles without
     * complaint.
     */
    constructor(
        longState: MutableLongState,
        state: MutableState<Float>,
        longState1: MutableLongState,
        classId: Int
    ) : this(
        classId,
        longState,
        longState1,
        state
    )
    /**
     * Values 1 to 3 pick explicit targets, 0 picks the first, and anything else, for example 4 or
     * -2, goes to the last target.
     */
    override fun invoke(p1: Float): Unit = when (classId) {
        0 -> `$r8$lambda$3XkTZEEbs6_5tnUIbPkbC_1Z5l8`(
            longState,
            longState1,
            state,
            p1
        )
        1 -> `$r8$lambda$yHgLl7655zSJWwqn4nhtKlM8ZA8`(
            longState,
            longState1,
            state,
            p1
        )
        2 -> `$r8$lambda$FKI9bFQs5iP95vdcodpBEPKX_eg`(
            longState,
            longState1,
            state,
            p1
        )
        3 -> `$r8$lambda$0qUIEQXh7zErlPeXYlhbVI_DXuE`(
            longState,
            longState1,
            state,
            p1
        )
        else -> `$r8$lambda$71E_yFIH2KG2kX2bS4m6as8pRic`(
            longState,
            longState1,
            state,
            p1
        )
    }
}
