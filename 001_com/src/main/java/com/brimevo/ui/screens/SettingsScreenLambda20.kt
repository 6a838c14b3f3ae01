/*
 * Lets one function object stand for either the settings row body or the language selector body,
 * chosen by classId. Both take the same callback and two ints.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.ui.components.languageSelectorLambda

// Shared holder for two composable lambdas; classId selects which body runs.
class SettingsScreenLambda20(
    private val function: () -> Unit,
    private val firstValue: Int,
    private val secondValue: Int,
    private val classId: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, intValue: Int) {
        when (classId) {
            // Any classId other than 0 selects the language selector.
            0 -> settingsRowLambda(function, firstValue, secondValue, composer, intValue)
            else -> languageSelectorLambda(function, firstValue, secondValue, composer, intValue)
        }
    }
}
