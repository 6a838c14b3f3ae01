/*
 * Adapts three unrelated three-argument calls to one untyped Function3. classId picks the call,
 * and the captured value and the three arguments are cast to the types that call expects.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class MultiWebShellModeLambda4(
    val captured: Any?,
    // Selects which captured lambda body this instance runs.
    val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // classId 0 expects a RowScope, a Composer and an Int, and 1 expects a LazyItemScope, a
        // Composer and an Int. Any other value expects an Int, a Float and a Boolean. A null or
        // wrongly typed argument makes its cast throw.
        return when (classId) {
            0 -> {
                MultiWebShellModeKt.rowLambda(
                    captured as Function0<*>,
                    p1 as RowScope,
                    p2 as Composer,
                    p3 as Int,
                )
            }
            1 -> {
                MultiWebShellModeKt.lazyItemLambda(
                    captured as String,
                    p1 as LazyItemScope,
                    p2 as Composer,
                    p3 as Int,
                )
            }
            else -> {
                TopTabPagerController.pagerLambda(
                    captured as TopTabPagerController,
                    p1 as Int,
                    p2 as Float,
                    p3 as Boolean,
                )
            }
        }
    }
}
