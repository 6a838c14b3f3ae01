/*
 * Captures a list and an index, and when invoked with a Composer and change mask passes them to
 * dependencyPanelContent if classId is 0 and to webViewCardsContent for any other value.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

// Shared composable lambda; classId selects which captured body runs.
class RuntimeDepsScreenExternalSyntheticLambda50(
    val list: List<*>,
    val index: Int,
    val classId: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        return when (classId) {
            // Both calls take index before list, the reverse of the property order.
            0 -> dependencyPanelContent(index, list, composer as Composer, changed as Int)
            else -> webViewCardsContent(index, list, composer as Composer, changed as Int)
        }
    }
}
