/*
 * Captures a ThirdPartyLicenseCatalog and a MutableState for use as a lazy list item callback,
 * which receives a LazyItemScope, a Composer and a changed mask. classId, fixed at construction,
 * picks one of four ThirdPartyLicensesSheetCatalog bodies.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.legal.ThirdPartyLicenseCatalog

class AboutLegalSheetsKtExternalSyntheticLambda14(
    val catalog: ThirdPartyLicenseCatalog,
    val state: MutableState<*>,
    val classId: Int
) : (LazyItemScope, Composer, Int) -> Any? {

    // classId selects which captured lambda body runs
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Any? {
        // The item scope is passed through unchanged after the captured catalog and state; ids 0
        // to 2 pick bodies by number and every other id picks the fourth.
        return when (classId) {
            0 -> `ThirdPartyLicensesSheetCatalog$lambda$21$lambda$20`(catalog, state, scope, composer, changed)
            1 -> `ThirdPartyLicensesSheetCatalog$lambda$23$lambda$22`(catalog, state, scope, composer, changed)
            2 -> `ThirdPartyLicensesSheetCatalog$lambda$25$lambda$24`(catalog, state, scope, composer, changed)
            else -> `ThirdPartyLicensesSheetCatalog$lambda$27$lambda$26`(catalog, state, scope, composer, changed)
        }
    }
}
