/*
 * Captures a single String for a (Composer, Int) callback and routes it to one of thirteen bodies
 * spread across license, connection test, app selection, runtime and Linux environment screens.
 * The only captured data is the text and classId, so one class serves every slot that needs just a
 * piece of text.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

class AboutLegalSheetsKtExternalSyntheticLambda20(
    val text: String,
    val classId: Int
) : (Composer, Int) -> Any? {

    // classId selects which captured lambda body runs
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Ids 0 to 11 map one to one onto the listed bodies; 12 and any other unmatched id,
        // negatives included, fall to the RuntimeRow body. For example, classId 9 hands text to
        // the LinuxEnvironmentContent body.
        return when (classId) {
            0 -> `InstalledLicenseEntryContent$lambda$2$lambda$1`(text, composer, changed)
            1 -> `ConnectionTestSection$lambda$12$lambda$11`(text, composer, changed)
            2 -> `ConnectionTestSection$lambda$14$lambda$13`(text, composer, changed)
            3 -> `lambda$boolean$6$lambda$5`(text, composer, changed)
            4 -> `AppSelectionCard$lambda$10$lambda$6$lambda$5`(text, composer, changed)
            5 -> `InstalledAppRow$lambda$37$lambda$33$lambda$32`(text, composer, changed)
            6 -> `WebViewOption$lambda$26$lambda$22$lambda$21`(text, composer, changed)
            7 -> `GoAppOnlineMode$lambda$40$lambda$39`(text, composer, changed)
            8 -> `PhpAppOnlineModeSection$lambda$28$lambda$27`(text, composer, changed)
            9 -> `LinuxEnvironmentContent$lambda$5$lambda$4`(text, composer, changed)
            10 -> `ModelCatalogSection$lambda$22$lambda$21`(text, composer, changed)
            11 -> `GroupedRuntimeRow$lambda$17$lambda$10$lambda$9`(text, composer, changed)
            else -> `RuntimeRow$lambda$32$lambda$31`(text, composer, changed)
        }
    }
}
