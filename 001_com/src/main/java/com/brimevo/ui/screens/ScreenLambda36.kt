/*
 * Wraps seven composable functions that all take the same CoroutineScope, ThemeManager and
 * State<Int>. They differ only in the layout receiver they run under. invoke selects one by
 * classId and casts the receiver to the ColumnScope, RowScope or FlowRowScope that function
 * expects.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.brimevo.ui.theme.ThemeManager
import kotlinx.coroutines.CoroutineScope

// Shared holder for several composable lambdas; classId selects which one runs.
class ScreenLambda36(
    val p0: CoroutineScope,
    val p1: ThemeManager,
    val p2: State<Int>,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Cases 0, 5 and 6 expect a ColumnScope, case 1 a RowScope, and cases 2 to 4 a FlowRowScope.
     * Any classId outside 0 to 5 runs the last function.
     */
    override operator fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?
    ): Any? = when (classId) {
        0 -> aboutScreenLambda36_0(p0, p1, p2, scope as ColumnScope, composer as Composer, changed as Int)
        1 -> aboutScreenLambda36_1(p0, p1, p2, scope as RowScope, composer as Composer, changed as Int)
        2 -> settingsScreenLambda36_2(p0, p1, p2, scope as FlowRowScope, composer as Composer, changed as Int)
        3 -> settingsScreenLambda36_3(p0, p1, p2, scope as FlowRowScope, composer as Composer, changed as Int)
        4 -> settingsScreenLambda36_4(p0, p1, p2, scope as FlowRowScope, composer as Composer, changed as Int)
        5 -> settingsScreenLambda36_5(p0, p1, p2, scope as ColumnScope, composer as Composer, changed as Int)
        else -> settingsScreenLambda36_6(p0, p1, p2, scope as ColumnScope, composer as Composer, changed as Int)
    }
}
