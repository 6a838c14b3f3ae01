/*
 * Bundles a coroutine scope, the theme manager and two states so one function object can act as
 * any of three theme content bodies. invoke picks the body from classId and casts the untyped
 * receiver to the scope that body needs.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.brimevo.ui.theme.ThemeManager
import kotlinx.coroutines.CoroutineScope

// Shared holder for three content lambdas; classId selects which body runs.
class SettingsScreenLambda2(
    private val scope: CoroutineScope,
    private val manager: ThemeManager,
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val classId: Int,
) : (Any?, Composer, Int) -> Unit {

    /**
     * classId 1 expects a FlowRowScope, and 0 and every other value expect a ColumnScope. A
     * receiver of the wrong scope makes the cast throw ClassCastException.
     */
    override fun invoke(receiver: Any?, composer: Composer, intValue: Int) {
        when (classId) {
            0 -> settingsThemeColumnLambda(
                scope, manager, firstState, secondState, receiver as ColumnScope, composer, intValue,
            )
            1 -> settingsFlowRowLambda(
                scope, manager, firstState, secondState, receiver as FlowRowScope, composer, intValue,
            )
            else -> settingsThemeExtraColumnLambda(
                scope, manager, firstState, secondState, receiver as ColumnScope, composer, intValue,
            )
        }
    }
}
