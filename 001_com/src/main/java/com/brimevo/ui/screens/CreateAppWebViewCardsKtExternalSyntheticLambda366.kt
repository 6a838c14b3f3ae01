/*
 * Holds a list of strings and a MutableState<String>, and on invoke forwards both, with a scope, a
 * Composer and an Int, to one of two composable bodies chosen by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Shared lambda class; classId selects which composable body runs.
class CreateAppWebViewCardsKtExternalSyntheticLambda366(
    list: List<String>,
    state: MutableState<String>,
    classId: Int
) : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val classId: Int = classId

    @JvmField
    val list: List<String> = list

    @JvmField
    val state: MutableState<String> = state

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (classId) {
            // Only id 0 selects this ColumnScope body in CreateAppWebViewCardsKt. Any other id
            // goes to a body in CreateFrontendAppScreenKt that needs a RowScope, so the caller
            // must supply the scope that matches the id.
            0 ->
                return CreateAppWebViewCardsKt.`WebViewZoneDomainsEditor$lambda$192$lambda$191$lambda$109$lambda$108`(list, state, scope as ColumnScope, composer as Composer, changed as Int)
            else ->
                return CreateFrontendAppScreenKt.`WebViewZoneDomainsEditor$lambda$189$lambda$188$lambda$143$lambda$136$lambda$135`(list, state, scope as RowScope, composer as Composer, changed as Int)
        }
    }
}
