/*
 * Bundles a context, a coroutine scope, nine states and two further values into one
 * single-argument function so three callbacks can share a class. The constructors set classId to
 * 0, 1 or 2 and differ in what firstValue and secondValue hold: a list and a BgmConfig for 0, two
 * more states for 1 and 2. invoke casts p1 to the type the chosen callback needs, which is a lazy
 * list scope, a keyboard action scope or a sample project. It forwards everything in an order that
 * mirrors the matching constructor's parameters.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import com.brimevo.core.sample.TypedSampleProject
import com.brimevo.data.model.BgmConfig
import com.brimevo.ui.screens.onSampleProjectSelected
import kotlinx.coroutines.CoroutineScope

/**
 * Shared holder for single-argument callbacks that capture a context, a coroutine scope and
 * several states; [classId] selects the callback.
 */
class BgmSelectorLambda91 : Function1<Any?, Any?> {
    val classId: Int
    /**
     * Holds a List for classId 0 and a MutableState for 1 and 2, so its real type is known only
     * through classId.
     */
    val firstValue: Any?
    val context: Context
    /**
     * Holds a BgmConfig for classId 0 and a MutableState otherwise.
     */
    val secondValue: Any?
    val scope: CoroutineScope
    /**
     * Every branch forwards state1 to state9 in the same positions, but what each state means
     * depends on the callback, not on a shared scheme across ids.
     */
    val state1: MutableState<*>
    val state2: MutableState<*>
    val state3: MutableState<*>
    val state4: MutableState<*>
    val state5: MutableState<*>
    val state6: MutableState<*>
    val state7: MutableState<*>
    val state8: MutableState<*>
    val state9: MutableState<*>

    /**
     * This parameter order is the argument order of bgmSourceListItems without the final list
     * scope, which invoke supplies from p1.
     */
    constructor(
        list: List<*>,
        context: Context,
        config: BgmConfig,
        scope: CoroutineScope,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        state5: MutableState<*>,
        state6: MutableState<*>,
        state7: MutableState<*>,
        state8: MutableState<*>,
        state9: MutableState<*>,
    ) {
        classId = 0
        firstValue = list
        this.context = context
        secondValue = config
        this.scope = scope
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.state5 = state5
        this.state6 = state6
        this.state7 = state7
        this.state8 = state8
        this.state9 = state9
    }

    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val list = firstValue as List<*>
                val config = secondValue as BgmConfig
                val lastState = state9
                val listScope = p1 as LazyListScope
                return bgmSourceListItems(
                    list, context, config, scope, state1, state2, state3, state4, state5, state6, state7,
                    state8, lastState, listScope,
                )
            }
            // In this branch firstState, context and secondState follow the nine states, whereas
            // the sample project branch passes context right after scope.
            1 -> {
                val firstState = firstValue as MutableState<*>
                val secondState = secondValue as MutableState<*>
                val actionScope = p1 as KeyboardActionScope
                return onSearchKeyboardAction(
                    scope, state1, state2, state3, state4, state5, state6, state7, state8, state9,
                    firstState, context, secondState, actionScope,
                )
            }
            else -> {
                // Reached for classId 2 and for any id other than 0 or 1. p1 must be a
                // TypedSampleProject, or the cast throws.
                val firstState = firstValue as MutableState<*>
                val secondState = secondValue as MutableState<*>
                val project = p1 as TypedSampleProject
                return onSampleProjectSelected(
                    scope, context, state1, state2, state3, state4, state5, state6, state7, state8, state9,
                    firstState, secondState, project,
                )
            }
        }
    }

    /**
     * This constructor and the classId 1 constructor below take the same set of parameter types,
     * differing only in where context sits. Each order matches its own branch's call, so swapping
     * the argument order at a call site would pick the other constructor and the other callback.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        state5: MutableState<*>,
        state6: MutableState<*>,
        state7: MutableState<*>,
        state8: MutableState<*>,
        state9: MutableState<*>,
        firstValue: MutableState<*>,
        secondValue: MutableState<*>,
    ) {
        classId = 2
        this.scope = scope
        this.context = context
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.state5 = state5
        this.state6 = state6
        this.state7 = state7
        this.state8 = state8
        this.state9 = state9
        this.firstValue = firstValue
        this.secondValue = secondValue
    }

    constructor(
        scope: CoroutineScope,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        state5: MutableState<*>,
        state6: MutableState<*>,
        state7: MutableState<*>,
        state8: MutableState<*>,
        state9: MutableState<*>,
        firstValue: MutableState<*>,
        context: Context,
        secondValue: MutableState<*>,
    ) {
        classId = 1
        this.scope = scope
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.state5 = state5
        this.state6 = state6
        this.state7 = state7
        this.state8 = state8
        this.state9 = state9
        this.firstValue = firstValue
        this.context = context
        this.secondValue = secondValue
    }
}
