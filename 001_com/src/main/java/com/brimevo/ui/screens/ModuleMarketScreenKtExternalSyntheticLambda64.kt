/*
 * Composable content callback that forwards its text, modifier and change flags to
 * moduleMarketTitle for classId 0, commonSectionTitle for 1, and commonSectionBody for any other
 * value.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.ui.components.commonSectionBody
import com.brimevo.ui.components.commonSectionTitle

class ModuleMarketScreenKtExternalSyntheticLambda64(
    val text: String,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
    val classId: Int,
) : (Composer, Int) -> Any? {

    override fun invoke(composer: Composer, intValue: Int): Any? {
        // Every branch takes the same six arguments in the same order.
        return when (classId) {
            0 -> moduleMarketTitle(text, modifier, changed, defaults, composer, intValue)
            1 -> commonSectionTitle(text, modifier, changed, defaults, composer, intValue)
            else -> commonSectionBody(text, modifier, changed, defaults, composer, intValue)
        }
    }
}
