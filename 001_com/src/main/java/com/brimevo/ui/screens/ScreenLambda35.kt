/*
 * Bundles two composable functions that share the same five captured values, and selects one of
 * them by classId. Each constructor hard-codes its own classId, so the constructor a caller uses
 * decides which function invoke forwards to. Only scope, composer and changed need casting,
 * because the captured fields are already typed.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.host.HostRuntimePrefs
import kotlinx.coroutines.CoroutineScope

// Shared holder for two composable lambdas; classId selects which one runs.
class ScreenLambda35 : Function3<Any?, Any?, Any?, Any?> {
    val classId: Int
    val p0: State<Boolean>
    val p1: State<Boolean>
    val p2: Context
    val p3: CoroutineScope
    val p4: HostRuntimePrefs

    constructor(
        state: State<Boolean>,
        state1: State<Boolean>,
        context: Context,
        scope: CoroutineScope,
        prefs: HostRuntimePrefs
    ) {
        classId = 0
        p0 = state
        p1 = state1
        p2 = context
        p3 = scope
        p4 = prefs
    }

    override operator fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?
    ): Any? = when (classId) {
        0 -> aboutScreenLambda35_0(p0, p1, p2, p3, p4, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
        else -> aboutScreenLambda35_1(p3, p4, p2, p0, p1, scope as ColumnScope, composer as Composer, changed as Int)
    }

    /**
     * Takes MutableState values and sets classId to 1. MutableState satisfies the State<Boolean>
     * field types. The parameter order differs from the first constructor, but each value still
     * lands in the same field.
     */
    constructor(
        scope: CoroutineScope,
        prefs: HostRuntimePrefs,
        context: Context,
        state: MutableState<Boolean>,
        state1: MutableState<Boolean>
    ) {
        classId = 1
        p3 = scope
        p4 = prefs
        p2 = context
        p0 = state
        p1 = state1
    }
}
