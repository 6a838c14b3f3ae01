/*
 * Serves as either of two column content bodies over the same scope, theme manager and three
 * states, with classId choosing which one invoke calls.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.brimevo.ui.theme.ThemeManager
import kotlinx.coroutines.CoroutineScope

// Shared holder for two column content lambdas; classId selects which body runs.
class SettingsScreenLambda6(
    private val scope: CoroutineScope,
    private val manager: ThemeManager,
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val thirdState: State<*>,
    private val classId: Int,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(columnScope: ColumnScope, composer: Composer, intValue: Int) {
        // Only classId 0 picks the first body. Any other value, including a negative one, falls
        // through to the extra column body.
        when (classId) {
            0 -> settingsStatesColumnLambda(
                scope, manager, firstState, secondState, thirdState, columnScope, composer, intValue,
            )
            else -> settingsStatesExtraColumnLambda(
                scope, manager, firstState, secondState, thirdState, columnScope, composer, intValue,
            )
        }
    }
}
