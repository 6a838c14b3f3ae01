/*
 * Packs a ThirdPartyLicenseCatalog and a MutableState into one callback of shape (Composer, Int),
 * so four ThirdPartyLicensesSheetScaffold bodies that capture the same two values share a single
 * class. The caller fixes classId at construction, and invoke forwards the captured pair, the
 * composer and changed to the chosen body.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.legal.ThirdPartyLicenseCatalog

class AboutLegalSheetsKtExternalSyntheticLambda0(
    val catalog: ThirdPartyLicenseCatalog,
    val state: MutableState<*>,
    val classId: Int
) : (Composer, Int) -> Any? {

    // classId selects which captured lambda body runs
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Ids 0, 1 and 2 select bodies by number; every other id, negatives included, reaches the
        // fourth, so the when itself never fails on an unknown id.
        return when (classId) {
            0 -> `ThirdPartyLicensesSheetScaffold$lambda$4$lambda$3`(catalog, state, composer, changed)
            1 -> `ThirdPartyLicensesSheetScaffold$lambda$6$lambda$5`(catalog, state, composer, changed)
            2 -> `ThirdPartyLicensesSheetScaffold$lambda$8$lambda$7`(catalog, state, composer, changed)
            else -> `ThirdPartyLicensesSheetScaffold$lambda$10$lambda$9`(catalog, state, composer, changed)
        }
    }
}
