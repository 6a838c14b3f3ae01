/*
 * Shares three captured MutableState values across three ColumnScope content callbacks. It picks
 * the target by classId on each call and passes the states in the same order to all of them.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// 三个页面共用的 ColumnScope 内容回调，按 classId 分派
class PluginEditorScreenLambda8(
    private val state0: MutableState<*>,
    private val state1: MutableState<*>,
    private val state2: MutableState<*>,
    private val classId: Int
) : Function3<ColumnScope, Composer, Int, Any?> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? {
        return when (classId) {
            0 -> `$r8$lambda$hr3zxZjM5CVsarEkeQs4qJ8OAKo`(state0, state1, state2, scope, composer, changed)
            // Only 0 and 1 are tested explicitly, so any other id reaches the third target.
            1 -> `$r8$lambda$3ydA1NlWzajOy6X2xjJdOmcuBF4`(state0, state1, state2, scope, composer, changed)
            else -> `$r8$lambda$OQ_M4YHMAv_3DOkmrkbBt4D5nDs`(state0, state1, state2, scope, composer, changed)
        }
    }
}
