/*
 * Wraps a composable content callback as a three-argument callback whose first argument is a
 * layout scope, and uses classId to choose between an aboutSheetMessageCard body and a
 * ProviderSelector body.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer

class AboutLegalSheetsKtExternalSyntheticLambda11(
    val content: (Composer, Int) -> Unit,
    val classId: Int
) : (Any?, Composer, Int) -> Any? {

    // classId selects which captured lambda body runs
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        return when (classId) {
            // scope arrives as Any? and is cast inside each branch: id 0 needs a ColumnScope and
            // any other id a FlowRowScope, so a scope of another type fails only when invoke runs.
            0 -> `aboutSheetMessageCard$lambda$0`(content, scope as ColumnScope, composer, changed)
            else -> `ProviderSelector$lambda$8$lambda$7`(content, scope as FlowRowScope, composer, changed)
        }
    }
}
