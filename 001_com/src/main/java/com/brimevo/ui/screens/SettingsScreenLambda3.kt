/*
 * Carries a list, a pair, a coroutine scope, the theme manager and one state, so one function
 * object can serve as any of three option content bodies picked by classId in invoke.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.brimevo.ui.theme.ThemeManager
import kotlinx.coroutines.CoroutineScope

// Shared holder for three content lambdas; classId selects which body runs.
class SettingsScreenLambda3(
    private val list: List<*>,
    private val pair: Pair<*, *>,
    private val scope: CoroutineScope,
    private val manager: ThemeManager,
    private val state: State<*>,
    private val classId: Int,
) : (Any?, Composer, Int) -> Unit {

    /**
     * classId 1 casts the receiver to FlowRowScope and every other value casts it to ColumnScope.
     * The caller must therefore pass the scope that matches the id it chose, or the cast throws.
     */
    override fun invoke(receiver: Any?, composer: Composer, intValue: Int) {
        when (classId) {
            0 -> settingsOptionsColumnLambda(
                list, pair, scope, manager, state, receiver as ColumnScope, composer, intValue,
            )
            1 -> settingsOptionsFlowRowLambda(
                list, pair, scope, manager, state, receiver as FlowRowScope, composer, intValue,
            )
            else -> settingsOptionsExtraColumnLambda(
                list, pair, scope, manager, state, receiver as ColumnScope, composer, intValue,
            )
        }
    }
}
